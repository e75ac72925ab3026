/*
 * Ties a screen's Activity to its AdCallback. Native slots are filled by a MaxNativeAdLoader using
 * AppConfig.nativeId, whose NativeAdLoadListener shows or hides the card. openSection routes a
 * section to AdCallback.open and, when asked, finishes the screen.
 */
package com.app.utils;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import a3.AdCallback;

import c.NativeAdLoadListener;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Loads the native ad slots of a screen and opens its sections through its AdCallback.
 */
public final class AdHelper {
   public final Activity activity;
   public final AdCallback callback;

   public AdHelper(Activity activity, AdCallback callback) {
      this.activity = activity;
      this.callback = callback;
   }

   /**
    * Uses the helper's own activity and reorders the arguments into loadNativeBanner's order.
    */
   public final void loadNativeAd(FrameLayout card, LinearLayout layout) {
      loadNativeBanner(activity, layout, card);
   }

   public final void loadNativeBanner(Activity activity, LinearLayout layout, FrameLayout card) {
      // A new loader is made on every call, so each call sends its own ad request.
      MaxNativeAdLoader loader = new MaxNativeAdLoader(AppConfig.nativeId, activity);
      loader.setNativeAdListener(new NativeAdLoadListener(this, card, 1));
      loader.loadAd();
   }

   /**
    * No interstitial is ever loaded in this build (AppConfig.interstitialAd stays null), so the
    * section opens at once, and finish then closes the calling screen.
    */
   public final void openSection(int type, String section, boolean showAd, boolean finish, boolean landscape) {
      callback.open(type, section);
      if (finish) {
         activity.finish();
      }
   }

   /**
    * A random int from min to max, both included.
    */
   public final int randomInt(int min, int max) {
      // nextInt's upper bound is exclusive, hence max + 1. For min 1 and max 3 it returns 1, 2 or
      // 3. If max is Integer.MAX_VALUE, max + 1 wraps around and nextInt throws
      // IllegalArgumentException, as it does when min is greater than max.
      return ThreadLocalRandom.current().nextInt(min, max + 1);
   }
}
