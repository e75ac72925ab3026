package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads' initialisation status; it has no adapters to report. */
public final class InitializationStatus {
}
