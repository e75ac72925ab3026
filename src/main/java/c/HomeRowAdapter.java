/*
 * Always uses the gallery tile style and starts with no listener, so a tap made before
 * clickListener is set is ignored.
 */
package c;

import android.content.Context;

import java.util.List;

/**
 * The photo (videoType 0) and live (videoType 1) rows of the home screen, as gallery tiles; the
 * caller sets clickListener.
 */
public final class HomeRowAdapter extends RowAdapter {
   public HomeRowAdapter(Context context, List items, int videoType) {
      super(context, "gallery", items, null);
   }
}
