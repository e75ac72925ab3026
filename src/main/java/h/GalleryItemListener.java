/*
 * Forwards the tapped position unchanged to Activity_Home.openSlideshow, together with the
 * activity and key fixed at construction.
 */
package h;

import c.RowAdapter;

import com.app.wallpaper.greetings.Activity.Activity_Home;

import java.util.List;

/**
 * A tap on a row item opens the slides of that row's list, type being openSlideshow's key.
 */
public class GalleryItemListener implements RowAdapter.OnItemClickListener {
   public final Activity_Home activity;
   public final String type;

   public GalleryItemListener(Activity_Home activity, List items, String type) {
      this.activity = activity;
      this.type = type;
   }

   @Override
   public final void onItemClick(int position) {
      // position is the adapter position that RowAdapter read at tap time.
      Activity_Home.openSlideshow(activity, position, type);
   }
}
