package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the user messaging platform. No consent is required here: the update succeeds at
 * once, ads may be requested, and the form is dismissed without being shown.
 */
public final class UserMessagingPlatform {
   public static ConsentInformation getConsentInformation(Context context) {
      return new ConsentInformation() {
         public boolean canRequestAds() {
            // Always true here; the real answer depends on the user's consent status.
            return true;
         }

         public void requestConsentInfoUpdate(Activity activity, OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
            success.onConsentInfoUpdateSuccess();
         }
      };
   }

   public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
      listener.onConsentFormDismissed(null);
   }
}
