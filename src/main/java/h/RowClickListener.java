/*
 * Sets the shared AppConfig state that the slide screen reads, then starts that screen at the
 * tapped position.
 */
package h;

import android.content.Intent;

import c.RowAdapter;

import com.app.utils.AppConfig;
import com.app.wallpaper.greetings.Activity.Activity_Home;
import com.app.wallpaper.greetings.Activity.SlideImageActivity;

/**
 * A tap on the photo (videoType 0) or live (videoType 1) row opens the image slides of
 * shapeList or videoList at that position.
 */
public final class RowClickListener implements RowAdapter.OnItemClickListener {
   public final Activity_Home activity;
   public final int videoType;

   public RowClickListener(Activity_Home activity, int videoType, String type) {
      this.activity = activity;
      this.videoType = videoType;
   }

   @Override
   public final void onItemClick(int position) {
      // pathPrefix is global and is read later by Activity_CategoryItem and by AdCallback's
      // gallery case, so this tap leaves them in image mode.
      AppConfig.pathPrefix = "P";
      // videoType 0 picks shapeList, and any other value picks videoList.
      AppConfig.slideList = videoType == 0 ? AppConfig.shapeList : AppConfig.videoList;
      Intent intent = new Intent(activity, SlideImageActivity.class);
      intent.putExtra("POSITION_ID", position);
      activity.startActivity(intent);
   }
}
