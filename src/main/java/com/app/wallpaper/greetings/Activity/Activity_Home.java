/*
 * Builds the home screen: it fills a set of horizontal content rows from lists held in AppConfig,
 * loads three ad slots through AdHelper, can show a "today" image card, and on each create decides
 * whether to show the rating prompt. Row adapters get click listeners that carry a string key, and
 * openSlideshow turns such a key into the matching AppConfig lists, writes them into shared static
 * fields and starts an image or message slide screen. Section buttons go through
 * AdHelper.openSection, some only after setting AppConfig.pathPrefix, so that static field is the
 * main state handed from this screen to the ones it opens. The back key and the exit menu item
 * both open an exit dialog whose layout depends on AppConfig.bannerCount.
 */
package com.app.wallpaper.greetings.Activity;

import a3.AdCallback;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.Formatter;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.HomeRowAdapter;
import c.NativeAdLoadListener;
import c.RowAdapter;

import com.IdeaDesign.HappyBirthdayToYou.R;
import com.app.utils.AdHelper;
import com.app.utils.AppConfig;
import com.app.utils.DialogClickListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.bumptech.glide.Glide;
import com.google.android.gms.internal.measurement.MessageItemListener;

import h.ActionClickListener;
import h.GalleryItemListener;
import h.ImageLoadListener;
import h.RowClickListener;

import j.ContentItem;

import java.util.ArrayList;

/**
 * Serves as the single click listener for every main button and "more" button registered in
 * onCreate; onClick tells them apart by view id.
 */
public class Activity_Home extends AppCompatActivity implements View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;
    public Button buttonWallpaper;
    public Button buttonGif;
    public final ArrayList itemList = new ArrayList<>();
    public TextView textToday;
    public ProgressBar progressToday;
    public String pathPrefix;
    public String pendingText;
    public RelativeLayout layoutToday;
    public int pendingCount;
    /**
     * Set in onCreate before any ad load or click can happen. onClick, showExitDialog,
     * bindExitDialogBanner and the orientation check for the today card all go through it, so it
     * must be non-null once onCreate has run.
     */
    public AdHelper adHelper;
    public boolean adsLoaded = false;
    public Button buttonGallery;
    public Button buttonMessage;
    public LinearLayout layoutHomeGallery;
    public LinearLayout layoutHrecGallery;
    public LinearLayout layoutHomeHoliday;
    public LinearLayout layoutHomeLifestyle;
    public RecyclerView recyclerGallery;
    public RecyclerView recyclerHrecGallery;
    public RecyclerView recyclerHoliday;
    public RecyclerView recyclerLifestyle;
    public CardView cardRecWish;
    public LinearLayout layoutHomeMesg;
    public LinearLayout layoutHrecMesg;
    public LinearLayout layoutHomeMesgFest;
    public RecyclerView recyclerRecGm;
    public RecyclerView recyclerRecGa;
    public RecyclerView recyclerRecGe;
    public RecyclerView recyclerRecGn;
    public RecyclerView recyclerMesg;
    public RecyclerView recyclerHrecMesg;
    public RecyclerView recyclerMesgFest;
    public Button buttonMoreWall;
    public Button buttonMoreGif;
    public Button buttonMoreHrecGallery;
    public Button buttonMoreHoliday;
    public Button buttonMoreGallery;
    public Button buttonMoreLifestyle;
    public Button buttonMoreHrecMesg;
    public Button buttonMoreMesgFest;
    public Button buttonMoreMesg;
    public Button buttonMoreGm;
    public Button buttonMoreGa;
    public Button buttonMoreGe;
    public Button buttonMoreGn;
    public LinearLayout layoutHomeWall;
    public RecyclerView recyclerWall;
    public LinearLayout layoutHomeGif;
    public RecyclerView recyclerGif;

    /**
     * {@inheritDoc}
     *
     * @param savedInstanceState If the activity is being re-initialized after
     *                           previously being shut down then this Bundle contains the data it most
     *                           recently supplied in {@link #onSaveInstanceState}.  <b><i>Note: Otherwise it is null.</i></b>
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if (AppConfig.isPremium) {

        }

        // Must come before every findViewById below, which finds nothing until the layout is
        // inflated.
        setContentView(R.layout.activity_home);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        // Makes the toolbar the action bar, so the items inflated in onCreateOptionsMenu appear on
        // it.
        setSupportActionBar(toolbar);

        // Built before the ad loads below, which all go through this helper.
        adHelper = new AdHelper(this, new AdCallback(this, 3));

        LinearLayout layoutTop = findViewById(R.id.adView);
        LinearLayout layoutBottom = findViewById(R.id.adViewBottom);
        LinearLayout layoutMiddle = findViewById(R.id.adViewMiddle);
        FrameLayout layoutTopCard = findViewById(R.id.fl_adplaceholder);
        FrameLayout layoutBottomCard = findViewById(R.id.fl_bottom);
        FrameLayout layoutMiddleCard = findViewById(R.id.fl_middle);

        // The top slot gets a full native ad and the middle and bottom slots get native banners.
        // loadNativeAd takes the FrameLayout first, while loadNativeBanner takes the activity,
        // then the LinearLayout container, then the FrameLayout.
        adHelper.loadNativeAd(layoutTopCard, layoutTop);

        adHelper.loadNativeBanner(this, layoutMiddle, layoutMiddleCard);

        adHelper.loadNativeBanner(this, layoutBottom, layoutBottomCard);

        buttonGallery = findViewById(R.id.button_gallery);
        buttonWallpaper = findViewById(R.id.button_wallpaper);
        buttonMessage = findViewById(R.id.button_message);
        buttonGif = findViewById(R.id.button_gif);

        // Each of the four main buttons is dispatched in onClick below.
        buttonGallery.setOnClickListener(this);
        buttonMessage.setOnClickListener(this);
        buttonWallpaper.setOnClickListener(this);
        buttonGif.setOnClickListener(this);

        layoutHomeGallery = findViewById(R.id.ll_home_gallery);
        recyclerGallery = findViewById(R.id.rv_home_gallery);
        // Each row tells RecyclerView that adapter changes do not alter the view's own size, so
        // item changes need not relayout the container. Every row below repeats this.
        recyclerGallery.setHasFixedSize(true);
        // Each recycler gets its own horizontal LinearLayoutManager because a LayoutManager can be
        // attached to only one RecyclerView at a time, so one manager can't be shared across rows.
        RecyclerView.LayoutManager galleryManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerGallery.setLayoutManager(galleryManager);

        layoutHrecGallery = findViewById(R.id.ll_hrec_gallery);
        recyclerHrecGallery = findViewById(R.id.rv_hrec_gallery);
        recyclerHrecGallery.setHasFixedSize(true);
        RecyclerView.LayoutManager hrecGalleryManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerHrecGallery.setLayoutManager(hrecGalleryManager);

        layoutHomeHoliday = findViewById(R.id.ll_home_holiday);
        recyclerHoliday = findViewById(R.id.rv_home_holiday);
        recyclerHoliday.setHasFixedSize(true);
        RecyclerView.LayoutManager holidayManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerHoliday.setLayoutManager(holidayManager);

        layoutHomeLifestyle = findViewById(R.id.ll_home_lifestyle);
        recyclerLifestyle = findViewById(R.id.rv_home_lifestyle);
        recyclerLifestyle.setHasFixedSize(true);
        RecyclerView.LayoutManager lifestyleManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerLifestyle.setLayoutManager(lifestyleManager);

        cardRecWish = findViewById(R.id.cv_rec_wish);

        LinearLayout layoutRecGm = findViewById(R.id.ll_rec_gm);
        recyclerRecGm = findViewById(R.id.rv_rec_gm);
        recyclerRecGm.setHasFixedSize(true);
        RecyclerView.LayoutManager recGmManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerRecGm.setLayoutManager(recGmManager);

        LinearLayout layoutRecGa = findViewById(R.id.ll_rec_ga);
        recyclerRecGa = findViewById(R.id.rv_rec_ga);
        recyclerRecGa.setHasFixedSize(true);
        RecyclerView.LayoutManager recGaManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerRecGa.setLayoutManager(recGaManager);

        LinearLayout layoutRecGe = findViewById(R.id.ll_rec_ge);
        recyclerRecGe = findViewById(R.id.rv_rec_ge);
        recyclerRecGe.setHasFixedSize(true);
        RecyclerView.LayoutManager recGeManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerRecGe.setLayoutManager(recGeManager);

        LinearLayout layoutRecGn = findViewById(R.id.ll_rec_gn);
        recyclerRecGn = findViewById(R.id.rv_rec_gn);
        recyclerRecGn.setHasFixedSize(true);
        RecyclerView.LayoutManager recGnManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerRecGn.setLayoutManager(recGnManager);

        layoutHomeMesg = findViewById(R.id.ll_home_mesg);
        recyclerMesg = findViewById(R.id.rv_home_mesg);
        recyclerMesg.setHasFixedSize(true);
        RecyclerView.LayoutManager mesgManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerMesg.setLayoutManager(mesgManager);

        layoutHrecMesg = findViewById(R.id.ll_hrec_mesg);
        recyclerHrecMesg = findViewById(R.id.rv_hrec_mesg);
        recyclerHrecMesg.setHasFixedSize(true);
        RecyclerView.LayoutManager hrecMesgManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerHrecMesg.setLayoutManager(hrecMesgManager);

        layoutHomeMesgFest = findViewById(R.id.ll_home_mesgfest);
        recyclerMesgFest = findViewById(R.id.rv_home_mesgfest);
        recyclerMesgFest.setHasFixedSize(true);
        RecyclerView.LayoutManager mesgFestManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerMesgFest.setLayoutManager(mesgFestManager);

        layoutHomeWall = findViewById(R.id.ll_home_wall);
        recyclerWall = findViewById(R.id.rv_home_wall);
        recyclerWall.setHasFixedSize(true);
        RecyclerView.LayoutManager wallManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerWall.setLayoutManager(wallManager);

        layoutHomeGif = findViewById(R.id.ll_home_gif);
        recyclerGif = findViewById(R.id.rv_home_gif);
        recyclerGif.setHasFixedSize(true);
        RecyclerView.LayoutManager gifManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerGif.setLayoutManager(gifManager);

        // Each "more" button is handled in onClick, which opens the full section for that row
        // through adHelper.openSection.
        buttonMoreHrecGallery = findViewById(R.id.button_more_hrec_gallery);
        buttonMoreHoliday = findViewById(R.id.button_more_holiday);
        buttonMoreGallery = findViewById(R.id.button_more_gallery);
        buttonMoreLifestyle = findViewById(R.id.button_more_lifestyle);

        buttonMoreHrecGallery.setOnClickListener(this);
        buttonMoreHoliday.setOnClickListener(this);
        buttonMoreGallery.setOnClickListener(this);
        buttonMoreLifestyle.setOnClickListener(this);

        buttonMoreGm = findViewById(R.id.button_more_gm);
        buttonMoreGa = findViewById(R.id.button_more_ga);
        buttonMoreGe = findViewById(R.id.button_more_ge);
        buttonMoreGn = findViewById(R.id.button_more_gn);

        buttonMoreGm.setOnClickListener(this);
        buttonMoreGa.setOnClickListener(this);
        buttonMoreGe.setOnClickListener(this);
        buttonMoreGn.setOnClickListener(this);

        buttonMoreHrecMesg = findViewById(R.id.button_more_hrec_mesg);
        buttonMoreMesgFest = findViewById(R.id.button_more_mesgfest);
        buttonMoreMesg = findViewById(R.id.button_more_mesg);
        buttonMoreHrecMesg.setOnClickListener(this);
        buttonMoreMesgFest.setOnClickListener(this);
        buttonMoreMesg.setOnClickListener(this);

        buttonMoreWall = findViewById(R.id.button_more_wall);
        buttonMoreGif = findViewById(R.id.button_more_gif);
        buttonMoreWall.setOnClickListener(this);
        buttonMoreGif.setOnClickListener(this);

        ImageView imgBanner = findViewById(R.id.banner);
        layoutToday = findViewById(R.id.rl_today);
        progressToday = findViewById(R.id.pb_today);

        // The today card is only built when AppConfig.showToday is set; otherwise the card and its
        // spinner are hidden and songList is never read.
        if (AppConfig.showToday) {
            // While the today card is shown, the static banner image is hidden so the two don't
            // fill the same place.
            imgBanner.setVisibility(View.GONE);

            textToday = findViewById(R.id.tv_today);
            // Orientation is read from the live configuration of adHelper's activity here, while
            // onClick passes the stored AppConfig.isLandscape flag instead.
            boolean isLandscape = adHelper.activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            // In portrait with themeIndex 1, hourOfDay picks the heading: 5 to 11 gives
            // today_gm, 12 to 16 today_ga, 17 to 19 today_ge, and any other value (0 to 4, 20 and
            // up, negatives) today_gn.
            if (AppConfig.themeIndex == 1 && !isLandscape) {
                if (AppConfig.hourOfDay >= 5 && AppConfig.hourOfDay < 12) {
                    textToday.setText(R.string.today_gm);
                } else if (AppConfig.hourOfDay >= 12 && AppConfig.hourOfDay < 17) {
                    textToday.setText(R.string.today_ga);
                } else if (AppConfig.hourOfDay >= 17 && AppConfig.hourOfDay < 20) {
                    textToday.setText(R.string.today_ge);
                } else {
                    textToday.setText(R.string.today_gn);
                }
            } else {
                // In landscape, or with any themeIndex other than 1, the heading is this fixed
                // text and hourOfDay is not consulted.
                textToday.setText("Today Selection");
            }

            // The spinner is made visible here, and nothing in this method hides it again.
            progressToday.setVisibility(View.VISIBLE);

            LinearLayout layoutAuto = findViewById(R.id.ll_auto);
            TextView textAutoHeadline = findViewById(R.id.img_headline);
            TextView textAutoMesg = findViewById(R.id.img_mesg);

            LinearLayout layoutAutoTop = findViewById(R.id.ll_autoTop);
            TextView textAutoHeadlineTop = findViewById(R.id.img_headlineTop);
            TextView textAutoMesgTop = findViewById(R.id.img_mesgTop);

            LinearLayout layoutAutoBottom = findViewById(R.id.ll_autoBottom);
            TextView textAutoHeadlineBottom = findViewById(R.id.img_headlineBottom);
            TextView textAutoMesgBottom = findViewById(R.id.img_mesgBottom);

            String imageUrl;
            // Only the first songList item is used, so songList must hold at least one
            // ContentItem, and its kind must be non-null because equals is called on it at the
            // next branch.
            String kindSelected = ((ContentItem) AppConfig.songList.get(0)).kind;
            String folderSelected = ((ContentItem) AppConfig.songList.get(0)).folder;
            String imageSelected = ((ContentItem) AppConfig.songList.get(0)).fileName;

            ImageView imgDay = findViewById(R.id.iv_today);
            // The view's scale type is set up front, and Glide's centerCrop below asks for the
            // same crop on the loaded image.
            imgDay.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // Kind "N" hides all three overlay text blocks and builds the URL with
            // notificationText; any other kind keeps the overlays and uses rateText. For example,
            // folder "a" with file "b.jpg" and kind "N" gives baseUrl + notificationText +
            // "a/b.jpg".
            if (kindSelected.equals("N")) {
                layoutAuto.setVisibility(View.GONE);
                layoutAutoTop.setVisibility(View.GONE);
                layoutAutoBottom.setVisibility(View.GONE);
                imageUrl = AppConfig.baseUrl + AppConfig.notificationText + folderSelected + "/" + imageSelected;
            } else {
                imageUrl = AppConfig.baseUrl + AppConfig.rateText + folderSelected + "/" + imageSelected;
            }

            // kindSelected and every overlay view are passed to ImageLoadListener, which is the
            // only code in this file that receives them once the load is under way.
            Glide.with(Activity_Home.this)
                    .load(imageUrl)
                    .listener(new ImageLoadListener(Activity_Home.this, kindSelected, imgDay, layoutAuto, layoutAutoTop, layoutAutoBottom, textAutoHeadline, textAutoMesg, textAutoHeadlineTop, textAutoMesgTop, textAutoHeadlineBottom, textAutoMesgBottom))
                    .centerCrop()
                    .into(imgDay);

            // Taps on the today image go to ActionClickListener with code 0; the exit dialog uses
            // codes 2 and 3 of the same class.
            imgDay.setOnClickListener(new ActionClickListener(this, 0));
        } else {
            layoutToday.setVisibility(View.GONE);
            progressToday.setVisibility(View.GONE);
        }

        // Set on every create and again in onResume, so the flag is true whenever this screen is
        // active.
        AppConfig.isRated = true;

        // Each row helper shows its section only when its list is non-null and non-empty. The key
        // string passed in matches a case in openSlideshow, such as "RVgallery" for emojiList.
        openRow(layoutHomeGallery, recyclerGallery, AppConfig.emojiList, "RVgallery");
        openRow(layoutHrecGallery, recyclerHrecGallery, AppConfig.queueList, "RVHrecgallery");
        openRow(layoutHomeHoliday, recyclerHoliday, AppConfig.historyList, "RVholiday");
        openRow(layoutHomeLifestyle, recyclerLifestyle, AppConfig.tagList, "RVlifestyle");
        // The card is hidden on every create, whatever its rows hold.
        cardRecWish.setVisibility(View.GONE);
        // Message rows use the same RowAdapter as the gallery rows but with mode "message" and a
        // message listener; their keys "RVMesg", "RVHrecMesg" and "RVMesgFest" are the M cases in
        // openSlideshow.
        bindMessageRow(layoutHomeMesg, recyclerMesg, AppConfig.messageList, "RVMesg");
        bindMessageRow(layoutHrecMesg, recyclerHrecMesg, AppConfig.candleList, "RVHrecMesg");
        bindMessageRow(layoutHomeMesgFest, recyclerMesgFest, AppConfig.pageList, "RVMesgFest");

        // The last argument is the video type given to both adapter and listener: 0 for the
        // "photo" wallpaper row, 1 for the "live" row. onClick uses the same 0 and 1 for the
        // wallpaper and gif buttons.
        bindPhotoRow(layoutHomeWall, recyclerWall, AppConfig.shapeList, "photo", 0);
        bindPhotoRow(layoutHomeGif, recyclerGif, AppConfig.videoList, "live", 1);

        // A true test-mode resource forces the prompt on every create and skips all launch, time
        // and event counting.
        boolean mShowDialog = getResources().getBoolean(R.bool.appirator_test_mode);
        // Prompt state lives in its own preferences file named after the package plus
        // ".appirater", private to the app.
        SharedPreferences sharedPreferences = getSharedPreferences(getPackageName() + ".appirater", MODE_PRIVATE);
        // Both flags default to false when absent, so a fresh install passes the check below.
        boolean dontShow = sharedPreferences.getBoolean("dontshow", false);
        boolean rateClicked = sharedPreferences.getBoolean("rateclicked", false);
        Log.i("AppiRater DONT_SHOW", String.valueOf(dontShow));
        Log.i("AppiRater RATE_CLICKED", String.valueOf(rateClicked));

        // Counting happens only when neither flag is set; once either is stored as true, only test
        // mode still reaches the prompt.
        if (mShowDialog || (!dontShow && !rateClicked)) {
            SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();

            // The market URI is built by formatting the resource string with the package name, and
            // is only logged here.
            Uri marketUri = Uri.parse(String.format(getString(R.string.appirator_market_url), getPackageName()));
            Log.i("AppiRater MARKET_URL", marketUri + "");
            Log.i("AppiRater APP_NAME", getString(R.string.app_name));

            if (mShowDialog) {
                // In test mode the editor is handed to RateHelper, and this method neither reads
                // nor commits any counter.
                m3.RateHelper.show(this, preferencesEditor);
            } else {

                // Every counter defaults to 0 when absent. A first-launch date of 0 means none has
                // been stored yet, and a reminder date of 0 means the reminder was never pressed.
                long launch_count = sharedPreferences.getLong("launch_count", 0);
                Log.i("AppiRater COUNT", String.valueOf(launch_count));
                long event_count = sharedPreferences.getLong("event_count", 0);
                long date_firstLaunch = sharedPreferences.getLong("date_firstlaunch", 0);
                long date_reminder_pressed = sharedPreferences.getLong("date_reminder_pressed", 0);

                try {
                    // When the stored versioncode differs from the installed one, both counts
                    // restart at 0 and the new code is stored. For example, after an update from 7
                    // to 8 with launch_count 5 stored, the count becomes 0 here and 1 after the
                    // increment below. The first-launch date is not reset.
                    PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                    int versionCode = packageInfo.versionCode;
                    Log.i("AppiRater VERSIONCODE", String.valueOf(versionCode));
                    int appirator_previous_versioncode = sharedPreferences.getInt("versioncode", 0);
                    if (appirator_previous_versioncode != versionCode) {
                        launch_count = 0;
                        event_count = 0;
                        preferencesEditor.putLong("event_count", event_count);
                        preferencesEditor.putInt("versioncode", versionCode);
                    }
                } catch (Exception ignored) {
                }

                // This runs after any version reset, so the first launch of a new version counts
                // as 1.
                launch_count++;
                preferencesEditor.putLong("launch_count", launch_count);

                // The first-launch time is written once and kept across later creates and version
                // changes.
                if (date_firstLaunch == 0) {
                    date_firstLaunch = System.currentTimeMillis();
                    preferencesEditor.putLong("date_firstlaunch", date_firstLaunch);
                }

                // The launch threshold must be met before either time or events are checked. With
                // a threshold of 3, the first two launches of a version never prompt.
                if (launch_count >= getResources().getInteger(R.integer.appirator_launches_until_prompt)) {
                    Log.i("AppiRater LAUNCH", String.valueOf(getResources().getInteger(R.integer.appirator_launches_until_prompt)));
                    // Days are turned into milliseconds. For example, 3 days gives 3 × 24 × 60 ×
                    // 60 × 1000 = 259,200,000 ms after the first launch.
                    long millisToWait = getResources().getInteger(R.integer.appirator_days_until_prompt) * 24 * 60 * 60 * 1000L;
                    // After the launch threshold, either enough elapsed time or enough recorded
                    // events is sufficient. event_count is only read and reset in this method,
                    // never raised.
                    if (System.currentTimeMillis() >= date_firstLaunch + millisToWait || event_count >= getResources().getInteger(R.integer.appirator_events_until_prompt)) {
                        // A reminder date of 0 means the prompt shows as soon as the checks above
                        // pass. Otherwise it waits for the reminder delay, counted from when the
                        // reminder was pressed.
                        if (date_reminder_pressed == 0) {
                            m3.RateHelper.show(this, preferencesEditor);
                        } else {
                            // For example, 2 days gives 172,800,000 ms, so a reminder pressed at
                            // time T blocks the prompt until T + 172,800,000.
                            long reminderMillisToWait = getResources().getInteger(R.integer.appirator_days_before_reminding) * 24 * 60 * 60 * 1000L;
                            if (System.currentTimeMillis() >= date_reminder_pressed + reminderMillisToWait) {
                                m3.RateHelper.show(this, preferencesEditor);
                            }
                        }
                    }
                }
                // Commits synchronously whether or not the prompt was shown, so the incremented
                // launch_count and any version reset are saved on every counted create. This is
                // the same editor passed to RateHelper above.
                preferencesEditor.commit();
            }
        }
    }

    /**
     * Shows the row and gives it a "gallery" RowAdapter when the list has items. A null or empty
     * list hides the row and sets no adapter. The listener gets the same list and key, so a tap
     * can be resolved against the row's own items.
     */
    public final void openRow(LinearLayout layout, RecyclerView recyclerView, ArrayList contentItems, String type) {
        if (contentItems != null && contentItems.size() > 0) {
            layout.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(new RowAdapter(this, "gallery", contentItems, new GalleryItemListener(this, contentItems, type)));
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * Same show-or-hide rule as openRow, but the adapter runs in "message" mode and taps go to
     * MessageItemListener with the row key.
     */
    public final void bindMessageRow(LinearLayout layout, RecyclerView recyclerView, ArrayList messageItems, String type) {
        if (messageItems != null && messageItems.size() > 0) {
            layout.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(new RowAdapter(this, "message", messageItems, new MessageItemListener(1, this, type)));
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * Same show-or-hide rule. Here the click listener is stored on the adapter before the adapter
     * is attached, and videoType goes to both adapter and listener so they agree on the row's
     * media kind.
     */
    public final void bindPhotoRow(LinearLayout layout, RecyclerView recyclerView, ArrayList photoItems, String type, int videoType) {
        if (photoItems != null && photoItems.size() > 0) {
            layout.setVisibility(View.VISIBLE);
            HomeRowAdapter adapter = new HomeRowAdapter(this, photoItems, videoType);
            adapter.clickListener = new RowClickListener(this, videoType, type);
            recyclerView.setAdapter(adapter);
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * Writes pathPrefix, slideList and, for image keys, favoriteList into shared static state,
     * which the slide screen then reads. position is an index into the slideList chosen here.
     * listType must not be null, because a switch on a null String throws.
     */
    public static void openSlideshow(Activity_Home mainActivity, int position, String listType) {
        // Only the three message keys set this to true.
        boolean isTexting = false;
        switch (listType) {
            // Each image key sets prefix "P" and pairs a slide list with a favorites list. For
            // example, "RVHrecgallery" sets slideList to queueList and favoriteList to priceList.
            case "RVgallery": {
                AppConfig.pathPrefix = "P";
                AppConfig.slideList = AppConfig.emojiList;
                AppConfig.favoriteList = AppConfig.imageList;
                break;
            }
            case "RVHrecgallery": {
                AppConfig.pathPrefix = "P";
                AppConfig.slideList = AppConfig.queueList;
                AppConfig.favoriteList = AppConfig.priceList;
                break;
            }
            case "RVholiday": {
                AppConfig.pathPrefix = "P";
                AppConfig.slideList = AppConfig.historyList;
                AppConfig.favoriteList = AppConfig.pendingList;
                break;
            }
            case "RVlifestyle": {
                AppConfig.pathPrefix = "P";
                AppConfig.slideList = AppConfig.tagList;
                AppConfig.favoriteList = AppConfig.photoList;
                break;
            }
            case "RVRecGM": {
                AppConfig.pathPrefix = "P";
                AppConfig.slideList = AppConfig.discountList;
                AppConfig.favoriteList = AppConfig.colorList;
                break;
            }
            case "RVRecGA": {
                AppConfig.pathPrefix = "P";
                AppConfig.slideList = AppConfig.stickerList;
                AppConfig.favoriteList = AppConfig.soundList;
                break;
            }
            case "RVRecGE": {
                AppConfig.pathPrefix = "P";
                AppConfig.slideList = AppConfig.backgroundList;
                AppConfig.favoriteList = AppConfig.giftList;
                break;
            }
            case "RVRecGN": {
                AppConfig.pathPrefix = "P";
                AppConfig.slideList = AppConfig.fontList;
                AppConfig.favoriteList = AppConfig.cardList;
                break;
            }
            // Message keys set prefix "M" and leave favoriteList as earlier calls set it.
            case "RVMesg": {
                AppConfig.pathPrefix = "M";
                AppConfig.slideList = AppConfig.messageList;
                isTexting = true;
                break;
            }
            case "RVMesgFest": {
                AppConfig.pathPrefix = "M";
                AppConfig.slideList = AppConfig.pageList;
                isTexting = true;
                break;
            }
            case "RVHrecMesg": {
                AppConfig.pathPrefix = "M";
                AppConfig.slideList = AppConfig.candleList;
                isTexting = true;
                break;
            }
            // "today" pairs songList with imageList, the same favorites list that "RVgallery"
            // uses.
            case "today": {
                AppConfig.pathPrefix = "P";
                AppConfig.slideList = AppConfig.songList;
                AppConfig.favoriteList = AppConfig.imageList;
                break;
            }
            // An unknown key changes no static field, so the screen chosen below follows whatever
            // pathPrefix was last set.
            default: {
                break;
            }
        }

        // Prefix "P" opens the image slide screen; any other prefix opens the message slide
        // screen.
        Intent intent = AppConfig.pathPrefix.equals("P") ? new Intent(mainActivity, SlideImageActivity.class) : new Intent(mainActivity, SlideMesgActivity.class);
        if (!AppConfig.pathPrefix.equals("P")) {
            // HIDE_SUGGEST is sent only to the message screen, and is true for each of the three
            // message keys.
            intent.putExtra("HIDE_SUGGEST", isTexting);
        }
        // position is passed unchanged as an index into the slideList written above.
        intent.putExtra("POSITION_ID", position);
        mainActivity.startActivity(intent);
    }

    /**
     * Writes the prefix, title, list and favorites into static fields before starting the category
     * screen. The new screen is created after this call returns, so those fields are already set
     * by then. IS_CATITEM is always false from here.
     */
    public static void openCategoryItems(Activity_Home mainActivity, String layoutSelection, String text, ArrayList list, ArrayList favoriteList) {
        AppConfig.pathPrefix = layoutSelection;
        AppConfig.categoryTitle = text;
        AppConfig.categoryList = list;
        AppConfig.favoriteList = favoriteList;
        Intent intent = new Intent(mainActivity, Activity_CategoryItem.class);
        intent.putExtra("IS_CATITEM", false);
        mainActivity.startActivity(intent);
    }

    /**
     * The switch uses R.id values as case labels, which lint flags because resource ids are not
     * constants in library modules.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            // The share text is the share_app string, a newline, the app name in quotes, another
            // newline, then AppConfig.storeUrl. NEW_DOCUMENT lets the chooser open as its own task
            // entry.
            case R.id.button_share:

                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                share.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_app) + "\n\"" + getResources().getString(R.string.app_name) + "\"\n" + AppConfig.storeUrl);
                startActivity(Intent.createChooser(share, "Share link!"));
                break;

            case R.id.button_gallery:

                // The gallery and message buttons make the same openSection call; only the
                // pathPrefix set just before it, "P" here and "M" for messages, tells the two
                // apart, so the assignment must come first.
                AppConfig.pathPrefix = "P";
                adHelper.openSection(0, "gallery", true, false, AppConfig.isLandscape);
                break;

            case R.id.button_wallpaper:

                // Wallpaper and gif both open the "4kwall" section; the first argument 0 or 1
                // picks which, matching the videoType of the photo and live rows.
                adHelper.openSection(0, "4kwall", true, false, AppConfig.isLandscape);
                break;

            case R.id.button_gif:

                adHelper.openSection(1, "4kwall", true, false, AppConfig.isLandscape);

                break;

            case R.id.button_message:

                AppConfig.pathPrefix = "M";
                adHelper.openSection(0, "gallery", true, false, AppConfig.isLandscape);
                break;

            // These more buttons set no pathPrefix, so openSection sees whatever value is current.
            case R.id.button_more_hrec_gallery:

                adHelper.openSection(0, "imgRec", true, false, AppConfig.isLandscape);

                break;

            case R.id.button_more_holiday:

                adHelper.openSection(0, "imgHoliday", true, false, AppConfig.isLandscape);

                break;

            case R.id.button_more_gallery:

                AppConfig.pathPrefix = "P";
                adHelper.openSection(0, "gallery", true, false, AppConfig.isLandscape);
                break;

            case R.id.button_more_lifestyle:

                adHelper.openSection(0, "imgLifestyle", true, false, AppConfig.isLandscape);

                break;

            case R.id.button_more_gm:

                adHelper.openSection(0, "imgRecGM", true, false, AppConfig.isLandscape);

                break;

            case R.id.button_more_ga:

                adHelper.openSection(0, "imgRecGA", true, false, AppConfig.isLandscape);

                break;

            case R.id.button_more_ge:

                adHelper.openSection(0, "imgRecGE", true, false, AppConfig.isLandscape);

                break;

            case R.id.button_more_gn:

                adHelper.openSection(0, "imgRecGN", true, false, AppConfig.isLandscape);

                break;

            case R.id.button_more_hrec_mesg:

                adHelper.openSection(0, "msgRec", true, false, AppConfig.isLandscape);

                break;

            case R.id.button_more_mesgfest:

                adHelper.openSection(0, "msgHoliday", true, false, AppConfig.isLandscape);

                break;

            // Behaves exactly like button_message, including the "M" prefix.
            case R.id.button_more_mesg:

                AppConfig.pathPrefix = "M";
                adHelper.openSection(0, "gallery", true, false, AppConfig.isLandscape);
                break;

            // The more_wall and more_gif cases repeat the wallpaper and gif buttons with 0 and 1.
            case R.id.button_more_wall:

                adHelper.openSection(0, "4kwall", true, false, AppConfig.isLandscape);
                break;

            case R.id.button_more_gif:

                adHelper.openSection(1, "4kwall", true, false, AppConfig.isLandscape);
                break;
        }
    }

    /**
     * {@inheritDoc}
     *
     * @param menu The options menu in which you place your items.
     * @return You must return true for the menu to be displayed;
     * if you return false it will not be shown.
     * @see #onPrepareOptionsMenu
     * @see #onOptionsItemSelected
     */
    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // The home item is hidden because this screen is already home.
        menu.findItem(R.id.menu_home).setVisible(false);

        // The default implementation returns true, so the menu is shown.
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * {@inheritDoc}
     *
     * @param item The menu item that was selected.
     * @return Return false to allow normal menu processing to
     * proceed, true to consume it here.
     * @see #onCreateOptionsMenu
     */
    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {

        switch (item.getItemId()) {
            case R.id.menu_shareapp:

                // Same share text as the share button, but sent without the new-document flag.
                Intent shareApp = new Intent(Intent.ACTION_SEND);
                shareApp.setType("text/plain");
                shareApp.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_app) + "\n\"" + getResources().getString(R.string.app_name) + "\"\n" + AppConfig.storeUrl);
                startActivity(Intent.createChooser(shareApp, "Share link!"));

                return true;

            case R.id.menu_exit:

                // Exit opens the confirmation dialog instead of closing the screen directly.
                showExitDialog();

                return true;

            default:
                // Any other item gets the default handling, which returns false so normal menu
                // processing continues.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Picks one of two exit layouts, fills its ad area, then wires the yes and no buttons and
     * shows the dialog. No reference to the dialog is kept, so each call builds a new one.
     */
    public final void showExitDialog() {
        // Custom dialog
        Dialog quitDialog = new Dialog(Activity_Home.this);

        // bannerCount 1 always gives the text-ad layout and 2 always the native-banner layout; any
        // other value, such as 0, leaves the choice to randomInt.
        if (AppConfig.bannerCount == 1) {
            quitDialog.setContentView(R.layout.custom_exit_dialog);
            bindExitDialogAds(quitDialog);
        } else if (AppConfig.bannerCount == 2) {
            quitDialog.setContentView(R.layout.custom_exit_dialog_banner);
            bindExitDialogBanner(quitDialog);
        } else if (adHelper.randomInt(1, 2) == 1) {
            quitDialog.setContentView(R.layout.custom_exit_dialog);
            bindExitDialogAds(quitDialog);
        } else {
            quitDialog.setContentView(R.layout.custom_exit_dialog_banner);
            bindExitDialogBanner(quitDialog);
        }

        // The buttons are looked up after setContentView, so both layouts must define button_yes
        // and button_no.
        Button btnQuit = quitDialog.findViewById(R.id.button_yes);
        Button btnCancel = quitDialog.findViewById(R.id.button_no);
        // The quit button uses ActionClickListener code 2, while cancel gets the dialog itself so
        // its listener can act on this instance.
        btnQuit.setOnClickListener(new ActionClickListener(this, 2));
        btnCancel.setOnClickListener(new DialogClickListener(1, this, quitDialog));

        quitDialog.show();
    }

    /**
     * The ad panel is filled only when isFirstLaunch is true and both userId and region are
     * non-null; in every other case the whole panel is hidden.
     */
    public final void bindExitDialogAds(Dialog quitDialog) {
        RelativeLayout layoutAds = quitDialog.findViewById(R.id.dialog_ads);
        if (AppConfig.isFirstLaunch) {
            if (AppConfig.userId != null && AppConfig.region != null) {
                TextView textAdsTitle = quitDialog.findViewById(R.id.text_ads_title);
                TextView textAdsBody = quitDialog.findViewById(R.id.text_ads_body);
                LinearLayout layoutAdsBox = quitDialog.findViewById(R.id.ads_box);

                // The title comes from userId and the body from token. Only userId and region are
                // null-checked, so the body shows whatever token holds.
                textAdsTitle.setText(AppConfig.userId);
                textAdsBody.setText(AppConfig.token);
                // Taps on the ad box go to ActionClickListener with code 3.
                layoutAdsBox.setOnClickListener(new ActionClickListener(this, 3));
            } else {
                layoutAds.setVisibility(View.GONE);
            }
        } else {
            layoutAds.setVisibility(View.GONE);
        }
    }

    /**
     * With isFirstLaunch true, a native ad is requested into the card placeholder and adView is
     * left as the layout defines it. Otherwise both views are hidden and nothing is loaded.
     */
    public final void bindExitDialogBanner(Dialog quitDialog) {
        LinearLayout layoutAdView = quitDialog.findViewById(R.id.adView);
        FrameLayout cardTemplateView = quitDialog.findViewById(R.id.fl_adplaceholder);
        if (AppConfig.isFirstLaunch) {

            // The loader uses AppConfig.nativeId and adHelper's activity, and NativeAdLoadListener
            // gets the placeholder to fill when a result arrives.
            MaxNativeAdLoader loader = new MaxNativeAdLoader(AppConfig.nativeId, adHelper.activity);
            loader.setNativeAdListener(new NativeAdLoadListener(adHelper, cardTemplateView, 3));
            loader.loadAd();

        } else {
            cardTemplateView.setVisibility(View.GONE);
            layoutAdView.setVisibility(View.GONE);
        }
    }

    /**
     * Called when re-entering the activity
     */
    @Override
    public final void onResume() {

        super.onResume();

        // Re-set on every return to this screen, matching onCreate.
        AppConfig.isRated = true;
    }

    @Override
    public final void onBackPressed() {

        Activity_Home activity = this;

        MyApplication application = ((MyApplication) getApplication());
        String size = Formatter.formatFileSize(activity, application.getDataSize());
        if (AppConfig.isPremium) {

        } else {

        }
        // super.onBackPressed is never called, so back opens the exit dialog instead of finishing
        // the activity.
        showExitDialog();
    }
}
