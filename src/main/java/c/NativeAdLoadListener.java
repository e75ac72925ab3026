/*
 * Handles the outcome of one native ad load for one container view.
 */
package c;

import android.view.View;
import android.view.ViewGroup;

import com.app.utils.AdHelper;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;

/**
 * Puts a loaded native ad into its container, or hides the container when the load fails.
 */
public final class NativeAdLoadListener extends MaxNativeAdListener {
   public final ViewGroup container;

   public NativeAdLoadListener(AdHelper helper, ViewGroup container, int kind) {
      this.container = container;
   }

   @Override
   public void onNativeAdLoaded(View adView) {
      // Clearing the container first keeps a later load into the same container from placing a
      // second ad beside the first.
      container.removeAllViews();
      container.addView(adView);
      container.setVisibility(View.VISIBLE);
   }

   @Override
   public void onNativeAdLoadFailed(String adUnitId) {
      container.setVisibility(View.GONE);
   }
}
