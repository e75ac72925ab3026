package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's internal primary source of device info. */
public final class k21 extends m21 {
}
