/*
 * Holds process-wide mutable state as public static fields that other classes read and write
 * directly. The state covers ad unit ids, loaded ads, feature flags, counters, content lists and
 * endpoint settings. The class is abstract and declares no constructor, so its instance side is
 * never used. Serializable has no effect on these fields, because serialization skips statics.
 * Fields without initializers start as null, false or 0.
 */
package com.app.utils;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class AppConfig implements Serializable {
   public static String adId;
   public static boolean isPaused;
   public static String categoryTitle;
   public static int hourOfDay;
   public static String title;
   public static boolean isInitialized;
   public static String message;
   public static boolean isTablet;
   public static String shareText;
   public static boolean isDark;
   public static String avatarUrl;
   public static int themeIndex;
   public static String serverKey;
   public static String selectedName;
   public static String email;
   public static String cookie;
   public static String deepLink;
   public static String referrer;
   public static String token;
   /**
    * Starts as an empty string rather than null, as do the other fields set to "", so reads before
    * any assignment get text instead of null.
    */
   public static String notificationText = "";
   public static String sessionId;
   public static String subtitle = "";
   public static String ageText;
   public static String buttonText = "";
   public static String userId;
   public static String rateText = "";
   public static String userName;
   public static String storeUrl = "";
   public static String ipAddress;
   /**
    * The content lists start null until assigned, so a reader must check for null or assign the
    * list first.
    */
   public static ArrayList candleList;
   public static ArrayList songList;
   public static ArrayList imageList;
   public static ArrayList tagList;
   public static ArrayList photoList;
   public static ArrayList cardList;
   public static String country;
   public static ArrayList cakeList;
   public static String region;
   /**
    * Starts true, unlike the booleans with no initializer, which start false.
    */
   public static boolean isMusicOn = true;
   public static String city;
   public static int giftCount;
   public static int musicIndex;
   public static ArrayList greetingList;
   public static String language;
   public static ArrayList nameList;
   /**
    * RequestHelper.post uses this value for both the connect and the read timeout, in
    * milliseconds, so 5000 allows up to five seconds for each phase.
    */
   public static int timeoutMs = 5000;
   public static ArrayList stickerList;
   public static long lastAdTime;
   public static ArrayList emojiList;
   public static long lastShownTime;
   public static ArrayList musicList;
   public static double scaleX;
   public static ArrayList favoriteList;
   public static double scaleY;
   public static ArrayList historyList;
   public static boolean isPremium;
   public static ArrayList messageList;
   public static boolean isMuted;
   public static ArrayList pendingList;
   public static boolean isLandscape;
   public static ArrayList queueList;
   /**
    * AdsInitListener sets this to true on initialization completion, for every kind.
    */
   public static boolean isAppReady;
   public static ArrayList shapeList;
   /**
    * ConsentDismissListener sets this to true when consent info allows ad requests; no code in
    * this document sets it back to false.
    */
   public static boolean canRequestAds;
   public static ArrayList videoList;
   public static boolean isVip;
   public static ArrayList categoryList;
   public static String deviceId;
   public static ArrayList soundList;
   public static boolean showToday = true;
   public static ArrayList effectList;
   public static int retryCount;
   public static ArrayList pageList;
   public static int bannerCount;
   public static ArrayList backgroundList;
   public static int versionCode;
   public static ArrayList fontList;
   public static int maxAdsPerDay = 6;
   public static ArrayList colorList;
   public static int minDelay = 2;
   public static ArrayList itemList;
   /**
    * Holds one loaded ad shared by the whole process, and is null until assigned; rewardedAd works
    * the same way.
    */
   public static InterstitialAd interstitialAd;
   public static ArrayList slideList;
   public static RewardedAd rewardedAd;
   public static String languageCode;
   public static ArrayList giftList;
   /**
    * The endpoint fields are not final, so they can be replaced at run time, and every later read
    * sees the new value.
    */
   public static String baseUrl = "https://service.example";
   public static String packageName;
   public static ArrayList eventList;
   public static String apiUrl = "https://service.example";
   public static int adCount;
   public static ArrayList priceList;
   public static String fallbackBaseUrl = "https://backup.example";
   public static int minVersion = 21;
   public static ArrayList discountList;
   public static String keyPrefix = "J";
   public static int loadCount;
   public static String interstitialId;
   public static String cdnUrl;
   public static String bannerId;
   public static String nativeId;
   public static String rewardedId;
   public static String offlineText;
   public static String pathPrefix = "P";
   public static String versionName;
   public static boolean isRated;
   public static String themeName;
   public static boolean isSubscribed;
   public static List senderList;
   public static String xKey;
   public static boolean interstitialReady;
   public static List receiverList;
   public static String yKey;
   public static boolean isFirstLaunch;
   public static String zKey;
   public static boolean interstitialLoaded;
   /**
    * These references are final, so the lists cannot be replaced, but their contents can still
    * change, and ArrayList gives no thread safety of its own.
    */
   public static final ArrayList tempList = new ArrayList();
   public static final ArrayList logList = new ArrayList();
   public static final ArrayList errorList = new ArrayList();
   public static String deepLinkText = "";
   public static String referrerText = "";
   public static boolean nativeLoaded = false;
}
