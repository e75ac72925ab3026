/*
 * Groups the state the consent listeners share: the context for ads initialization, the callback
 * that lets the app continue, the consent info, and a once-only initialization flag.
 */
package com.app.utils;

import android.content.Context;

import com.google.android.ump.ConsentInformation;

import ui.ConsentCallback;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ConsentManager {
   public final Context context;
   public final ConsentCallback callback;
   /**
    * This field is not final and the constructor leaves it unset, so it must be assigned before
    * ConsentDismissListener calls canRequestAds on it.
    */
   public ConsentInformation consentInfo;
   public final AtomicBoolean initStarted = new AtomicBoolean(false);

   public ConsentManager(Context context, ConsentCallback callback) {
      this.context = context;
      this.callback = callback;
   }
}
