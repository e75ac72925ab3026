package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's internal factory of three providers; its product is their values. */
public final class vw0 implements rp1 {
   private final rp1[] sources;

   public vw0(rp1 context, rp1 shared, rp1 extra) {
      this.sources = new rp1[] {context, shared, extra};
   }

   public Object get() {
      return rp1.all(sources);
   }
}
