package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's internal type uh. */
public final class uh {
}
