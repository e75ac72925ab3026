package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's internal type e21. */
public final class e21 {
}
