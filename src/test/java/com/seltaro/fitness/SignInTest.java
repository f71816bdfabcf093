/*
 * Covers the sign-in side of the app: where the splash screen routes, sign-in at the facility
 * chosen in a spinner, field checks, the forgotten password page, the forced password reset, the
 * privacy policy page and logout. Tests act on screens through ClubTestCase helpers and follow
 * each step to the next activity with next. Outcomes are read from SharedPreferences through
 * UtilsNew, from ClubServer's recorded calls and member table, and from the started activities.
 */
package com.seltaro.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.webkit.WebView;
import android.widget.Spinner;

import com.seltaro.fitness.activities.ForgotPasswordActivity;
import com.seltaro.fitness.activities.LoginActivity;
import com.seltaro.fitness.activities.MainActivity;
import com.seltaro.fitness.activities.PrivacyPolicyActivity;
import com.seltaro.fitness.activities.ResetPasswordActivity;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.utils.UtilsNew;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import clubserver.ClubServer;

public class SignInTest extends ClubTestCase {

    @Test
    public void splashOpensLoginForNewUserAndHomeOnceSignedIn() throws Exception {
        // With nothing stored, launching ends on the login screen; a signed-in start ends on the
        // main screen.
        assertTrue(launchApp() instanceof LoginActivity);
        assertTrue(startSignedIn("anna") instanceof MainActivity);
    }

    @Test
    public void signInAtPreselectedFacilityStoresMemberAndOpensHome() throws Exception {
        Activity login = launchApp();
        Spinner facilities = login.findViewById(R.id.spinner_method);
        assertEquals(3, facilities.getCount());
        // Three facilities come from the server, and one is selected before the user touches the
        // spinner.
        assertEquals("Riverside Club", facilities.getSelectedItem());

        Activity home = signIn(login, "anna", "Secret123");

        assertTrue(home instanceof MainActivity);
        // The request path puts the facility's path segment in front of BASE_URL, and the same
        // segment after HOST is stored as the url preference.
        assertEquals("/riverside" + Constants.BASE_URL, ClubServer.lastCall("AuthenticateMemberLogin").path);
        assertEquals(Constants.HOST + "/riverside", pref("url"));
        assertEquals("anna", pref("UserId"));
        assertEquals("tok-anna", pref("Token"));
        assertEquals("AC1001", pref("AccessCode"));
        assertEquals("/barcode/1001.png", pref("BarCodeLogin"));
        // formSubmitted marks a completed sign-in; a failed sign-in leaves it false and logout
        // sets it back to false.
        assertTrue(UtilsNew.getPreferenceBoolean(context(), "formSubmitted", false));
    }

    @Test
    public void signInChecksFieldsAndShowsServerMessage() throws Exception {
        Activity login = launchApp();
        click(login.findViewById(R.id.login));
        // The username is checked first, so an empty form reports only the username.
        assertEquals("Please enter a valid Email/Username.", alertMessage());
        type(login.findViewById(R.id.username), "anna");
        click(login.findViewById(R.id.login));
        assertEquals("Please enter a valid Password.", alertMessage());
        assertNull(ClubServer.lastCall("AuthenticateMemberLogin"));

        type(login.findViewById(R.id.password), "wrong");
        click(login.findViewById(R.id.login));
        assertEquals("Invalid Username or Password.", alertMessage());
        // A rejected sign-in starts no activity and leaves formSubmitted unset.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(UtilsNew.getPreferenceBoolean(context(), "formSubmitted", false));
    }

    @Test
    public void emptyFacilityListLeavesSpinnerEmpty() throws Exception {
        ClubServer.table("facilities").clear();
        Spinner facilities = launchApp().findViewById(R.id.spinner_method);
        // An empty facility list leaves the spinner without an adapter.
        assertNull(facilities.getAdapter());
    }

    @Test
    public void forgottenPasswordShowsServerAnswer() throws Exception {
        Activity forgot = openFromLogin(R.id.forgot_password);
        assertTrue(forgot instanceof ForgotPasswordActivity);
        type(forgot.findViewById(R.id.con_email), "ben@club.example");
        click(forgot.findViewById(R.id.send_confirmation));

        assertEquals("A password reset link has been sent to ben@club.example.", alertMessage());
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        // Confirming the success alert closes the page; after a failure the page stays open.
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void forgottenPasswordErrors() throws Exception {
        Activity forgot = openFromLogin(R.id.forgot_password);
        click(forgot.findViewById(R.id.send_confirmation));
        assertEquals("Please enter a valid Email/Username.", alertMessage());
        assertNull(ClubServer.lastCall("forgotPassword"));

        type(forgot.findViewById(R.id.con_email), "nobody");
        click(forgot.findViewById(R.id.send_confirmation));
        assertEquals("No member was found for this Email/Username.", alertMessage());
        assertFalse(forgot.isFinishing());
    }

    @Test
    public void flaggedMemberResetsPasswordAndSignsInWithIt() throws Exception {
        // This member's sign-in leads to the reset screen instead of home.
        Activity reset = signIn("ben", "Start1234");
        assertTrue(reset instanceof ResetPasswordActivity);

        Activity login = submitReset(reset, "NewPass99", "NewPass99");

        assertTrue(login instanceof LoginActivity);
        assertEquals("NewPass99", ClubServer.member("ben").get("Password"));
        assertTrue(signIn(login, "ben", "NewPass99") instanceof MainActivity);
    }

    @Test
    public void resetPasswordChecksFieldsAndShowsServerMessage() throws Exception {
        Activity reset = signIn("ben", "Start1234");
        // Each case is new password, confirmation and expected alert, in the order the checks run:
        // empty new, empty confirmation, length 8 to 24 ("Pass9" has 5 characters), at least one
        // digit, at least one letter.
        String[][] cases = {{"", "", "Please enter a New Password."},
                {"NewPass99", "", "Please enter a Confirm New Password."},
                {"Pass9", "Pass9", "Password must be 8 to 24 characters long."},
                {"Password", "Password", "Password must contain atleast 1 digit."},
                {"12345678", "12345678", "Password must contain atleast 1 alphabet."}};
        for (String[] c : cases) {
            submitReset(reset, c[0], c[1]);
            assertEquals(c[2], alertMessage());
        }
        // None of these cases reached the server.
        assertNull(ClubServer.lastCall("resetPassword"));

        submitReset(reset, "NewPass99", "NewPass98");
        assertEquals("The passwords do not match.", alertMessage());
        // A mismatched confirmation leaves the stored password unchanged.
        assertEquals("Start1234", ClubServer.member("ben").get("Password"));

        // An all-capital password with a digit is accepted, so no lowercase letter is required.
        submitReset(reset, "PASSWORD9", "PASSWORD9");
        assertEquals("PASSWORD9", ClubServer.member("ben").get("Password"));
    }

    @Test
    public void privacyPolicyLoadsPolicyPage() throws Exception {
        Activity policy = openFromLogin(R.id.privacy_policy);
        assertTrue(policy instanceof PrivacyPolicyActivity);
        WebView web = policy.findViewById(R.id.webview);
        assertEquals("https://webservice.example/privacy-policy/", shadowOf(web).getLastLoadedUrl());

        click(policy.findViewById(R.id.backArrow));
        assertTrue(next(policy) instanceof LoginActivity);
    }

    @Test
    public void logoutAfterYesClearsSignInAndNoStays() throws Exception {
        Activity home = startSignedIn("anna");
        click(home.findViewById(R.id.logout));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The confirmation names the member with the last name first.
        assertTrue(textOf(confirm.getWindow().getDecorView()).contains("You are attempting to logout of Berg Anna"));
        click(confirm.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(confirm.isShowing());
        assertFalse(home.isFinishing());
        assertNull(shadowOf(home).getNextStartedActivity());

        click(home.findViewById(R.id.logout));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(home.isFinishing());
        assertTrue(next(home) instanceof LoginActivity);
        // Logout resets formSubmitted and writes empty strings for UserId and url, which pref
        // returns as "" rather than null.
        assertFalse(UtilsNew.getPreferenceBoolean(context(), "formSubmitted", true));
        assertEquals("", pref("UserId"));
        assertEquals("", pref("url"));
    }

    private static Activity signIn(Activity login, String user, String password) throws Exception {
        type(login.findViewById(R.id.username), user);
        type(login.findViewById(R.id.password), password);
        click(login.findViewById(R.id.login));
        // next returns the activity the login tap started.
        return next(login);
    }

    private static Activity openFromLogin(int link) throws Exception {
        Activity login = launchApp();
        click(login.findViewById(link));
        return next(login);
    }

    private static Activity submitReset(Activity reset, String password, String confirmation) throws Exception {
        type(reset.findViewById(R.id.password_old), password);
        type(reset.findViewById(R.id.new_password), confirmation);
        click(reset.findViewById(R.id.submit_passw));
        // Returns null when the screen started nothing, as after a validation alert; peek leaves
        // the intent for next to consume.
        return shadowOf(reset).peekNextStartedActivity() == null ? null : next(reset);
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private static String pref(String key) {
        // The null default lets a missing key read as null, unlike the empty string logout stores.
        return UtilsNew.getPreferenceString(context(), key, null);
    }
}
