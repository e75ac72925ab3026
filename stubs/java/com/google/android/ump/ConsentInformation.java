package com.google.android.ump;

import android.app.Activity;

/** Stand-in for the user messaging platform's consent state. */
public interface ConsentInformation {
   boolean canRequestAds();

   /**
    * The real method also takes ConsentRequestParameters after the activity.
    */
   void requestConsentInfoUpdate(Activity activity, OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure);

   interface OnConsentInfoUpdateSuccessListener {
      void onConsentInfoUpdateSuccess();
   }

   interface OnConsentInfoUpdateFailureListener {
      void onConsentInfoUpdateFailure(FormError error);
   }
}
