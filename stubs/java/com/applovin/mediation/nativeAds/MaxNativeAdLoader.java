package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for AppLovin's native ad loader. No ad network is reached: without an ad unit id the
 * load fails, otherwise the listener gets a plain placeholder view marked "Ad".
 */
public final class MaxNativeAdLoader {
   private final String adUnitId;
   private final Context context;
   private MaxNativeAdListener listener;

   public MaxNativeAdLoader(String adUnitId, Context context) {
      this.adUnitId = adUnitId;
      this.context = context;
   }

   public void setNativeAdListener(MaxNativeAdListener listener) {
      this.listener = listener;
   }

   public void loadAd() {
      if (adUnitId == null || adUnitId.isEmpty()) {
         listener.onNativeAdLoadFailed(adUnitId);
         return;
      }
      TextView adView = new TextView(context);
      adView.setText("Ad");
      adView.setGravity(Gravity.CENTER);
      adView.setTextColor(Color.WHITE);
      adView.setBackgroundColor(Color.DKGRAY);
      adView.setMinHeight(120);
      // Called at once on the caller's thread; AppLovin's real loader fetches over the network and
      // calls back later.
      listener.onNativeAdLoaded(adView);
   }
}
