package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's internal factory of seven providers; its product is their values. */
public final class k40 implements rp1 {
   private final rp1[] sources;

   public k40(rp1 a, rp1 b, rp1 c, rp1 d, rp1 e, rp1 f, rp1 g, int kind) {
      this.sources = new rp1[] {a, b, c, d, e, f, g};
   }

   public Object get() {
      return rp1.all(sources);
   }
}
