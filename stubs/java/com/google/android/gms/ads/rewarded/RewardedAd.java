package com.google.android.gms.ads.rewarded;

/** Stand-in for Google Mobile Ads' rewarded ad; none is ever loaded here. */
public abstract class RewardedAd {
}
