package com.google.android.gms.ads.interstitial;

/** Stand-in for Google Mobile Ads' interstitial ad; none is ever loaded here. */
public abstract class InterstitialAd {
}
