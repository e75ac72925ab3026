package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's internal video stats: a start, b end, c pending frames, d whether the span is known. */
public final class rc {
   public long a, b, c;
   public boolean d;
}
