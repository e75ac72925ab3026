package com.google.android.gms.internal.ads;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/** Stand-in for the ads SDK's internal network monitor (b holds the NetworkCapabilities) and task failure logger. */
public final class cc implements OnFailureListener {
   public Object b;

   public cc(Object owner, int kind) {
   }

   public void onFailure(Exception error) {
      Log.w("cc", error);
   }
}
