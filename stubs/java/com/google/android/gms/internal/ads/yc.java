package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's internal options, made by kind. */
public final class yc {
   public final int kind;

   public yc(int kind) {
      this.kind = kind;
   }
}
