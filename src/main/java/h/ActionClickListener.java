/*
 * One class serves several home-screen controls. The int given at construction picks the action on
 * every click, and a kind with no case does nothing.
 */
package h;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.utils.AppConfig;
import com.app.wallpaper.greetings.Activity.Activity_Home;

/**
 * kind 0: the today picture opens its slides; 2: the exit dialog's "yes" closes the app; 3: the
 * exit dialog's ads box opens its link, AppConfig.region.
 */
public final class ActionClickListener implements View.OnClickListener {
   public final Activity_Home activity;
   public final int kind;

   public ActionClickListener(Activity_Home activity, int kind) {
      this.activity = activity;
      this.kind = kind;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            // Position 0 starts the today slides at their first item.
            Activity_Home.openSlideshow(activity, 0, "today");
            break;
         case 2:
            activity.finish();
            break;
         case 3:
            // Uri.parse takes the stored string as it is. If no app can view it, startActivity
            // throws ActivityNotFoundException.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.region)));
            break;
      }
   }
}
