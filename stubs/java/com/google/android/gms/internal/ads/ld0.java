package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's internal type ld0. */
public final class ld0 {
}
