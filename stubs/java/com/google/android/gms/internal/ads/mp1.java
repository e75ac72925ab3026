package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's internal single-instance provider: builds its source's value once and keeps it. */
public final class mp1 implements rp1 {
   private final rp1 source;
   private Object value;
   private boolean built;

   private mp1(rp1 source) {
      this.source = source;
   }

   public static rp1 b(rp1 source) {
      return new mp1(source);
   }

   public synchronized Object get() {
      if (!built) {
         value = source.get();
         built = true;
      }
      return value;
   }
}
