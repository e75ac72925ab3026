package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's internal media format. */
public class v61 {
}
