/*
 * Reuses GalleryItemListener's tap handling unchanged, giving it only the activity and the
 * openSlideshow key.
 */
package com.google.android.gms.internal.measurement;

import com.app.wallpaper.greetings.Activity.Activity_Home;

import h.GalleryItemListener;

/**
 * kind 1: the message rows' item listener, which opens the slides like a gallery row's.
 */
public final class MessageItemListener extends GalleryItemListener {
   public MessageItemListener(int kind, Activity_Home activity, String type) {
      super(activity, null, type);
   }
}
