package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's internal factory over one provider; kind tells which product it is. */
public final class zs0 implements rp1 {
   private final rp1 source;
   private final int kind;

   public zs0(rp1 source, int kind) {
      this.source = source;
      this.kind = kind;
   }

   public Object get() {
      return new Object[] {source.get(), kind};
   }
}
