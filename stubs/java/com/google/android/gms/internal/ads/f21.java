package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's internal signal settings: a version, b the primary-source flag, c services version. */
public final class f21 {
   public String a;
   public boolean b;
   public int c;
}
