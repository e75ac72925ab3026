package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's internal options, made by kind. */
public final class z_2 {
   public final int kind;

   public z_2(int kind) {
      this.kind = kind;
   }
}
