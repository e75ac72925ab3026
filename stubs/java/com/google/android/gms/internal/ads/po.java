package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's internal request: a the id, c the media or null. */
public final class po {
   public final String a;
   public final yc b;
   public final tj c;
   public final uh d;
   public final fs e;
   public final im f;

   public po(String id, yc options, tj media, uh extras, fs format, im listener) {
      this.a = id;
      this.b = options;
      this.c = media;
      this.d = extras;
      this.e = format;
      this.f = listener;
   }
}
