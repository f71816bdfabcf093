package com.seltaro.fitness;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.utils.UtilsNew;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import clubserver.ClubServer;

/**
 * Runs each test against the stand-in club server (started once, reset to its seed data before
 * each test) and drives the real screens the way a member reaches them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ClubTestCase {
    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new HashMap<>();

    @Before
    public void startClubServer() throws Exception {
        ClubServer.start();
    }

    /** Waits until no SoapData call is running and every callback has run on the main thread. */
    public static void awaitSoap() throws InterruptedException {
        boolean settled = false;
        while (!settled) {
            settled = shadowOf(Looper.getMainLooper()).isIdle();
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                // A call hands its reply to the main looper and waits until it is handled.
                for (long end = System.currentTimeMillis() + 20000; thread instanceof SoapData && thread.isAlive()
                        && System.currentTimeMillis() < end; thread.join(5)) {
                    shadowOf(Looper.getMainLooper()).idle();
                    settled = false;
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Launches the app at SplashActivity, lets the splash time pass, and returns the next screen. */
    public static Activity launchApp() throws Exception {
        CONTROLLERS.clear();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return next(splash);
    }

    /** Starts the activity the given one started last, as Android would, and waits for its calls. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        awaitSoap();
        return controller.get();
    }

    /** Comes back to an activity of this test (started by next) as Android does when the one on top finishes. */
    public static void backTo(Activity activity) throws Exception {
        CONTROLLERS.get(activity).pause().stop().restart().start().resume();
        awaitSoap();
    }

    /** Signs in through the real login screen at the preselected facility; returns the next screen. */
    public static Activity signIn(String user, String password) throws Exception {
        Activity login = launchApp();
        type(login.findViewById(R.id.username), user);
        type(login.findViewById(R.id.password), password);
        click(login.findViewById(R.id.login));
        return next(login);
    }

    /** Stores exactly what LoginActivity stores for this seed member, then launches the app. */
    public static Activity startSignedIn(String loginId) throws Exception {
        Map<String, String> member = ClubServer.member(loginId);
        String url = Constants.HOST + ClubServer.first("facilities", "Selected", "true").get("Path");
        android.content.Context context = RuntimeEnvironment.getApplication();
        UtilsNew.addPreferenceString(context, "UserId", member.get("LoginId"));
        UtilsNew.addPreferenceString(context, "URLLogin", url);
        UtilsNew.addPreferenceString(context, "BarCodeLogin", member.get("BarCodeImageURL"));
        UtilsNew.addPreferenceString(context, "url", url);
        UtilsNew.addPreferenceString(context, "FirstName", member.get("FirstName"));
        UtilsNew.addPreferenceString(context, "AccessCode", member.get("AccessCode"));
        UtilsNew.addPreferenceString(context, "Token", member.get("Token"));
        UtilsNew.addPreferenceString(context, "LastName", member.get("LastName"));
        UtilsNew.addPreferenceString(context, "BarCodeImageURL", member.get("BarCodeImageURL"));
        UtilsNew.addPreferenceBoolean(context, "formSubmitted", true);
        return launchApp();
    }

    /** Taps the home tile showing this text (the tile's icon carries the click). */
    public static void openTile(Activity main, String displayText) throws Exception {
        GridView grid = main.findViewById(R.id.simpleGridView);
        ListAdapter tiles = grid.getAdapter();
        for (int i = 0; i < tiles.getCount(); i++) {
            View tile = tiles.getView(i, null, grid);
            if (displayText.equals(((TextView) tile.findViewById(R.id.tv)).getText().toString())) {
                click(tile.findViewById(R.id.iv));
                return;
            }
        }
        throw new AssertionError("no tile " + displayText);
    }

    public static void click(View view) throws InterruptedException {
        assertNotNull(view);
        view.performClick();
        awaitSoap();
    }

    public static void type(View field, String text) {
        ((TextView) field).setText(text);
    }

    /** The fragment shown in the activity's frame_container. */
    public static Fragment shown(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** The text of every shown TextView under the view, one per line. */
    public static String textOf(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(textOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    public static String screenText(Activity activity) {
        return textOf(activity.getWindow().getDecorView());
    }

    /** The message of the alert shown last, or null. */
    public static String alertMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog == null) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }
}
