package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's internal request listener. */
public final class im {
   public static final im a = new im();
}
