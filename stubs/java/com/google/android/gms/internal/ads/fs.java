package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's internal request format. */
public final class fs {
   public static final fs y = new fs();
}
