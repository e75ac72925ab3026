/*
 * Maps a home-screen section key to a list, a title and a mode, and hands them to
 * Activity_Home.openCategoryItems. Image sections use prefix "P" and message sections use "M".
 * Message sections never pass a favourite list. The AdCallback reads the shared AppConfig lists
 * when open is called, so it sees whatever Activity_Splash.fill last stored there.
 */
package a3;

import com.IdeaDesign.HappyBirthdayToYou.R;
import com.app.utils.AppConfig;
import com.app.wallpaper.greetings.Activity.Activity_Home;

import java.util.ArrayList;

/**
 * Opens a section once its ad step is over. kind 3 is the home screen's, whose target is the
 * Activity_Home; each section opens its list with the favourite list that openSlideshow pairs
 * with it.
 */
public final class AdCallback {
   public final Object target;
   public final int kind;

   public AdCallback(Object target, int kind) {
      this.target = target;
      this.kind = kind;
   }

   /**
    * type picks the list of "4kwall": 0 wallpapers, 1 GIFs. "gallery" follows AppConfig.pathPrefix.
    */
   public final void open(int type, String section) {
      // The cast does not check kind, so open needs an Activity_Home as target. Any other target
      // throws ClassCastException before a section is looked at.
      Activity_Home home = (Activity_Home) this.target;
      // A null section throws NullPointerException here. A key with no case opens nothing.
      switch (section) {
         case "gallery":
            // Example: with pathPrefix "P", "gallery" opens emojiList under the gallery title,
            // with imageList as its favourites.
            if (AppConfig.pathPrefix.equals("P")) {
               open(home, "P", R.string.gallery, AppConfig.emojiList, AppConfig.imageList);
            } else {
               open(home, "M", R.string.message, AppConfig.messageList, null);
            }
            break;
         case "4kwall":
            if (type == 0) {
               open(home, "P", R.string.wallpaper, AppConfig.shapeList, null);
            } else {
               open(home, "P", R.string.gif, AppConfig.videoList, null);
            }
            break;
         case "imgRec":
            open(home, "P", R.string.recommended, AppConfig.queueList, AppConfig.priceList);
            break;
         case "imgHoliday":
            open(home, "P", R.string.holiday, AppConfig.historyList, AppConfig.pendingList);
            break;
         case "imgLifestyle":
            open(home, "P", R.string.lifestyle, AppConfig.tagList, AppConfig.photoList);
            break;
         case "imgRecGM":
            open(home, "P", R.string.today_gm, AppConfig.discountList, AppConfig.colorList);
            break;
         case "imgRecGA":
            open(home, "P", R.string.today_ga, AppConfig.stickerList, AppConfig.soundList);
            break;
         case "imgRecGE":
            open(home, "P", R.string.today_ge, AppConfig.backgroundList, AppConfig.giftList);
            break;
         case "imgRecGN":
            open(home, "P", R.string.today_gn, AppConfig.fontList, AppConfig.cardList);
            break;
         case "msgRec":
            open(home, "M", R.string.recommended, AppConfig.candleList, null);
            break;
         case "msgHoliday":
            open(home, "M", R.string.holiday, AppConfig.pageList, null);
            break;
      }
   }

   /**
    * Turns the title resource into text before the call, so openCategoryItems always gets a plain
    * string.
    */
   private static void open(Activity_Home home, String prefix, int title, ArrayList list, ArrayList favoriteList) {
      Activity_Home.openCategoryItems(home, prefix, home.getString(title), list, favoriteList);
   }
}
