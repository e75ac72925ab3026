package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's internal traffic counters. */
public final class f0 {
   public long b, c, d, e, f, g, h, i;
}
