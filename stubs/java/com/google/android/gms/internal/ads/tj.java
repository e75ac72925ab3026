package com.google.android.gms.internal.ads;

import android.net.Uri;

import java.util.List;

/** Stand-in for the ads SDK's internal media of a request. */
public final class tj {
   public final Uri a;
   public final List b;
   public final v61 c;

   public tj(Uri uri, List extras, v61 format) {
      this.a = uri;
      this.b = extras;
      this.c = format;
   }
}
