package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's internal source of device info. */
public abstract class m21 {
   public wa zza() {
      return new wa();
   }
}
