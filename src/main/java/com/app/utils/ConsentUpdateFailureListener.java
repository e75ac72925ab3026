/*
 * When the consent info update fails, continues the app through the manager's callback, without
 * showing a form or initializing ads.
 */
package com.app.utils;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
   public final ConsentManager consentHelper;

   @Override
   public final void onConsentInfoUpdateFailure(FormError error) {
      this.consentHelper.callback.proceed();
   }

   public ConsentUpdateFailureListener(ConsentManager consentHelper) {
      this.consentHelper = consentHelper;
   }
}
