/*
 * Called when ads SDK initialization completes. It marks the app ready in AppConfig, and for kind
 * 0 it also tells the ConsentManager held in target to proceed.
 */
package com.app.utils;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {
   public final int kind;
   public final Object target;

   @Override
   public final void onInitializationComplete(InitializationStatus status) {
      switch (this.kind) {
         case 0:
            AppConfig.isAppReady = true;
            ((ConsentManager)this.target).callback.proceed();
            break;
         default:
            AppConfig.isAppReady = true;
      }

   }

   public AdsInitListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }
}
