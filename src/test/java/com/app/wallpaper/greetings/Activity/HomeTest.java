/*
 * Before each test, a ContentServer on a free port serves stubs/content, and the JSON from one
 * POST goes through Activity_Splash.fill into AppConfig's static fields; after the test, the
 * server stops. Tests build screens with Robolectric and click views. They then check visibility
 * and the intents queued by startActivity, and use assertSame to check which AppConfig list a
 * click passed on by reference.
 */
package com.app.wallpaper.greetings.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.IdeaDesign.HappyBirthdayToYou.R;
import com.app.utils.AppConfig;
import com.app.utils.RequestHelper;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import server.ContentServer;

/**
 * Runs the home with AppConfig filled as the start fills it, from a content server on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
   private HttpServer server;

   @Before
   public void fillFromTheContentServer() throws Exception {
      server = ContentServer.start(new File("stubs/content"), 0);
      // Port 0 let the system pick a free port, read back here; both addresses name that same
      // server, with a trailing slash, so whatever the app fetches from either lands on this
      // loopback port.
      AppConfig.apiUrl = AppConfig.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
      // The empty parameter map does not matter: ContentServer answers every POST with the same
      // JSON, built from the folder's config.json and list folders.
      Activity_Splash.fill(new RequestHelper(0).post(AppConfig.apiUrl, new HashMap()));
   }

   @After
   public void stopServer() {
      server.stop(0);
   }

   /**
    * setup() takes the activity through create, start and resume, so its views and lists are bound
    * before any assertion.
    */
   private static Activity_Home launch() {
      return Robolectric.buildActivity(Activity_Home.class).setup().get();
   }

   /**
    * Robolectric removes the intent it returns, so successive calls walk the started activities in
    * order, and give null once none are left.
    */
   private static Intent next(android.app.Activity activity) {
      return shadowOf(activity).getNextStartedActivity();
   }

   /**
    * A RecyclerView under Robolectric has no view holders until it is measured and laid out, so
    * the lookup would give null; the 1000 by 300 box must be big enough to bind the wanted
    * position.
    */
   private static void click(RecyclerView list, int position) {
      list.measure(0, 0);
      list.layout(0, 0, 1000, 300);
      list.findViewHolderForAdapterPosition(position).itemView.performClick();
   }

   @Test
   public void rowsShowTheirListsAndHideWhenNullOrEmpty() {
      AppConfig.queueList = new ArrayList();
      AppConfig.historyList = null;
      Activity_Home home = launch();
      assertEquals(View.VISIBLE, home.layoutHomeGallery.getVisibility());
      assertEquals(2, home.recyclerGallery.getAdapter().getItemCount());
      assertEquals(View.GONE, home.layoutHrecGallery.getVisibility());
      assertEquals(View.GONE, home.layoutHomeHoliday.getVisibility());
      assertEquals(View.VISIBLE, home.layoutHomeMesg.getVisibility());
      assertEquals(2, home.recyclerWall.getAdapter().getItemCount());
      assertEquals(View.GONE, home.cardRecWish.getVisibility());
      // The middle slot holds the view the ad loader handed over, which is the stub's TextView
      // reading "Ad".
      assertEquals("Ad", ((TextView) ((ViewGroup) home.findViewById(R.id.fl_middle)).getChildAt(0)).getText());
   }

   @Test
   public void todayHeadingFollowsTheHourAndThePictureHidesTheSpinner() throws Exception {
      // Set before launch; at hour 13 the home is expected to show the today_ga heading.
      AppConfig.hourOfDay = 13;
      Activity_Home home = launch();
      assertEquals(home.getString(R.string.today_ga), home.textToday.getText().toString());
      // Polls at most 200 times, 20 ms apart (about 4 s), idling the main looper each round so
      // callbacks posted by the picture load run; it stops once the spinner leaves VISIBLE.
      for (int i = 0; i < 200 && home.progressToday.getVisibility() == View.VISIBLE; i++) {
         Thread.sleep(20);
         shadowOf(Looper.getMainLooper()).idle();
      }
      assertEquals(View.GONE, home.progressToday.getVisibility());
      assertEquals(AppConfig.title, ((TextView) home.findViewById(R.id.img_headlineTop)).getText().toString());
      assertEquals(View.GONE, home.findViewById(R.id.ll_auto).getVisibility());
   }

   @Test
   public void homeButtonsOpenTheirSections() {
      Activity_Home home = launch();
      // Each button is expected to put one of AppConfig's lists into categoryList by reference
      // before starting the category screen.
      home.buttonMessage.performClick();
      assertEquals(Activity_CategoryItem.class.getName(), next(home).getComponent().getClassName());
      assertSame(AppConfig.messageList, AppConfig.categoryList);
      home.buttonGif.performClick();
      assertSame(AppConfig.videoList, AppConfig.categoryList);
      // This button also points favoriteList at pendingList and sets the holiday title.
      home.buttonMoreHoliday.performClick();
      assertSame(AppConfig.historyList, AppConfig.categoryList);
      assertSame(AppConfig.pendingList, AppConfig.favoriteList);
      assertEquals(home.getString(R.string.holiday), AppConfig.categoryTitle);
   }

   @Test
   public void rowItemsAndTheTodayPictureOpenSlidesAtTheirPosition() {
      Activity_Home home = launch();
      // The clicked adapter position travels to the slides as the POSITION_ID extra; the default
      // of -1 would show if it were missing.
      click(home.recyclerMesg, 1);
      Intent slides = next(home);
      assertEquals(SlideMesgActivity.class.getName(), slides.getComponent().getClassName());
      assertEquals(1, slides.getIntExtra("POSITION_ID", -1));
      assertSame(AppConfig.messageList, AppConfig.slideList);
      click(home.recyclerGif, 1);
      assertEquals(SlideImageActivity.class.getName(), next(home).getComponent().getClassName());
      assertSame(AppConfig.videoList, AppConfig.slideList);
      home.findViewById(R.id.iv_today).performClick();
      assertEquals(0, next(home).getIntExtra("POSITION_ID", -1));
      assertSame(AppConfig.songList, AppConfig.slideList);
   }

   @Test
   public void shareButtonAndMenuOpenAChooserEndingWithTheStoreLink() {
      Activity_Home home = launch();
      // Both triggers fire before any intent is read; the loop then takes the button's chooser,
      // then the menu's, from the queue.
      home.findViewById(R.id.button_share).performClick();
      shadowOf(home).clickMenuItem(R.id.menu_shareapp);
      for (int i = 0; i < 2; i++) {
         Intent chooser = next(home);
         assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
         Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
         assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + AppConfig.storeUrl));
      }
   }

   @Test
   public void exitDialogFollowsBannerCountAndItsButtons() {
      Activity_Home home = launch();
      // bannerCount is set before the dialog is built. With 1, the dialog carries an ad box titled
      // with AppConfig.userId that opens AppConfig.region; with 2, it holds a native ad in
      // fl_adplaceholder instead.
      AppConfig.bannerCount = 1;
      home.onBackPressed();
      Dialog dialog = ShadowDialog.getLatestDialog();
      assertEquals(AppConfig.userId, ((TextView) dialog.findViewById(R.id.text_ads_title)).getText().toString());
      dialog.findViewById(R.id.ads_box).performClick();
      assertEquals(AppConfig.region, next(home).getDataString());
      dialog.findViewById(R.id.button_no).performClick();
      assertFalse(dialog.isShowing());
      assertFalse(home.isFinishing());

      AppConfig.bannerCount = 2;
      shadowOf(home).clickMenuItem(R.id.menu_exit);
      dialog = ShadowDialog.getLatestDialog();
      assertNull(dialog.findViewById(R.id.dialog_ads));
      assertEquals(1, ((ViewGroup) dialog.findViewById(R.id.fl_adplaceholder)).getChildCount());
      dialog.findViewById(R.id.button_yes).performClick();
      assertTrue(home.isFinishing());
   }

   @Test
   public void ratingPromptShowsOnTheThresholdLaunchAndNotAfterNo() {
      // Two launches bring the launch count to two; the first-launch date is then pushed four days
      // (4 × 86,400,000 ms) back, and no prompt has shown yet.
      Activity_Home home = launch();
      launch();
      SharedPreferences preferences = home.getSharedPreferences(home.getPackageName() + ".appirater", 0);
      preferences.edit().putLong("date_firstlaunch", System.currentTimeMillis() - 4 * 86_400_000L).commit();
      assertNull(ShadowAlertDialog.getLatestAlertDialog());

      // The third launch, with a count of 3 and a four-day-old first launch, is expected to bring
      // up the rating prompt.
      launch();
      AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
      assertTrue(prompt.isShowing());
      prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
      // AlertDialog button clicks reach their listener through a message on the main looper, so
      // the looper is idled before the preference is read.
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(preferences.getBoolean("dontshow", false));

      ShadowAlertDialog.reset();
      launch();
      assertNull(ShadowAlertDialog.getLatestAlertDialog());
      // Four launches but a count of 3: once dontshow is set, a launch is not counted.
      assertEquals(3, preferences.getLong("launch_count", 0));
   }

   @Test
   public void rateAndLaterStoreTheirAnswers() {
      Activity_Home home = launch();
      SharedPreferences preferences = home.getSharedPreferences(home.getPackageName() + ".appirater", 0);
      m3.RateHelper.show(home, preferences.edit());
      ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      m3.RateHelper.show(home, preferences.edit());
      ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
      // One idle runs the click handling queued by both buttons.
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(preferences.getBoolean("rateclicked", false));
      assertEquals("market://details?id=" + home.getPackageName(), next(home).getDataString());
      assertTrue(preferences.getLong("date_reminder_pressed", 0) > 0);
   }

   @Test
   public void categoryScreenOpensSlidesThatStartAtThePosition() {
      // The category screen reads its title, list and path prefix from AppConfig, so these are set
      // before it is built.
      AppConfig.pathPrefix = "P";
      AppConfig.categoryTitle = "Images";
      AppConfig.categoryList = AppConfig.emojiList;
      Activity_CategoryItem category = Robolectric.buildActivity(Activity_CategoryItem.class).setup().get();
      assertEquals("Images", ((TextView) category.findViewById(R.id.tv_title)).getText().toString());
      click(category.findViewById(R.id.rv_items), 1);
      Intent intent = next(category);
      assertEquals(SlideImageActivity.class.getName(), intent.getComponent().getClassName());
      assertSame(AppConfig.emojiList, AppConfig.slideList);

      // Built from the intent the click queued, so the slides get POSITION_ID 1 and the pager
      // opens there, on the second of the list's two items.
      SlideImageActivity slides = Robolectric.buildActivity(SlideImageActivity.class, intent).setup().get();
      ViewPager2 pager = slides.findViewById(R.id.pager);
      assertEquals(1, pager.getCurrentItem());
      assertEquals(2, pager.getAdapter().getItemCount());
   }
}
