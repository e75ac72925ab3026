package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's internal provider: gives the value that its wiring builds. */
public interface rp1 {
   Object get();

   /** The values of the sources, in order: what a factory builds its product from. */
   static Object[] all(rp1... sources) {
      Object[] values = new Object[sources.length];
      for (int i = 0; i < sources.length; i++) {
         values[i] = sources[i].get();
      }
      return values;
   }
}
