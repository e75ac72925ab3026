/*
 * Drives the consent listeners directly with a ConsentManager whose callback only counts calls.
 * JUnit makes a fresh instance for each test method, so proceeded starts at 0 every time.
 */
package com.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.Test;

public class ConsentTest {
   private int proceeded;
   private final ConsentManager manager = new ConsentManager(null, () -> proceeded++);

   @Test
   public void repeatedDismissalsInitialiseAdsOnceThenProceed() {
      manager.consentInfo = UserMessagingPlatform.getConsentInformation(null);
      ConsentDismissListener listener = new ConsentDismissListener(manager, 0);
      // A second dismissal, even one with an error, must neither proceed again nor repeat the ad
      // setup.
      listener.onConsentFormDismissed(null);
      listener.onConsentFormDismissed(new FormError("shown again"));
      assertEquals(1, proceeded);
      assertTrue(AppConfig.isAppReady);
   }

   @Test
   public void proceedsWithoutAdsWhenTheyCannotBeRequested() {
      // A stub that cannot request ads and whose update request does nothing.
      manager.consentInfo = new ConsentInformation() {
         public boolean canRequestAds() {
            return false;
         }

         public void requestConsentInfoUpdate(Activity activity, OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
         }
      };
      new ConsentDismissListener(manager, 0).onConsentFormDismissed(null);
      assertEquals(1, proceeded);
      // initStarted stays false, showing that no ad setup began.
      assertFalse(manager.initStarted.get());
   }

   @Test
   public void proceedsWhenTheUpdateFails() {
      // A failed consent update still lets the app go on.
      new ConsentUpdateFailureListener(manager).onConsentInfoUpdateFailure(new FormError("offline"));
      assertEquals(1, proceeded);
   }
}
