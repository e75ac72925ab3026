package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's internal fallback source of device info. */
public final class l21 extends m21 {
}
