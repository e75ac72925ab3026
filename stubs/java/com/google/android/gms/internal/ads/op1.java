package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's internal instance provider: always gives the instance it was made with. */
public final class op1 implements rp1 {
   private final Object instance;

   private op1(Object instance) {
      this.instance = instance;
   }

   public static op1 a(Object instance) {
      return new op1(instance);
   }

   public Object get() {
      return instance;
   }
}
