package com.google.android.ump;

/** Stand-in for the user messaging platform's consent form. */
public interface ConsentForm {
   interface OnConsentFormDismissedListener {
      void onConsentFormDismissed(FormError error);
   }
}
