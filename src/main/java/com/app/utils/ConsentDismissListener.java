/*
 * Reacts to the consent form being dismissed. For kind 0 it asks the ConsentManager's consent info
 * whether ads may be requested. If so, it records that in AppConfig and starts ads SDK
 * initialization; AdsInitListener then calls proceed on completion. If not, it proceeds at once.
 * Other kinds only touch the ConsentHost target.
 */
package com.app.utils;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import ui.ConsentHost;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
   public final int kind;
   public final Object target;

   @Override
   public final void onConsentFormDismissed(FormError error) {
      switch (this.kind) {
         case 0:
            ConsentManager manager = (ConsentManager)this.target;
            if (error != null) {
               manager.getClass();
               boolean premium = AppConfig.isPremium;
            }

            if (manager.consentInfo.canRequestAds()) {
               AppConfig.canRequestAds = true;
               // getAndSet checks and claims the flag in one atomic step, so repeated dismissals
               // start initialization at most once.
               if (!manager.initStarted.getAndSet(true)) {
                  AdsInitListener listener = new AdsInitListener(manager, 0);
                  MobileAds.initialize(manager.context, listener);
               }
            } else {
               manager.callback.proceed();
            }
            break;
         default:
            ((ConsentHost)this.target).getClass();
            if (error != null) {
               boolean premium = AppConfig.isPremium;
            }
      }

   }

   public ConsentDismissListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }
}
