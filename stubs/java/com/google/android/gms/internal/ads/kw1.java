package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.ContextThemeWrapper;

/** Stand-in for the ads SDK's internal style helper. */
public final class kw1 {
   /** A context themed by one of the calendar's item styles. */
   public static Context l(Context context, int style) {
      return new ContextThemeWrapper(context, style);
   }
}
