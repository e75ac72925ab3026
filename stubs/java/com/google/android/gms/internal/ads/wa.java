package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's internal device info; no advertising id is to be had here, so it is empty. */
public final class wa {
   public int u0() {
      return 0;
   }

   public String t0() {
      return "";
   }

   public int h0() {
      return 0;
   }

   public boolean e0() {
      return false;
   }
}
