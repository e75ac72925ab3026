package com.google.android.gms.internal.measurement;

import com.app.wallpaper.greetings.Activity.Activity_Home;

import h.GalleryItemListener;

/**
 * kind 1: the message rows' item listener, which opens the slides like a gallery row's.
 */
public final class m3_2 extends GalleryItemListener {
   public m3_2(int kind, Activity_Home activity, String type) {
      super(activity, null, type);
   }
}
