package com.google.android.gms.internal.ads;

import com.app.utils.RequestHelper;

import java.util.concurrent.Callable;

/** Stand-in for the ads SDK's internal loader: kind 0 reads the helper's primary source, any other its fallback. */
public final class j21 implements Callable<wa> {
   private final RequestHelper helper;
   private final int kind;

   public j21(RequestHelper helper, int kind) {
      this.helper = helper;
      this.kind = kind;
   }

   public wa call() {
      return ((m21) (kind == 0 ? helper.response : helper.buffer)).zza();
   }
}
