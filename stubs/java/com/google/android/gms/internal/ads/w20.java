package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's internal component: the shared providers that RequestHelper wires. */
public final class w20 {
   public rp1 j0;
   public rp1 k0;
   public rp1 h;
   public rp1 e;
   public rp1 E;
   public op1 z;
}
