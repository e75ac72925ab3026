package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's internal app state: a is whether the app is up. */
public final class ic {
   public boolean a;
}
