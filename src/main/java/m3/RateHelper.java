/*
 * Builds and shows one AlertDialog for the given activity. Each of its three buttons writes one
 * answer to the caller's preferences editor.
 */
package m3;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.IdeaDesign.HappyBirthdayToYou.R;

/**
 * The rating prompt. Each answer is stored with the given editor and committed: "rate" stores
 * rateclicked and opens the market page, "later" the time of the reminder, "no" dontshow.
 */
public final class RateHelper {
   public static void show(Activity activity, SharedPreferences.Editor editor) {
      // The app name fills both the title format and the message format.
      String name = activity.getString(R.string.app_name);
      new AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.appirator_title, name))
            .setMessage(activity.getString(R.string.appirator_message, name))
            .setPositiveButton(R.string.appirator_rate, (dialog, which) -> {
               // commit writes at once, and it also saves any other edits pending on the same
               // editor.
               editor.putBoolean("rateclicked", true).commit();
               // The market format is filled with the package name, so the link leads to this
               // app's own page.
               Uri marketUri = Uri.parse(String.format(activity.getString(R.string.appirator_market_url), activity.getPackageName()));
               activity.startActivity(new Intent(Intent.ACTION_VIEW, marketUri));
            })
            .setNeutralButton(R.string.appirator_later, (dialog, which) -> editor.putLong("date_reminder_pressed", System.currentTimeMillis()).commit())
            .setNegativeButton(R.string.appirator_no, (dialog, which) -> editor.putBoolean("dontshow", true).commit())
            .show();
   }
}
