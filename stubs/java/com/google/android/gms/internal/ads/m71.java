package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's internal default media format. */
public final class m71 extends v61 {
   public static final m71 e = new m71();
}
