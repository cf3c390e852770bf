/*
 * Acts as the app's Application object and as a static toolbox for the rest of the program.
 * onCreate starts crash reporting, analytics, a ConnectionDetector and the image loader, and
 * stores the application context in a static field that nearly every other method reads. Most
 * methods are get/set pairs over one private SharedPreferences file named by SHARED_PREF_NAME:
 * each reads with a fixed default and most write with apply. Static lists and strings hold
 * in-memory state shared between screens and are lost when the process dies. LogUserOut,
 * clearPushData and clearAwardPushData remove groups of keys, and the remaining helpers show
 * dialogs and toasts, convert units and dates, and wrap AES.
 */
package com.cyladex.instatakipci.Constants;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.StrictMode;
import android.support.v7.app.AlertDialog;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.core.CrashlyticsCore;
import com.crittercism.app.Crittercism;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.cyladex.instatakipci.AESCrypt;
import com.cyladex.instatakipci.R;
import com.cyladex.instatakipci.task.ConnectionDetector;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import cz.msebera.android.httpclient.cookie.Cookie;

import io.fabric.sdk.android.Fabric;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * As an Application subclass, its onCreate, when the framework calls it, sets ctx and myRef; every
 * static preference accessor below depends on that having happened first.
 */
public class MyApplication extends Application {


    public static final String TAG = MyApplication.class.getSimpleName();


    /**
     * Application context assigned in onCreate; every preference accessor dereferences it, so
     * calling one before onCreate has run throws NullPointerException.
     */
    private static Context ctx;
    /**
     * The single progress dialog created by spinnerStart_ or whiteSpinnerStart_; it is static so
     * spinnerStop can dismiss it from any screen, and it keeps a reference to the context it was
     * built with.
     */
    private static ProgressDialog dialog;
    /**
     * Turns on the StrictMode policies in onCreate when true; it starts false and nothing in this
     * class changes it.
     */
    private static boolean DEVELOPER_MODE = false;
    /**
     * Set to the running Application in onCreate and returned by getInstance.
     */
    private static MyApplication myRef = null;
    /**
     * These lists live only in memory and all start null until set; setters store the caller's
     * list reference and getters hand back that same reference, so a change made through one
     * screen is seen by every other.
     */
    private static List<String> INSTAFOLLOWING;
    private static List<String> AUTOFOLLOWLIST;
    private static List<String> APPFOLLOWS;
    private static List<String> APPFOLLOWING;
    private static List<String> APPUNFOLLOWED;
    private static List<String> APPAUTOFOLLOWS;
    private static List<String> APPSKIP;
    private static List<String> REPORTED;
    /**
     * COINS is a preference key. BAD_ID, ACTIVE and userType are mutable statics replaced by their
     * own setters, and LogUserOut passes their current values to remove as keys.
     */
    private static String COINS = "coins";
    private static String BAD_ID = "";
    private static String ACTIVE = "active";
    private static String userType = "user_type";
    /**
     * Key names in the shared preferences file; each is paired with a getter and setter below.
     */
    private static final String PASSWORD = "password";
    private static final String FULL_NAME = "full_name";
    private static final String CURRENT_ACTIVITY = "activity_current";

    // for myFollowing
    private static final String FOLLOWING = "following";

    //for follower
    private static final String FOLLOWERS = "followers";

    /**
     * Google Analytics tracker built once in onCreate from the global_tracker XML; it is null
     * until then.
     */
    public static Tracker mTracker;
    /**
     * Name of the single preferences file that every accessor opens in private mode.
     */
    public static String SHARED_PREF_NAME = "InstaKipci_prefs";
    private static final String AUTO_LIKE_ACTIVE = "auto_like_active";
    private static final String AUTO_LIKE_LIMIT = "auto_like_rate";
    private static final String AUTO_LIKE_APP = "auto_like_app";
    private static final String GCM_ID = "gcm_id";
    private static final String LOCALE = "Locale";
    private static final String ACCESS_TOKEN = "access_token";
    private static final String USERNAME = "user_name";
    private static final String IS_ORDER_PLACED = "orderPlaced";
    private static final String ISONPROMOTION = "promotion";
    private static final String AUTOLIKED = "autoLike";
    private static final String IS_REWARDED = "rewarded";
    private static final String IS_VOTED = "voted";
    private static final String REDIRECT_URI = "redirect_uri";
    private static final String IS_ROOTED = "is_rooted";
    private static final String USER_ID = "user_id";
    private static final String APP_ID = "app_id";
    private static final String UID = "User_ID";
    private static final String CLIENT_ID = "client_id";
    private static final String AUTH_CODE = "auth_code";
    private static final String ORDER_QUANTITY = "order_quantity";
    private static final String ORDER_PRICE = "order_price";
    public static final String AD_TYPE = "ad-type";
    private static final String SHOULD_SHOW_RATE = "should_show_rate";
    private static final String IS_PUBLIC = "is_public";

    /**
     * Flags and counters whose read defaults matter: IS_FIRSTTIME reads true when absent, while
     * ADDMOB_COUNT and LAST_ROW_ID read 0 and VISIBLE_USERS reads 5.
     */
    private static final String IS_FIRSTTIME = "isfirsttime";
    private static final String ADDMOB_COUNT = "addmob_count";
    private static final String AWARD_CLICK = "award_click";
    public static final String VISIBLE_USERS = "visible";
    private static final String LAST_ROW_ID = "last_row_id";

    // for normal pushes
    public static final String NORMAL_PUSH_ID = "NORMAL_push_id";
    public static final String NORMAL_PUSH_MESSAGE = "NORMAL_push_msg";
    public static final String NORMAL_PUSH_TYPE = "NORMAL_push_type";
    /**
     * Award-push keys. clearAwardPushData removes these, while clearPushData removes the NORMAL_
     * keys plus PUSH_TYPE and IS_NOTIFY.
     */
    public static final String PUSH_SCHEMA = "push_schema";
    public static final String PUSH_TYPE = "push_type";
    public static final String PUSH_ID = "push_id";
    public static final String PUSH_MESSAGE = "push_msg";
    public static final String IS_NOTIFY = "is_notify";
    public static final String PUSH_IMAGE_URL = "image_url";
    public static final String NORMAL_PUSH_IMAGE_URL = "NORMAL_image_url";
    public static final String PUSH_WEB_URL = "web_url";
    public static final String NORMAL_PUSH_WEB_URL = "NORMAL_web_url";
    public static final String PUSH_AWARD = "award";
    public static final String PUSH_AWARD_TITLE = "award_title";

    public static final String EXTRA_MESSAGE = "message";
    /**
     * Intent action used by displayMessage; only receivers registered for this exact string get
     * the message extra.
     */
    public static final String DISPLAY_MESSAGE_ACTION =
            "pushnotifications.DISPLAY_MESSAGE";
    /**
     * Stored as an int preference that reads 0 when absent.
     */
    public static final String INAPPCOINSPURCHASED = "in_app_coins";
    /**
     * Passed to AESCrypt by both encrypt and decrypt, so text produced by encrypt can be read back
     * only while both use this same key.
     */
    public static final String AES_KEY = "YOUR_AES_KEY";
    /**
     * Hold the cookie string and its expiry as a long; LogUserOut removes both.
     */
    public static final String FINAL_COOKIE = "cookie_final";
    public static final String COOKIE_EXPIRY = "expire_cookie";
    public static final String APP_INSTALL_DATE = "install_date";

    /**
     * Instance fields belong to the Application object rather than to the static state above;
     * other classes reach them through getInstance.
     */
    public Context context;
    private String cookie;
    private String profImg = "";
    /**
     * Starts as an empty list, so getCookies returns null only if setCookies was given null.
     */
    private List<Cookie> cookies = new ArrayList<Cookie>();


    public List<Cookie> getCookies() {
        return cookies;
    }

    /**
     * Stores the list reference itself, so later changes the caller makes to that list show
     * through getCookies.
     */
    public void setCookies(List<Cookie> cookies) {
        this.cookies = cookies;
    }


    public String getCookie() {
        return cookie;

    }

    public void setCookie(String mycookie) {
        this.cookie = mycookie;

    }

    /**
     * is used to generate user unique ID
     *
     * @return uniq
     */
    public static String uniqHardwareId() {
        // Joins the device model, API level and stored UID. For example, model X1 on API 23 with
        // UID 42 gives Android-X1_23_42, so two installs on the same model and API level differ
        // only by UID.
        String android_id = "Android-" +
                Build.MODEL + "_" +
                Build.VERSION.SDK_INT + "_" +
                getUID();
        return android_id;
    }

    public static List<String> getINSTAFOLLOWING() {
        return INSTAFOLLOWING;
    }

    public static void setINSTAFOLLOWING(List<String> INSTAFOLLOWING) {
        MyApplication.INSTAFOLLOWING = INSTAFOLLOWING;
    }

    public static List<String> getAUTOFOLLOWLIST() {
        return AUTOFOLLOWLIST;
    }

    public static void setAUTOFOLLOWLIST(List<String> AUTOFOLLOWLIST) {
        MyApplication.AUTOFOLLOWLIST = AUTOFOLLOWLIST;
    }

    public static String getUSERNAME() {
        // Returns the stored username, or the empty string when none has been saved or after
        // LogUserOut.
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        String username = sp.getString(USERNAME, "");
        return username;
    }

    public static void setUSERNAME(String username) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // getter called right afterwards already sees the new value.
        editor.putString(USERNAME, username);
        editor.apply();
    }


    public static String getPASSWORD() {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        String password = sp.getString(PASSWORD, "");
        return password;
    }

    public static void setPASSWORD(String password) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(PASSWORD, password);
        editor.apply();
    }

    public static long getCookieExpiry() {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        // Returns 0 when no expiry has been stored.
        return sp.getLong(COOKIE_EXPIRY, 0);
    }

    public static void setCookieExpiry(long expiry) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(COOKIE_EXPIRY, expiry);
        editor.apply();
    }

    public static String getFinalCookie() {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        return sp.getString(FINAL_COOKIE, "");
    }

    public static void setFinalCookie(String cookie) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(FINAL_COOKIE, cookie);
        editor.apply();
    }

    public static String getUID() {
        // UID uses the key User_ID, separate from USER_ID (user_id) read by getUserId_2, so the
        // two keys hold independent values.
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        String uniqueID = sp.getString(UID, "");
        return uniqueID;
    }

    /**
     * Changing this value changes the suffix that uniqHardwareId produces.
     */
    public static void setUID(String valueUId) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(UID, valueUId);
        editor.apply();

    }

    /**
     * Reads USER_ID, the value written by setUserId below.
     */
    public static String getUserId_2() {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        String userId = sp.getString(USER_ID, "");
        return userId;
    }

    public static void setUserId(String userId) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(USER_ID, userId);
        editor.apply();
    }

    public static String getFullName() {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        String fullName = sp.getString(FULL_NAME, "");
        return fullName;
    }

    public static void setFullName(String fullName) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(FULL_NAME, fullName);
        editor.apply();
    }

    public static String getClientId() {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        String clientId = sp.getString(CLIENT_ID, "");
        return clientId;
    }

    public static void setClientId(String clientId) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(CLIENT_ID, clientId);
        editor.apply();
    }

    public static String getAuthCode() {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        String auth_code = sp.getString(AUTH_CODE, "");
        return auth_code;
    }

    public static void setAuthCode(String authCode) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(AUTH_CODE, authCode);
        editor.apply();
    }

    /**
     * Quantity is kept as text, so callers parse it themselves; it reads empty when unset.
     */
    public static String getOrderQuantity() {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        String quantity = sp.getString(ORDER_QUANTITY, "");
        return quantity;
    }

    public static void setOrderQuantity(String orderQuantity) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(ORDER_QUANTITY, orderQuantity);
        editor.apply();
    }

    public static long getTimeInMillis(String date) {
        // Starts at 0 and is returned unchanged when parsing fails, so an unparseable string reads
        // as the epoch.
        long timeInMilliseconds = 0;
        // The pattern matches Date.toString output (day name, month name, day, time, zone, year);
        // Locale.ENGLISH keeps those English names parseable on devices set to other languages.
        SimpleDateFormat df = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH);
        Date mDate;
        try {
            mDate = df.parse(date);
            timeInMilliseconds = mDate.getTime();
            System.out.println("Date in milli :: " + timeInMilliseconds);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeInMilliseconds;
    }

    public static String getOrderPrice() {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        String price = sp.getString(ORDER_PRICE, "");
        return price;
    }

    public static void setOrderPrice(String orderPrice) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(ORDER_PRICE, orderPrice);
        editor.apply();
    }

    public static String getFOLLOWING() {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        // Following and follower counts are stored as strings that read empty when unset.
        String followingCount = sp.getString(FOLLOWING, "");
        return followingCount;
    }

    public static void setFOLLOWING(String following) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(FOLLOWING, following);
        editor.apply();
    }

    public static String getFOLLOWERS() {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        String followerCount = sp.getString(FOLLOWERS, "");
        return followerCount;
    }

    public static void setFOLLOWERS(String followerVal) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(FOLLOWERS, followerVal);
        editor.apply();
    }

    public static int getLastRowId() {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        // Reads 0 when no row id has been saved.
        int lastRow = sp.getInt(LAST_ROW_ID, 0);
        return lastRow;
    }

    public static void setLastRowId(int index) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(LAST_ROW_ID, index);
        editor.apply();
    }

    public static int getINAPPCOINSPURCHASED() {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        int coins = sp.getInt(INAPPCOINSPURCHASED, 0);
        return coins;
    }


    public static void setINAPPCOINSPURCHASED(int coins) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(INAPPCOINSPURCHASED, coins);
        editor.apply();
    }

    public static boolean isPublic() {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        // Reads false until setIsPublic(true) runs, and again after LogUserOut removes the key.
        boolean isPublic = sp.getBoolean(IS_PUBLIC, false);
        return isPublic;
    }

    public static void setIsPublic(boolean isPublic) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(IS_PUBLIC, isPublic);
        editor.apply();
    }


    /************** flag of order placed - IS_ORDER_PLACED = *********************
     * is used tp check whether user has placed an order or not
     *
     * @return
     **************************************************************/
    public static boolean isOrderPlaced() {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        // Reads false when the flag was never set.
        boolean isOrderPlaced = sp.getBoolean(IS_ORDER_PLACED, false);
        return isOrderPlaced;
    }

    public static void setIsOrderPlaced(boolean isOrderPlaced) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(IS_ORDER_PLACED, isOrderPlaced);
        editor.apply();
    }


    public static boolean isOnPromotion() {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        // Reads true when absent, unlike most flags here, so a fresh install or a logged-out user
        // counts as on promotion until it is set false.
        boolean isOnPromotion = sp.getBoolean(ISONPROMOTION, true);
        return isOnPromotion;
    }

    public static void setIsOnPromotion(boolean isOnPromotion) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(ISONPROMOTION, isOnPromotion);
        editor.apply();
    }


    public static boolean isAUTOLIKED() {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        // Reads false when absent.
        boolean isLiked = sp.getBoolean(AUTOLIKED, false);
        return isLiked;
    }

    /**
     * Takes a boxed Boolean that putBoolean unboxes, so passing null throws NullPointerException.
     */
    public static void setAUTOLIKED(Boolean autoLike) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(AUTOLIKED, autoLike);
        editor.apply();
    }

    public static String getCOINS() {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        // Coin balance stored as text; it reads empty until first set and after logout.
        String coin = sp.getString(COINS, "");
        return coin;
    }

    public static void setCOINS(String coins) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(COINS, coins);
        editor.apply();

    }

    public static List<String> getAPPFOLLOWING() {
        return APPFOLLOWING;
    }

    public static void setAPPFOLLOWING(List<String> APPFOLLOWING) {
        MyApplication.APPFOLLOWING = APPFOLLOWING;
    }


    public static List<String> getAPPUNFOLLOWED() {
        return APPUNFOLLOWED;
    }

    public static void setAPPUNFOLLOWED(List<String> APPUNFOLLOWED) {
        MyApplication.APPUNFOLLOWED = APPUNFOLLOWED;
    }


    /**
     * Returns the in-memory value last given to setBadId; it is not persisted.
     */
    public static String getBadId() {
        return BAD_ID;
    }

    public static void setBadId(String str) {
        BAD_ID = str;

    }

    public static List<String> getREPORTED() {
        return REPORTED;
    }

    public static void setREPORTED(List<String> REPORTED) {
        MyApplication.REPORTED = REPORTED;
    }

    public static List<String> getAPPSKIP() {
        return APPSKIP;
    }

    public static void setAPPSKIP(List<String> APPSKIP) {
        MyApplication.APPSKIP = APPSKIP;
    }

    public static List<String> getAPPAUTOFOLLOWS() {
        return APPAUTOFOLLOWS;
    }

    public static void setAPPAUTOFOLLOWS(List<String> APPAUTOFOLLOWS) {
        MyApplication.APPAUTOFOLLOWS = APPAUTOFOLLOWS;
    }


    public static List<String> getAPPFOLLOWS() {
        return APPFOLLOWS;
    }

    public static void setAPPFOLLOWS(List<String> APPFOLLOWS) {
        MyApplication.APPFOLLOWS = APPFOLLOWS;
    }

    /**
     * Returns the string active until setACTIVE replaces it; the value is not persisted.
     */
    public static String getACTIVE() {
        return ACTIVE;
    }

    public static void setACTIVE(String ACTIVE) {
        MyApplication.ACTIVE = ACTIVE;
    }

    /**
     * Returns the string user_type until setUserType replaces it; the value is not persisted.
     */
    public static String getUserType() {
        return userType;
    }

    public static void setUserType(String userType) {
        MyApplication.userType = userType;
    }


    public String getProfImg() {
        return profImg;
    }

    public void setProfImg(String profImg) {
        this.profImg = profImg;
    }


    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Returns the instance that onCreate stored once it has run.
     */
    public static MyApplication getInstance() {
        if (myRef == null) {
            myRef = new MyApplication();
        }
        return myRef;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored first, so getInstance returns the live application during the rest of startup.
        myRef = this;

        // Builds a Crashlytics kit with its core left enabled and starts Fabric before the other
        // setup, so crashes in the remaining steps can be reported.
        final CrashlyticsCore core = new CrashlyticsCore.Builder().disabled(false).build();
        final Crashlytics crashlyticsKit = new Crashlytics.Builder().core(core).build();
        Fabric.with(this, crashlyticsKit, new Answers(), new Crashlytics());

        // Must be set before any preference accessor runs; everything after this line and every
        // static getter depends on it.
        ctx = getApplicationContext();
        // Hands the application context to a ConnectionDetector stored in ConstantUtils.cd for
        // other classes to use.
        ConstantUtils.cd = new ConnectionDetector(ctx);

        // Obtain the shared Tracker instance.
        mTracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.global_tracker);

        // Runs only in developer mode. The thread policy flags every violation on the current
        // thread with a dialog, and the VM policy kills the process on any VM-level violation.
        if (DEVELOPER_MODE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                    .detectAll()
                    .penaltyDialog()
                    .build());
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                    .detectAll()
                    .penaltyDeath()
                    .build());
        }

        // ImageLoader must be initialised before any display call, so this runs during startup
        // ahead of every screen.
        initImageLoader(getApplicationContext());
        // Starts Crittercism with the application context and the given app id string.
        Crittercism.initialize(getApplicationContext(), "YOUR_CRITTERCISM_APP_ID");
    }

    /**
     * Builds fresh options on each call: no memory or disk caching, EXIF orientation honoured,
     * exact scaling to the target size, and RGB_565 bitmaps that use 2 bytes per pixel instead of
     * 4, halving memory but dropping alpha.
     */
    public DisplayImageOptions getLoaderOption() {
        return new DisplayImageOptions.Builder()
                .showImageForEmptyUri(0)
                .showImageOnLoading(0)
                .showImageOnFail(0)
                .cacheInMemory(false)
                .cacheOnDisc(false)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    public static void initImageLoader(Context context) {
        // Caps the LRU memory cache at 20 * 1024 * 1024 = 20,971,520 bytes. LIFO ordering loads
        // the most recently requested image first, which favours rows currently on screen in a
        // scrolling list.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .memoryCacheSize(20 * 1024 * 1024)
                .memoryCache(new LruMemoryCache(20 * 1024 * 1024))
                .defaultDisplayImageOptions(DisplayImageOptions.createSimple())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        ImageLoader.getInstance().init(config);
    }

    public static void spinnerStart_(Context context) {
        // Dismisses any earlier spinner first, so the static dialog field always refers to the one
        // showing and no older dialog stays on screen without a handle.
        String pleaseWait = context.getResources().getString(R.string.pleaseWait);
        spinnerStop();
        dialog = new ProgressDialog(context, R.style.StyledDialog);
        dialog.setMessage(pleaseWait);
        dialog.setIndeterminate(true);
        dialog.show();
        // The drawable is swapped in after show. The back key can cancel the dialog, but touches
        // outside it cannot.
        dialog.setIndeterminateDrawable(context.getResources().getDrawable(R.drawable.my_progress_indeterminate_));
        dialog.setCancelable(true);

        dialog.setCanceledOnTouchOutside(false);

    }

    public static void whiteSpinnerStart_(Context context) {
        String pleaseWait = context.getResources().getString(R.string.pleaseWait);
        spinnerStop();
        // Uses the ProgressDialog.show shortcut with an empty title in indeterminate mode, then
        // swaps in the white spinner drawable.
        dialog = ProgressDialog.show(context, "", pleaseWait, true);
        dialog.setIndeterminateDrawable(context.getResources().getDrawable(R.drawable.white_spinner));
        dialog.setCancelable(true);

        dialog.setCanceledOnTouchOutside(false);

    }

    public static void spinnerStop() {
        // Does nothing when no dialog was created or it is already hidden; the field still keeps
        // the last dialog after dismissal.
        if (dialog != null &&
                dialog.isShowing()) {
            dialog.dismiss();
        }

    }

    public static void popCustomDialog(String messg, Context context) {
        // Uses the support-library AlertDialog titled Error. setCancelable(false) means only the
        // Cancel button closes it, and "" + messg shows the text null when messg is null.
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Error");
        builder.setMessage("" + messg)
                .setCancelable(false)
                .setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int id) {
                        // cancel notifies any cancel listener and then dismisses the dialog.
                        dialog.cancel();
                    }
                });
        builder.show();
    }


    public static void popErrorMsg(String titleMsg, String errorMsg, Context context) {
        // Uses the framework AlertDialog rather than the support one; the back key can also
        // dismiss it, because it stays cancelable.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setTitle(titleMsg)
                .setMessage(errorMsg)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        android.app.AlertDialog alert = builder.create();
        alert.show();
    }


    public static void showMassage(Context ctx, String msg) {
        // Shows a short toast; ctx here is the parameter, not the static field.
        Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
    }

    public static void sop(String msg) {
        // Prints to standard output, which Android routes to logcat.
        System.out.println(msg);
    }

    public static void hideSoftKeyboard(Activity activity) {
        try {
            // Hides the keyboard only when an input method is accepting text. If no view has
            // focus, getCurrentFocus returns null and the resulting exception is caught and
            // printed.
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (inputMethodManager.isAcceptingText()) {
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void produceAnimation(View v) {


        Animation alphaDown = new AlphaAnimation(1.0f, 0.3f);
        Animation alphaUp = new AlphaAnimation(0.3f, 1.0f);


        alphaDown.setDuration(1000);
        alphaUp.setDuration(500);


        alphaDown.setFillAfter(true);
        alphaUp.setFillAfter(true);

        // Only alphaUp runs: the view fades from 30% to full opacity over 500 ms, and fillAfter
        // keeps it at full opacity once the animation ends.
        v.startAnimation(alphaUp);
    }

    public static void saveFirstTimeFlag(boolean flag) {

        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        // Writes only when the value changes. With no key stored the read gives true, so saving
        // true on a fresh install writes nothing and isFirstTime still returns true.
        boolean firsttime = sp.getBoolean(IS_FIRSTTIME, true);
        if (flag != firsttime) {

            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean(IS_FIRSTTIME, flag);
            editor.apply();

        }
    }


    public static boolean isFirstTime() {

        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        // Reads true when absent, and LogUserOut removes the key, so the flag reads true again
        // after logout.
        boolean firsttime = sp.getBoolean(IS_FIRSTTIME, true);
        return firsttime;

    }

    /**
     * These are instance methods, yet they read the static ctx, so they work on any instance but
     * only after onCreate has run.
     */
    public String getAccessToken() {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        String accessToken = sp.getString(ACCESS_TOKEN, "");
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(ACCESS_TOKEN, accessToken);
        editor.apply();
    }

    public static String getAppId() {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        String appId = sp.getString(APP_ID, "");
        return appId;
    }

    public static void saveAppId(String appId) {

        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        // Reads with a null default to tell a missing value from a stored one. A new id is written
        // when none exists or when it differs ignoring case, so an id differing only in letter
        // case keeps the old one: saved abc and new ABC leaves abc.
        String savedAppId = sp.getString(APP_ID, null);
        if (savedAppId != null) {
            if (!savedAppId.equalsIgnoreCase(appId)) {

                SharedPreferences.Editor editor = sp.edit();
                editor.putString(APP_ID, appId);
                editor.apply();

            }


        } else {
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(APP_ID, appId);
            editor.apply();

        }

    }


    /**
     * The limit is stored as text and reads empty when unset or after logout.
     */
    public static String getAutoLikeLimit() {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        String autoLikeLimit = sp.getString(AUTO_LIKE_LIMIT, "");
        return autoLikeLimit;


    }

    public static void setAutoLikeLimit(String autoLikeLimit) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(AUTO_LIKE_LIMIT, autoLikeLimit);
        editor.apply();

    }

    public static String getAutoLikeApp() {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        String autoLikeApp = sp.getString(AUTO_LIKE_APP, "");
        return autoLikeApp;


    }

    public static void setAutoLikeApp(String autoLikeApp) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(AUTO_LIKE_APP, autoLikeApp);
        editor.apply();

    }

    /**
     * The active setting is stored as a string, not a boolean, so callers compare text; it reads
     * empty when unset.
     */
    public static String getAutoLikeActive() {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        String autoLikeActive = sp.getString(AUTO_LIKE_ACTIVE, "");
        return autoLikeActive;


    }

    public static void setAutoLikeActive(String autoLikeActive) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(AUTO_LIKE_ACTIVE, autoLikeActive);
        editor.apply();

    }


    /**
     * Stored as a string that reads empty when unset; LogUserOut does not remove this key, so it
     * survives logout.
     */
    public static String getShouldShowRate() {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        String shouldShowRate = sp.getString(SHOULD_SHOW_RATE, "");
        return shouldShowRate;


    }

    public static void setShouldShowRate(String shouldShowRate) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(SHOULD_SHOW_RATE, shouldShowRate);
        editor.apply();

    }

    // broadcasts a push message to registered receivers
    public static void displayMessage(Context context, String message) {
        // Sends an app-wide broadcast; the text travels in the EXTRA_MESSAGE extra, and only
        // receivers registered for DISPLAY_MESSAGE_ACTION get it.
        Intent intent = new Intent(DISPLAY_MESSAGE_ACTION);
        intent.putExtra(EXTRA_MESSAGE, message);
        context.sendBroadcast(intent);
    }

    /**
     * converts a GMT time stamp to the current time zone
     *
     * @param timestamp
     * @return
     */

    public Date getDateCurrentTimeZone(String timestamp) {

        // Parses yyyy-MM-dd HH:mm:ss in the device's default zone; any failure, including null
        // input, is swallowed, and the method returns null.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;

        try {
            long timeStampMilli = sdf.parse(timestamp).getTime();

            Calendar calendar = Calendar.getInstance();
            TimeZone tz = TimeZone.getDefault();
            calendar.setTimeInMillis(timeStampMilli);
            // Adds the default zone's offset at that instant; for a zone three hours ahead of GMT
            // the offset is 10,800,000 ms, so the result moves three hours forward.
            calendar.add(Calendar.MILLISECOND, tz.getOffset(calendar.getTimeInMillis()));
            date = calendar.getTime();
        } catch (Exception e) {
        }
        return date;
    }

    public static String getGMTStamp() {

        // Uses the same pattern that getDateCurrentTimeZone parses, but formats the current time
        // in GMT whatever the device zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));


        return sdf.format(new Date());
    }

    /**
     * This method converts dp unit to equivalent pixels, depending on device density.
     *
     * @param dp a value in dp (density independent pixels) unit. Which we need to convert into pixels
     * @return An int value to represent px equivalent to dp depending on device density
     */
    public static int dpToPx(float dp, Resources resources) {

        // applyDimension multiplies by the display density and the cast truncates: 3 dp at density
        // 1.5 gives 4.5, which returns 4.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());

        return (int) px;

    }


    /**
     * This method converts sp (scaled pixels) unit to device specific pixels.
     *
     * @param sp A value in sp (scaled pixels) unit. Which we need to convert into pixels
     * @return A float value to represent px equivalent to the sp value
     */
    public static float sp2px(Resources resources, float sp) {
        // scaledDensity includes the user's font-size setting, so 14 sp at scaledDensity 2.0 gives
        // 28.0.
        final float scale = resources.getDisplayMetrics().scaledDensity;
        return sp * scale;
    }

    public static float dp2px(Resources resources, float dp) {
        // The added 0.5 makes a caller's int cast round to nearest. 3 dp at density 1.5 gives 4.5
        // + 0.5 = 5.0, which casts to 5, whereas dpToPx returns 4 for the same input.
        final float scale = resources.getDisplayMetrics().density;
        return dp * scale + 0.5f;
    }

    /**
     * Clears account, order, auto-like, coin, vote, cookie and push keys. LOCALE,
     * CURRENT_ACTIVITY, APP_INSTALL_DATE, LAST_ROW_ID, KEYREMOVEADDS, ADDMOB_COUNT, VISIBLE_USERS,
     * INAPPCOINSPURCHASED, SHOULD_SHOW_RATE, AD_TYPE, IS_ROOTED, REDIRECT_URI, CLIENT_ID,
     * AUTH_CODE and per-id vote flags survive, as do the in-memory lists and cookie fields.
     */
    public static void LogUserOut() {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(IS_FIRSTTIME);
        editor.remove(APP_ID);
        editor.remove(ACCESS_TOKEN);
        editor.remove(UID);
        editor.remove(USER_ID);
        editor.remove(FULL_NAME);
        editor.remove(FOLLOWERS);
        editor.remove(FOLLOWING);
        // These three pass the current values of mutable statics, so the key removed depends on
        // what setUserType, setACTIVE and setBadId last stored.
        editor.remove(userType);
        editor.remove(ACTIVE);
        editor.remove(BAD_ID);
        editor.remove(USERNAME);
        editor.remove(PASSWORD);
        editor.remove(GCM_ID);
        editor.remove(ORDER_PRICE);
        editor.remove(ORDER_QUANTITY);
        editor.remove(AUTO_LIKE_LIMIT);
        editor.remove(AUTO_LIKE_APP);
        editor.remove(AUTO_LIKE_ACTIVE);
        editor.remove(IS_ORDER_PLACED);
        editor.remove(ISONPROMOTION);
        editor.remove(AUTOLIKED);
        editor.remove(COINS);
        editor.remove(IS_REWARDED);
        editor.remove(IS_VOTED);
        editor.remove(IS_PUBLIC);
        editor.remove(FINAL_COOKIE);
        editor.remove(COOKIE_EXPIRY);

        // Also clears every WebView cookie, not only the stored cookie string.
        CookieManager.getInstance().removeAllCookie();

        // The two clear helpers open their own editors and apply before this editor does, so their
        // removals land first; none of their keys overlap with the ones removed here.
        clearPushData();

        clearAwardPushData();

        editor.apply();


    }

    /**
     * Removes the normal-push keys plus PUSH_TYPE and IS_NOTIFY, which the award push also uses,
     * so clearing normal pushes also resets the award push type and the notify flag.
     */
    public static void  clearPushData() {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        editor.remove(NORMAL_PUSH_WEB_URL);
        editor.remove(NORMAL_PUSH_ID);
        editor.remove(NORMAL_PUSH_IMAGE_URL);
        editor.remove(NORMAL_PUSH_TYPE);


        // for normal pushMessages
        editor.remove(PUSH_TYPE);
        editor.remove(NORMAL_PUSH_MESSAGE);
        editor.remove(IS_NOTIFY);
        editor.apply();


    }

    /**
     * Removes the award-push keys and AWARD_CLICK. PUSH_TYPE and IS_NOTIFY are shared with
     * clearPushData, and removing a missing key does nothing, so the two can run in either order.
     */
    public static void clearAwardPushData() {

        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(PUSH_SCHEMA);
        editor.remove(PUSH_AWARD_TITLE);
        editor.remove(PUSH_AWARD);
        editor.remove(PUSH_WEB_URL);
        editor.remove(PUSH_ID);
        editor.remove(PUSH_IMAGE_URL);
        editor.remove(PUSH_TYPE);
        editor.remove(PUSH_MESSAGE);
        editor.remove(IS_NOTIFY);
        editor.remove(AWARD_CLICK);
        editor.apply();
    }


    public static void saveGCMId(String deviceId) {

        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        // Follows the same write-if-changed rule as saveAppId: the id is stored when absent or
        // when it differs ignoring case.
        String savedId = sp.getString(GCM_ID, null);
        if (savedId != null) {
            if (!savedId.equalsIgnoreCase(deviceId)) {

                SharedPreferences.Editor editor = sp.edit();
                editor.putString(GCM_ID, deviceId);
                editor.apply();

            }


        } else {
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(GCM_ID, deviceId);
            editor.apply();

        }
    }


    public static String getGCMId() {
        SharedPreferences sp = ctx.getSharedPreferences(
                SHARED_PREF_NAME, MODE_PRIVATE);
        String gcmId = sp.getString(GCM_ID, "");
        return gcmId;
    }

    public static String getRedirect() {
        SharedPreferences sp = ctx.getSharedPreferences(
                SHARED_PREF_NAME, MODE_PRIVATE);
        String redirect = sp.getString(REDIRECT_URI, "");
        return redirect;
    }

    public static void saveRedirect(String redirectUrl) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        // Follows the same write-if-changed rule as saveAppId; REDIRECT_URI is not removed on
        // logout.
        String savedUrl = sp.getString(REDIRECT_URI, null);
        if (savedUrl != null) {
            if (!savedUrl.equalsIgnoreCase(redirectUrl)) {
                SharedPreferences.Editor editor = sp.edit();
                editor.putString(REDIRECT_URI, redirectUrl);
                editor.apply();
            }
        } else {
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(REDIRECT_URI, redirectUrl);
            editor.apply();
        }
    }

    public static boolean isVoted() {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        // Reads false when absent or after logout.
        boolean vote = sp.getBoolean(IS_VOTED, false);
        return vote;

    }

    public static void setIsVoted(boolean vote) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(IS_VOTED, vote);
        editor.apply();

    }


    public static boolean isRewarded() {

        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        // Reads true when absent, so a user counts as already rewarded until setIsRewarded(false)
        // runs; LogUserOut removes the key, which restores true.
        boolean rewarded = sp.getBoolean(IS_REWARDED, true);
        return rewarded;

    }

    public static void setIsRewarded(boolean rewarded) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(IS_REWARDED, rewarded);
        editor.apply();
    }

    ///////////Save and get locale
    public static void saveLocale(String language) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME,
                MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();
        editor.putString(LOCALE, language);
        editor.apply();
    }

    /**
     * The current activity name is persisted, so it outlives the process until overwritten.
     */
    public static String getCurrentActivity() {
        SharedPreferences sp = ctx.getSharedPreferences(
                SHARED_PREF_NAME, MODE_PRIVATE);
        String current = sp.getString(CURRENT_ACTIVITY, "");
        return current;
    }

    public static void setCurrentActivity(String currentActivity) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME,
                MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();
        editor.putString(CURRENT_ACTIVITY, currentActivity);
        editor.apply();
    }


    /**
     * Returns the empty string when no language has been saved; LogUserOut leaves this key in
     * place.
     */
    public static String getLocale() {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME,
                MODE_PRIVATE);

        return sp.getString(LOCALE, "");
    }

    public static boolean getVotedBefore(String instaId) {

        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        // Uses instaId itself as the preference key, so each id gets its own boolean that reads
        // false when absent; an id equal to one of the fixed key names would share that entry.
        boolean voteNow = sp.getBoolean(instaId, false);
        return voteNow;
    }


    public static void saveVoted(String instaId, boolean value) {

        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(instaId, value);
        editor.apply();
    }

    /**
     * Stored as an int; isRooted reads 0 when nothing was saved.
     */
    public static void saveIsRooted(int flag) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(IS_ROOTED, flag);
        editor.apply();
    }

    public static int isRooted() {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        int isRooted = sp.getInt(IS_ROOTED, 0);
        return isRooted;
    }

    /**
     * Reads false when absent; both push clear helpers remove it.
     */
    public static boolean isNotify() {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME,
                MODE_PRIVATE);

        return sp.getBoolean(IS_NOTIFY, false);


    }

    public static void setIsNotify(boolean flag) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME,
                MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(IS_NOTIFY, flag);
        editor.apply();
    }

    /**
     * Each award-push getter below returns the empty string when nothing is stored or after
     * clearAwardPushData.
     */
    public static String getPushMessage() {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME,
                MODE_PRIVATE);

        return sp.getString(PUSH_MESSAGE, "");
    }

    public static void setPushMessage(String message) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME,
                MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();
        editor.putString(PUSH_MESSAGE, message);
        editor.apply();
    }

    public static String getPushId() {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME,
                MODE_PRIVATE);
        return sp.getString(PUSH_ID, "");

    }

    public static void setPushId(String pushId) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME,
                MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();
        editor.putString(PUSH_ID, pushId);
        editor.apply();
    }

    public static String getPushType() {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME,
                MODE_PRIVATE);
        return sp.getString(PUSH_TYPE, "");

    }

    public static void setPushType(String pushType) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME,
                MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();
        editor.putString(PUSH_TYPE, pushType);
        editor.apply();
    }

    public static String getPushWebUrl() {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        return sp.getString(PUSH_WEB_URL, "");

    }

    public static void setPushWebUrl(String webUrl) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME,
                MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();
        editor.putString(PUSH_WEB_URL, webUrl);
        editor.apply();
    }

    public static String getPushImageUrl() {
        SharedPreferences sp = ctx.getSharedPreferences(
                SHARED_PREF_NAME, MODE_PRIVATE);
        return sp.getString(PUSH_IMAGE_URL, "");

    }

    public static void setPushImageUrl(String imageUrl) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME,
                MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();
        editor.putString(PUSH_IMAGE_URL, imageUrl);
        editor.apply();
    }

    public static String getPushAwardTitle() {
        SharedPreferences sp = ctx.getSharedPreferences(
                SHARED_PREF_NAME, MODE_PRIVATE);

        return sp.getString(PUSH_AWARD_TITLE, "");
    }

    public static void setPushAwardTitle(String awardTitle) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME,
                MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();
        editor.putString(PUSH_AWARD_TITLE, awardTitle);
        editor.apply();
    }

    public static String getPushSchema() {
        SharedPreferences sp = ctx.getSharedPreferences(
                SHARED_PREF_NAME, MODE_PRIVATE);

        return sp.getString(PUSH_SCHEMA, "");
    }

    public static void setPushSchema(String schema) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME,
                MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();
        editor.putString(PUSH_SCHEMA, schema);
        editor.apply();
    }

    public static String getPushAward() {
        SharedPreferences sp = ctx.getSharedPreferences(
                SHARED_PREF_NAME, MODE_PRIVATE);

        return sp.getString(PUSH_AWARD, "");
    }

    public static void setPushAward(String award) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME,
                MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();
        editor.putString(PUSH_AWARD, award);
        editor.apply();
    }

    /**
     * The install date is kept as text and is not removed on logout.
     */
    public static String getAppInstallDate() {
        SharedPreferences sp = ctx.getSharedPreferences(
                SHARED_PREF_NAME, MODE_PRIVATE);

        return sp.getString(APP_INSTALL_DATE, "");
    }

    public static void setAppInstallDate(String installDate) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME,
                MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();
        editor.putString(APP_INSTALL_DATE, installDate);
        editor.apply();

    }

    /**
     * Reads the empty string when unset; AD_TYPE is public and survives logout.
     */
    public static String getAdType() {


        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        return sp.getString(AD_TYPE, "");

    }


    public static void setAdType(String adType) {

        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME,
                MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();
        editor.putString(AD_TYPE, adType);
        editor.apply();
    }

    public static int getVisibleUsers() {


        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        // Reads 5 when unset, not 0.
        return sp.getInt(VISIBLE_USERS, 5);

    }


    public static void setVisibleUsers(int visibleUsers) {

        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME,
                MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(VISIBLE_USERS, visibleUsers);
        editor.apply();
    }

    /**
     * Each normal-push getter below returns the empty string when unset or after clearPushData.
     */
    public static String getNormalPushMessage() {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME,
                MODE_PRIVATE);

        return sp.getString(NORMAL_PUSH_MESSAGE, "");
    }

    public static void setNormalPushMessage(String message) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME,
                MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();
        editor.putString(NORMAL_PUSH_MESSAGE, message);
        editor.apply();
    }


    public static String getNormalPushId() {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME,
                MODE_PRIVATE);
        return sp.getString(NORMAL_PUSH_ID, "");

    }

    public static void setNormalPushId(String pushId) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME,
                MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();
        editor.putString(NORMAL_PUSH_ID, pushId);
        editor.apply();
    }

    public static String getNormalPushType() {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME,
                MODE_PRIVATE);
        return sp.getString(NORMAL_PUSH_TYPE, "");

    }

    public static void setNormalPushType(String pushType) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME,
                MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();
        editor.putString(NORMAL_PUSH_TYPE, pushType);
        editor.apply();
    }

    public static String getNormalPushWebUrl() {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        return sp.getString(NORMAL_PUSH_WEB_URL, "");

    }

    public static void setNormalPushWebUrl(String webUrl) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME,
                MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();
        editor.putString(NORMAL_PUSH_WEB_URL, webUrl);
        editor.apply();
    }

    public static String getNormalPushImageUrl() {
        SharedPreferences sp = ctx.getSharedPreferences(
                SHARED_PREF_NAME, MODE_PRIVATE);
        return sp.getString(NORMAL_PUSH_IMAGE_URL, "");

    }

    public static void setNormalPushImageUrl(String imageUrl) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME,
                MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();
        editor.putString(NORMAL_PUSH_IMAGE_URL, imageUrl);
        editor.apply();
    }

    /**
     * Key for the boolean read by getAddsFlag; unlike the other keys it is public and not final.
     */
    public static String KEYREMOVEADDS = "keyremoveadds";


    public static boolean getAddsFlag() {
        SharedPreferences
                sp = ctx.getSharedPreferences(SHARED_PREF_NAME,
                MODE_PRIVATE);
        // Reads false when absent; LogUserOut does not remove it.
        return sp.getBoolean(KEYREMOVEADDS, false);

    }

    public static void saveAddsFlag(boolean flag) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(KEYREMOVEADDS, flag);
        // commit writes synchronously on the calling thread and returns a success flag, which is
        // ignored here, unlike the apply calls elsewhere.
        editor.commit();
    }

    public static int getAddmobCount() {
        SharedPreferences
                sp = ctx.getSharedPreferences(SHARED_PREF_NAME,
                MODE_PRIVATE);
        return sp.getInt(ADDMOB_COUNT, 0);

    }

    public static void saveAddmobCount(int count) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(ADDMOB_COUNT, count);
        // Also written with commit, so the count is on disk by the time this returns.
        editor.commit();
    }

    public static boolean isAwardClicked() {
        SharedPreferences sp = ctx.getSharedPreferences(
                SHARED_PREF_NAME, MODE_PRIVATE);
        // Reads false when absent; clearAwardPushData removes it.
        boolean clicked = sp.getBoolean(AWARD_CLICK, false);
        return clicked;
    }


    public static void setAwardClicked(boolean clicked) {
        SharedPreferences sp = ctx.getSharedPreferences(SHARED_PREF_NAME,
                MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(AWARD_CLICK, clicked);
        editor.apply();
    }


    /**
     * Builds a new AESCrypt with AES_KEY on every call. Any exception is printed and the empty
     * string returned, so callers cannot tell a failure from empty output.
     */
    public static String encrypt(String plainText) {
        String encrypted = "";
        try {
            AESCrypt aesCrypt = new AESCrypt(AES_KEY);
            encrypted = aesCrypt.encrypt(plainText);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return encrypted;
    }


    /**
     * Mirrors encrypt: if AESCrypt throws for any reason, the exception is printed and the empty
     * string is returned.
     */
    public static String decrypt(String cipherText) {
        String decrypted = "";
        try {
            AESCrypt aesCrypt = new AESCrypt(AES_KEY);
            decrypted = aesCrypt.decrypt(cipherText);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return decrypted;
    }


}
