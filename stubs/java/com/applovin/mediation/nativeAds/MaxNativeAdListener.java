package com.applovin.mediation.nativeAds;

import android.view.View;

/** Stand-in for AppLovin's native ad listener. */
public abstract class MaxNativeAdListener {
   /**
    * AppLovin's real callback gets a MaxNativeAdView and a MaxAd.
    */
   public void onNativeAdLoaded(View adView) {
   }

   public void onNativeAdLoadFailed(String adUnitId) {
   }
}
