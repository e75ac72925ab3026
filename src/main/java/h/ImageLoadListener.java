/*
 * Glide calls back into it when the today picture finishes loading. The three boxes and six text
 * views are kept in a fixed order, so one index picks a box and its two texts.
 */
package h;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.utils.AppConfig;
import com.app.wallpaper.greetings.Activity.Activity_Home;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * The today picture's loader: the spinner hides once the load ends. When the picture is ready,
 * kind "N" keeps the text boxes hidden; any other kind shows AppConfig.title and message in one
 * box: "T" the top one, "B" the bottom one, else the middle one.
 */
public final class ImageLoadListener implements RequestListener<Drawable> {
   public final Activity_Home activity;
   public final String kind;
   public final LinearLayout[] boxes;
   public final TextView[] texts;

   public ImageLoadListener(Activity_Home activity, String kind, ImageView image, LinearLayout box, LinearLayout boxTop, LinearLayout boxBottom,
         TextView headline, TextView message, TextView headlineTop, TextView messageTop, TextView headlineBottom, TextView messageBottom) {
      this.activity = activity;
      this.kind = kind;
      // The order is fixed: index 0 is the middle box, 1 the top and 2 the bottom, matching the
      // choice made in onResourceReady.
      this.boxes = new LinearLayout[] {box, boxTop, boxBottom};
      // Texts are paired by box: the headline sits at 2 × box and the message at 2 × box + 1.
      this.texts = new TextView[] {headline, message, headlineTop, messageTop, headlineBottom, messageBottom};
   }

   @Override
   public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
      activity.progressToday.setVisibility(View.GONE);
      // Returning false leaves Glide to run its own failure handling on the target.
      return false;
   }

   @Override
   public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
      activity.progressToday.setVisibility(View.GONE);
      if (!kind.equals("N")) {
         // Example: kind "B" gives box 2, so boxBottom is shown and texts 4 and 5, headlineBottom
         // and messageBottom, get the title and message.
         int box = kind.equals("T") ? 1 : kind.equals("B") ? 2 : 0;
         boxes[box].setVisibility(View.VISIBLE);
         texts[2 * box].setText(AppConfig.title);
         texts[2 * box + 1].setText(AppConfig.message);
      }
      // Returning false lets Glide still set the drawable on the image view.
      return false;
   }
}
