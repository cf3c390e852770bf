/*
 * Exercises MyApplication under Robolectric, which builds the app from the manifest and runs its
 * onCreate before each test, so every test calls the static helpers against a freshly started app.
 * Most tests write values through the static setters and read them back, or read what comes back
 * when nothing was written. That only works because each test starts with nothing yet written.
 * Other tests drive the UI helpers on a resumed AppCompatActivity and inspect what the shadows
 * record: the latest dialog, toast, broadcast and keyboard state. The remaining tests pin down
 * date conversion across time zones, density unit conversion, the encryption round trip and the
 * image loader options.
 */
package com.cyladex.instatakipci.Constants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cyladex.instatakipci.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import cz.msebera.android.httpclient.cookie.Cookie;
import cz.msebera.android.httpclient.impl.cookie.BasicClientCookie;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/** Runs MyApplication as the host creates it from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    /**
     * The Application Robolectric built for this test. The instanceof check in
     * startRunsOnCreateThrough proves it is a MyApplication, so its onCreate has run before any
     * test body.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup() takes the activity through create, start, resume and visible, so it is attached to a
     * window, which the dialog, toast and keyboard helpers need.
     */
    private AppCompatActivity activity() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void startRunsOnCreateThrough() {
        assertTrue(app instanceof MyApplication);
        // When nothing was set, the username getter gives an empty string, not null.
        assertEquals("", MyApplication.getUSERNAME());
        // Nothing in the test sets these, so each one shows that a step of startup ran: the shared
        // ConnectionDetector, the tracker and the global ImageLoader.
        assertNotNull(ConstantUtils.cd);
        assertNotNull(MyApplication.mTracker);
        assertTrue(ImageLoader.getInstance().isInited());
    }

    @Test
    public void accountAndSessionDataReadBack() {
        MyApplication.setUSERNAME("ali");
        MyApplication.setPASSWORD("secret");
        MyApplication.setFullName("Ali Veli");
        // The user id is written with setUserId but read back with getUserId_2, and this is the
        // pair the test ties together.
        MyApplication.setUserId("42");
        MyApplication.setUID("uid-1");
        MyApplication.setClientId("client");
        MyApplication.setAuthCode("auth");
        // The access token is set and read through the instance, unlike the static values around
        // it.
        MyApplication.getInstance().setAccessToken("token");
        MyApplication.saveAppId("app");
        MyApplication.setFOLLOWERS("10");
        MyApplication.setFOLLOWING("20");
        MyApplication.setCOINS("30");
        MyApplication.setFinalCookie("sessionid=1");
        MyApplication.setCookieExpiry(1234L);

        assertEquals("ali", MyApplication.getUSERNAME());
        assertEquals("secret", MyApplication.getPASSWORD());
        assertEquals("Ali Veli", MyApplication.getFullName());
        assertEquals("42", MyApplication.getUserId_2());
        assertEquals("uid-1", MyApplication.getUID());
        assertEquals("client", MyApplication.getClientId());
        assertEquals("auth", MyApplication.getAuthCode());
        assertEquals("token", MyApplication.getInstance().getAccessToken());
        assertEquals("app", MyApplication.getAppId());
        assertEquals("10", MyApplication.getFOLLOWERS());
        assertEquals("20", MyApplication.getFOLLOWING());
        assertEquals("30", MyApplication.getCOINS());
        assertEquals("sessionid=1", MyApplication.getFinalCookie());
        assertEquals(1234L, MyApplication.getCookieExpiry());
    }

    @Test
    public void ordersAndPurchasesReadBack() {
        MyApplication.setOrderQuantity("100");
        // The price is kept as text, so 9.99 comes back as the exact string, with no float
        // rounding.
        MyApplication.setOrderPrice("9.99");
        MyApplication.setIsOrderPlaced(true);
        MyApplication.setINAPPCOINSPURCHASED(500);
        MyApplication.saveAddsFlag(true);
        MyApplication.saveAddmobCount(3);

        assertEquals("100", MyApplication.getOrderQuantity());
        assertEquals("9.99", MyApplication.getOrderPrice());
        assertTrue(MyApplication.isOrderPlaced());
        assertEquals(500, MyApplication.getINAPPCOINSPURCHASED());
        assertTrue(MyApplication.getAddsFlag());
        assertEquals(3, MyApplication.getAddmobCount());
    }

    @Test
    public void autoLikeSettingsReadBack() {
        MyApplication.setAutoLikeLimit("50");
        MyApplication.setAutoLikeApp("app");
        MyApplication.setAutoLikeActive("1");
        MyApplication.setAUTOLIKED(true);

        assertEquals("50", MyApplication.getAutoLikeLimit());
        assertEquals("app", MyApplication.getAutoLikeApp());
        assertEquals("1", MyApplication.getAutoLikeActive());
        assertTrue(MyApplication.isAUTOLIKED());
    }

    @Test
    public void appFlagsAndSettingsReadBack() {
        // These three are written as false because their defaults are true (see
        // unsetValuesReadAsDefaults). Writing the default would pass even if the setter stored
        // nothing.
        MyApplication.saveFirstTimeFlag(false);
        MyApplication.setIsOnPromotion(false);
        MyApplication.setIsRewarded(false);
        MyApplication.setIsVoted(true);
        // Votes are stored per post key: post-1 reads true, while post-2, never saved, reads
        // false.
        MyApplication.saveVoted("post-1", true);
        MyApplication.saveIsRooted(1);
        MyApplication.setShouldShowRate("yes");
        // Eight differs from the default of five, so the read-back proves the write.
        MyApplication.setVisibleUsers(8);
        MyApplication.setAdType("banner");
        MyApplication.setIsPublic(true);
        MyApplication.setLastRowId(7);
        MyApplication.saveLocale("tr");
        MyApplication.setCurrentActivity("Main");
        MyApplication.setAppInstallDate("2020-01-01");
        MyApplication.saveRedirect("https://example.com/cb");
        MyApplication.saveGCMId("gcm");
        MyApplication.setAwardClicked(true);

        assertFalse(MyApplication.isFirstTime());
        assertFalse(MyApplication.isOnPromotion());
        assertFalse(MyApplication.isRewarded());
        assertTrue(MyApplication.isVoted());
        assertTrue(MyApplication.getVotedBefore("post-1"));
        assertFalse(MyApplication.getVotedBefore("post-2"));
        assertEquals(1, MyApplication.isRooted());
        assertEquals("yes", MyApplication.getShouldShowRate());
        assertEquals(8, MyApplication.getVisibleUsers());
        assertEquals("banner", MyApplication.getAdType());
        assertTrue(MyApplication.isPublic());
        assertEquals(7, MyApplication.getLastRowId());
        assertEquals("tr", MyApplication.getLocale());
        assertEquals("Main", MyApplication.getCurrentActivity());
        assertEquals("2020-01-01", MyApplication.getAppInstallDate());
        assertEquals("https://example.com/cb", MyApplication.getRedirect());
        assertEquals("gcm", MyApplication.getGCMId());
        assertTrue(MyApplication.isAwardClicked());
    }

    @Test
    public void unsetValuesReadAsDefaults() {
        // These are the values read when nothing was written: first time, promotion and rewarded
        // are true, visible users is five, the ads flag is false, and the user id and push message
        // are empty. They hold only if no earlier test's writes survive into this one.
        assertTrue(MyApplication.isFirstTime());
        assertEquals(5, MyApplication.getVisibleUsers());
        assertTrue(MyApplication.isOnPromotion());
        assertTrue(MyApplication.isRewarded());
        assertFalse(MyApplication.getAddsFlag());
        assertEquals("", MyApplication.getUserId_2());
        assertEquals("", MyApplication.getPushMessage());
    }

    @Test
    public void savedIdsReplaceAnOlderValue() {
        // Each second save must replace the first rather than be ignored or appended.
        MyApplication.saveAppId("old");
        MyApplication.saveAppId("new");
        MyApplication.saveRedirect("old");
        MyApplication.saveRedirect("new");
        MyApplication.saveGCMId("gcm_id");
        MyApplication.saveGCMId("new");

        assertEquals("new", MyApplication.getAppId());
        assertEquals("new", MyApplication.getRedirect());
        assertEquals("new", MyApplication.getGCMId());
    }

    /**
     * Fills both push groups with distinct values: eight award fields plus the notify flag, and
     * five normal fields. A clear of one group can then be checked against the other.
     */
    private static void setBothPushes() {
        MyApplication.setPushMessage("award msg");
        MyApplication.setPushId("a1");
        MyApplication.setPushType("award");
        MyApplication.setPushWebUrl("https://a/web");
        MyApplication.setPushImageUrl("https://a/img");
        MyApplication.setPushAward("100");
        MyApplication.setPushAwardTitle("Prize");
        MyApplication.setPushSchema("app://a");
        MyApplication.setIsNotify(true);
        MyApplication.setNormalPushMessage("normal msg");
        MyApplication.setNormalPushId("n1");
        MyApplication.setNormalPushType("normal");
        MyApplication.setNormalPushWebUrl("https://n/web");
        MyApplication.setNormalPushImageUrl("https://n/img");
    }

    @Test
    public void pushDataReadsBackAndEachClearLeavesTheOtherSet() {
        setBothPushes();
        assertEquals("award", MyApplication.getPushType());
        assertTrue(MyApplication.isNotify());
        // clearPushData empties the five normal fields and also the push type and notify flag,
        // which both clears reset. The other award fields survive.
        MyApplication.clearPushData();

        assertEquals("", MyApplication.getNormalPushMessage());
        assertEquals("", MyApplication.getNormalPushId());
        assertEquals("", MyApplication.getNormalPushType());
        assertEquals("", MyApplication.getNormalPushWebUrl());
        assertEquals("", MyApplication.getNormalPushImageUrl());
        assertEquals("", MyApplication.getPushType());
        assertFalse(MyApplication.isNotify());
        assertEquals("award msg", MyApplication.getPushMessage());
        assertEquals("a1", MyApplication.getPushId());
        assertEquals("https://a/web", MyApplication.getPushWebUrl());
        assertEquals("https://a/img", MyApplication.getPushImageUrl());
        assertEquals("100", MyApplication.getPushAward());
        assertEquals("Prize", MyApplication.getPushAwardTitle());
        assertEquals("app://a", MyApplication.getPushSchema());

        // Refilled so the award clear starts from both groups fully set, not from the state the
        // first clear left.
        setBothPushes();
        // clearAwardPushData empties all eight award fields and the notify flag and leaves the
        // normal group as it was.
        MyApplication.clearAwardPushData();

        assertEquals("", MyApplication.getPushMessage());
        assertEquals("", MyApplication.getPushId());
        assertEquals("", MyApplication.getPushType());
        assertEquals("", MyApplication.getPushWebUrl());
        assertEquals("", MyApplication.getPushImageUrl());
        assertEquals("", MyApplication.getPushAward());
        assertEquals("", MyApplication.getPushAwardTitle());
        assertEquals("", MyApplication.getPushSchema());
        assertFalse(MyApplication.isNotify());
        assertEquals("normal msg", MyApplication.getNormalPushMessage());
        assertEquals("n1", MyApplication.getNormalPushId());
        assertEquals("normal", MyApplication.getNormalPushType());
        assertEquals("https://n/web", MyApplication.getNormalPushWebUrl());
        assertEquals("https://n/img", MyApplication.getNormalPushImageUrl());
    }

    @Test
    public void logOutRemovesNamedKeysAndPushesAndKeepsTheRest() {
        MyApplication.setUSERNAME("ali");
        MyApplication.setPASSWORD("secret");
        MyApplication.setUserId("42");
        MyApplication.saveAppId("app");
        MyApplication.getInstance().setAccessToken("token");
        MyApplication.setCOINS("30");
        MyApplication.saveFirstTimeFlag(false);
        MyApplication.setIsOnPromotion(false);
        MyApplication.saveGCMId("gcm");
        MyApplication.setAutoLikeLimit("50");
        MyApplication.saveLocale("tr");
        MyApplication.setFinalCookie("sessionid=1");
        MyApplication.setCookieExpiry(1234L);
        // A WebView cookie is set too, so the null read after logout shows that LogUserOut also
        // clears the CookieManager.
        CookieManager.getInstance().setCookie("https://example.com", "sessionid=1");
        setBothPushes();

        // Logout removes the account, session, coin, GCM, auto-like and push data. First-time and
        // promotion fall back to their true defaults, while the saved locale survives.
        MyApplication.LogUserOut();

        assertEquals("", MyApplication.getUSERNAME());
        assertEquals("", MyApplication.getPASSWORD());
        assertEquals("", MyApplication.getUserId_2());
        assertEquals("", MyApplication.getAppId());
        assertEquals("", MyApplication.getInstance().getAccessToken());
        assertEquals("", MyApplication.getCOINS());
        assertTrue(MyApplication.isFirstTime());
        assertTrue(MyApplication.isOnPromotion());
        assertEquals("", MyApplication.getGCMId());
        assertEquals("", MyApplication.getAutoLikeLimit());
        assertEquals("", MyApplication.getPushMessage());
        assertEquals("", MyApplication.getNormalPushMessage());
        assertEquals("", MyApplication.getFinalCookie());
        // A removed expiry reads as 0.
        assertEquals(0, MyApplication.getCookieExpiry());
        assertNull(CookieManager.getInstance().getCookie("https://example.com"));
        assertEquals("tr", MyApplication.getLocale());
    }

    @Test
    public void inMemoryStateIsKept() {
        // One list goes to every setter, and the assertSame checks below show each getter hands
        // back that very reference rather than a copy.
        List<String> list = Arrays.asList("a", "b");
        MyApplication.setINSTAFOLLOWING(list);
        MyApplication.setAUTOFOLLOWLIST(list);
        MyApplication.setAPPFOLLOWS(list);
        MyApplication.setAPPFOLLOWING(list);
        MyApplication.setAPPUNFOLLOWED(list);
        MyApplication.setAPPAUTOFOLLOWS(list);
        MyApplication.setAPPSKIP(list);
        MyApplication.setREPORTED(list);
        MyApplication.setBadId("bad");
        MyApplication.setACTIVE("yes");
        MyApplication.setUserType("vip");
        // A single cookie from the httpclient library, also checked by reference.
        List<Cookie> cookies = Collections.<Cookie>singletonList(new BasicClientCookie("sessionid", "1"));
        MyApplication.getInstance().setCookies(cookies);
        MyApplication.getInstance().setCookie("sessionid=1");
        MyApplication.getInstance().setProfImg("https://img");
        MyApplication.getInstance().setContext(app);

        assertSame(list, MyApplication.getINSTAFOLLOWING());
        assertSame(list, MyApplication.getAUTOFOLLOWLIST());
        assertSame(list, MyApplication.getAPPFOLLOWS());
        assertSame(list, MyApplication.getAPPFOLLOWING());
        assertSame(list, MyApplication.getAPPUNFOLLOWED());
        assertSame(list, MyApplication.getAPPAUTOFOLLOWS());
        assertSame(list, MyApplication.getAPPSKIP());
        assertSame(list, MyApplication.getREPORTED());
        assertEquals("bad", MyApplication.getBadId());
        assertEquals("yes", MyApplication.getACTIVE());
        assertEquals("vip", MyApplication.getUserType());
        assertSame(cookies, MyApplication.getInstance().getCookies());
        assertEquals("sessionid=1", MyApplication.getInstance().getCookie());
        assertEquals("https://img", MyApplication.getInstance().getProfImg());
        assertSame(app, MyApplication.getInstance().getContext());
    }

    @Test
    public void deviceIdNamesModelSdkAndUid() {
        MyApplication.setUID("uid-1");

        // The format is Android-, model, underscore, SDK level, underscore, UID. For example, a
        // model X on SDK 28 with UID uid-1 gives Android-X_28_uid-1.
        assertEquals("Android-" + Build.MODEL + "_" + Build.VERSION.SDK_INT + "_uid-1",
                MyApplication.uniqHardwareId());
    }

    @Test
    public void datesConvertAndBadTextFails() {
        // Tokyo is UTC+9 with no daylight saving, so any conversion that mixed up local and GMT
        // time would be nine hours off. The old default is restored in finally so later tests see
        // it.
        TimeZone before = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        try {
            // Date.toString drops milliseconds, so only a whole-second value like this one can
            // round-trip through text to the same millis.
            long wholeSecond = 1700000000000L;
            assertEquals(wholeSecond, MyApplication.getTimeInMillis(new Date(wholeSecond).toString()));

            // The stamp must be plain digits in yyyy-MM-dd HH:mm:ss form, and parsing it back must
            // land within five seconds of now. In Tokyo that holds only if stamping and parsing
            // agree on the zone.
            String stamp = MyApplication.getGMTStamp();
            assertTrue(stamp.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
            Date local = MyApplication.getInstance().getDateCurrentTimeZone(stamp);
            assertTrue(Math.abs(System.currentTimeMillis() - local.getTime()) < 5000);

            // Unparseable text gives 0 and null rather than an exception.
            assertEquals(0, MyApplication.getTimeInMillis("not a date"));
            assertNull(MyApplication.getInstance().getDateCurrentTimeZone("not a date"));
        } finally {
            TimeZone.setDefault(before);
        }
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void unitsFollowTheDisplayDensity() {
        // xhdpi has density 2.0, and the scaled density is also 2.0 at the default font scale.
        Resources res = app.getResources();

        // At density 2, 10 dp is 20 px as an int and sp2px gives 20.0. dp2px gives 20.5, that is
        // 10 × 2 + 0.5, kept as a float.
        assertEquals(20, MyApplication.dpToPx(10f, res));
        assertEquals(20f, MyApplication.sp2px(res, 10f), 0.001f);
        assertEquals(20.5f, MyApplication.dp2px(res, 10f), 0.001f);
    }

    private static void assertSpinnerShowsDrawable(Context context, int drawable) {
        // Takes the newest dialog, so each spinner start must be the last dialog shown before this
        // call.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(context.getString(R.string.pleaseWait), shadowOf(dialog).getMessage().toString());
        ProgressBar bar = dialog.findViewById(android.R.id.progress);
        // getCreatedFromResId tells which drawable resource the progress bar's indeterminate
        // drawable was inflated from.
        assertEquals(drawable, shadowOf(bar.getIndeterminateDrawable()).getCreatedFromResId());

        // spinnerStop must dismiss the very dialog that the start showed.
        MyApplication.spinnerStop();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void spinnersShowTheAppDrawableAndStop() {
        AppCompatActivity activity = activity();

        MyApplication.spinnerStart_(activity);
        assertSpinnerShowsDrawable(activity, R.drawable.my_progress_indeterminate_);

        // The first spinner was stopped inside the helper, so this start is checked on a new
        // dialog.
        MyApplication.whiteSpinnerStart_(activity);
        assertSpinnerShowsDrawable(activity, R.drawable.white_spinner);
    }

    @Test
    public void dialogsShowTheirTextAndCloseOnTheButton() {
        AppCompatActivity activity = activity();

        // The custom dialog is a support AlertDialog titled Error, whose only checked button is
        // the positive one labelled Cancel.
        MyApplication.popCustomDialog("Boom", activity);
        AlertDialog custom = (AlertDialog) ShadowDialog.getLatestDialog();
        // The title view comes from the appcompat layout, so its id is the appcompat R id, not the
        // android.R one.
        TextView title = custom.findViewById(android.support.v7.appcompat.R.id.alertTitle);
        TextView message = custom.findViewById(android.R.id.message);
        assertEquals("Error", title.getText().toString());
        assertEquals("Boom", message.getText().toString());
        assertEquals("Cancel", custom.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        custom.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // AlertDialog buttons dismiss through a message posted to the main looper, so the queue is
        // run before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(custom.isShowing());

        MyApplication.popErrorMsg("Oops", "Try again", activity);
        // popErrorMsg uses the framework AlertDialog, which ShadowAlertDialog tracks, with an OK
        // button.
        android.app.AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Oops", shadowOf(error).getTitle().toString());
        assertEquals("Try again", shadowOf(error).getMessage().toString());
        assertEquals("OK", error.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(error.isShowing());
    }

    /** Robolectric starts no input connection, so the keyboard of a focused field is taken as accepting text. */
    @Implements(InputMethodManager.class)
    public static class ShadowAcceptingInputMethodManager extends ShadowInputMethodManager {
        /**
         * Only this query is replaced. Showing and hiding still go through
         * ShadowInputMethodManager, which records the visibility read below.
         */
        @Implementation
        protected boolean isAcceptingText() {
            return true;
        }
    }

    @Test
    @Config(shadows = ShadowAcceptingInputMethodManager.class)
    public void smallUiHelpersAct() {
        AppCompatActivity activity = activity();
        EditText field = new EditText(activity);
        activity.setContentView(field);
        // Marks the field as the activity's current focus, so getCurrentFocus returns it.
        shadowOf(activity).setCurrentFocus(field);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The keyboard is shown first, so the false read below can only come from
        // hideSoftKeyboard.
        imm.showSoftInput(field, 0);

        MyApplication.hideSoftKeyboard(activity);
        assertFalse(shadowOf(imm).isSoftInputVisible());

        MyApplication.showMassage(activity, "Saved");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());

        View view = new View(activity);
        MyApplication.getInstance().produceAnimation(view);
        AlphaAnimation fade = (AlphaAnimation) view.getAnimation();
        // produceAnimation sets a 500 ms AlphaAnimation on the view, which getAnimation returns.
        assertEquals(500, fade.getDuration());

        // System.out is swapped to capture what sop prints, and restored in finally even if sop
        // throws. trim drops the line break, so the text is all sop prints apart from surrounding
        // whitespace.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            MyApplication.sop("hello");
        } finally {
            System.setOut(out);
        }
        assertEquals("hello", printed.toString().trim());
    }

    @Test
    public void displayMessageBroadcastsThePush() {
        // The last recorded broadcast is taken, since startup or earlier calls may have sent
        // others.
        MyApplication.displayMessage(app, "new follower");

        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent intent = sent.get(sent.size() - 1);
        assertEquals(MyApplication.DISPLAY_MESSAGE_ACTION, intent.getAction());
        assertEquals("new follower", intent.getStringExtra(MyApplication.EXTRA_MESSAGE));
    }

    @Test
    public void encryptionRoundTripsAndBadInputGivesEmpty() {
        // encrypt must give non-empty text that differs from the input, and decrypt must turn it
        // back. abc is not valid cipher text, and decrypt gives an empty string for it rather than
        // throwing.
        String cipher = MyApplication.encrypt("takipci 123");

        assertNotEquals("", cipher);
        assertNotEquals("takipci 123", cipher);
        assertEquals("takipci 123", MyApplication.decrypt(cipher));
        assertEquals("", MyApplication.decrypt("abc"));
    }

    @Test
    public void loaderOptionsAreTheOnesBuilt() {
        // Expected loader options: no memory or disk cache, EXIF orientation honoured, EXACTLY
        // scaling, and RGB_565 decoding, which takes two bytes per pixel instead of four.
        DisplayImageOptions options = MyApplication.getInstance().getLoaderOption();

        assertFalse(options.isCacheInMemory());
        assertFalse(options.isCacheOnDisk());
        assertTrue(options.isConsiderExifParams());
        assertEquals(ImageScaleType.EXACTLY, options.getImageScaleType());
        assertEquals(Bitmap.Config.RGB_565, options.getDecodingOptions().inPreferredConfig);
    }
}
