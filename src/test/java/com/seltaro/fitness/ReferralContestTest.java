/*
 * Drives the referral and contest screens through Robolectric against the in-process ClubServer
 * fake, checking both the texts on screen and the rows or calls the fake server records. Every
 * test begins with open, which signs in as one fixed member, taps a home tile and waits out the
 * resulting SOAP requests. Helpers then read text views, type into the referral form, pick contest
 * spinner positions and lay out the leaderboard so its rows exist. The sync tests swap AsyncTask's
 * executor for a PausedExecutorService before the screen opens, so background work runs only when
 * awaitSyncAnswer drains it; answerLocationRequest plays the member's reply to the permission
 * dialog.
 */
package com.seltaro.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataType;
import com.seltaro.fitness.activities.fragments.ContestFragment;
import com.seltaro.fitness.activities.fragments.ReferalFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import clubserver.ClubServer;

public class ReferralContestTest extends ClubTestCase {

    @Test
    public void theNoteShowsAndAFilledReferralIsRecorded() throws Exception {
        Activity main = open("Refer a Friend");
        assertTrue(shown(main) instanceof ReferalFragment);
        assertEquals("Refer a Friend", text(main, R.id.heading));
        // This note comes from the server's referralNotes table; the next test clears that table
        // and expects this view to be empty.
        assertEquals("Refer a friend: when they join, you both get one month of membership free.", text(main, R.id.tv_text));

        // fill types all four fields and then taps submit, so each call is one complete
        // submission.
        fill(main, "Nora", "Lind", "nora.lind@mail.example", "5550199");
        assertEquals("Referral Added Successfully", alertMessage());
        // The saved row is found by the referred email, which this test uses only once.
        Map<String, String> referral = ClubServer.first("referrals", "ReferenceEmail", "nora.lind@mail.example");
        // Joining the referrer's id and names with the referred person's names and phone lets one
        // assertion check every field the app sent.
        assertEquals("anna Anna Berg Nora Lind 5550199", String.join(" ", referral.get("ReferredById"), referral.get("ReferredByFirstName"),
                referral.get("ReferredByLastName"), referral.get("ReferenceFirstName"), referral.get("ReferenceLastName"), referral.get("ReferencePhoneNo")));
        // Both fields read empty, so a successful submission clears the form; compare the refused
        // case below, where the typed name stays.
        assertEquals("", text(main, R.id.first_name_bill_acc) + text(main, R.id.email_bill_acc));
    }

    @Test
    public void aReferralTheFormOrTheClubRefusesKeepsWhatWasTyped() throws Exception {
        ClubServer.table("referralNotes").clear();
        Activity main = open("Refer a Friend");
        assertEquals("", text(main, R.id.tv_text));

        // A first name of a single space is rejected like an empty one, so whitespace alone does
        // not pass the form check.
        fill(main, " ", "Lind", "nora.lind@mail.example", "5550199");
        assertEquals("Please enter a valid First Name.", alertMessage());
        fill(main, "Nora", "Lind", "", "5550199");
        assertEquals("Please enter a valid Email.", alertMessage());
        // Neither invalid attempt reached the server, because the form checks run before any
        // AddReferral request.
        assertNull(ClubServer.lastCall("AddReferral"));

        // This email is already referred in the seed data, so this refusal comes from the server
        // rather than from the form.
        fill(main, "Paul", "Meyer", "paul.meyer@mail.example", "5550104");
        assertEquals("paul.meyer@mail.example has already been referred.", alertMessage());
        // The table still holds its single seeded row, so the refused referral added nothing.
        assertEquals(1, ClubServer.table("referrals").size());
        assertEquals("Paul", text(main, R.id.first_name_bill_acc));
    }

    @Test
    public void aChosenContestShowsTheMembersRankTimeAndLeaderboard() throws Exception {
        Activity main = open("Contests");
        assertTrue(shown(main) instanceof ContestFragment);
        Spinner contests = main.findViewById(R.id.spinnercontest);
        // The spinner holds three entries: the "Select Contest" placeholder at position 0 and two
        // contests.
        assertEquals(3, contests.getCount());
        assertEquals("Cycle 20K", contests.getAdapter().getItem(2));

        choose(main, 1);
        // Selecting position 1 sent ContestType "1" in the detail request.
        assertEquals("1", ClubServer.lastCall("GetContestsDetail").get("ContestType"));
        // The task name, rank and time come from the signed-in member's own entry in the chosen
        // contest.
        assertEquals("Spring 5K Run 2 00:24:10", text(main, R.id.tv_value_ctask) + " " + text(main, R.id.tv_value_rank) + " " + text(main, R.id.tv_value_time));
        assertEquals(List.of("Marco Diaz 1 5.00 km 00:21:45", "Anna Berg 2 5.00 km 00:24:10", "Ben Carter 3 5.00 km 00:26:30"), leaderboard(main));

        // Going back to the placeholder at position 0 empties the leaderboard that was filled a
        // moment before.
        choose(main, 0);
        assertEquals(List.of(), leaderboard(main));
    }

    @Test
    public void noRankOrTimeShowsWhereTheMemberHasNoEntry() throws Exception {
        Activity main = open("Contests");
        assertEquals("Select Contest", ((Spinner) main.findViewById(R.id.spinnercontest)).getSelectedItem());
        assertEquals("", text(main, R.id.tv_value_ctask) + text(main, R.id.tv_value_rank) + text(main, R.id.tv_value_time));
        assertEquals(List.of(), leaderboard(main));

        // This contest has entries, but none belongs to the member, so the member's three fields
        // stay empty while the leaderboard still lists the others.
        choose(main, 2);
        assertEquals("", text(main, R.id.tv_value_ctask) + text(main, R.id.tv_value_rank) + text(main, R.id.tv_value_time));
        assertEquals(List.of("Omar Haddad 1 20.00 km 00:44:05", "Ben Carter 2 20.00 km 00:48:20"), leaderboard(main));
    }

    @Test
    public void syncWithNoRecordedActivitySaysTheDataIsUpToDate() throws Exception {
        // With the paused executor, sync work queued through AsyncTask does not run until
        // tasks.runAll is called.
        PausedExecutorService tasks = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(tasks);
        Activity main = open("Contests");

        click(main.findViewById(R.id.sync));
        // The first tap is answered with a denial, which must end in a toast and no sync.
        answerLocationRequest(main, PackageManager.PERMISSION_DENIED);
        assertEquals("Location Permission denied.", ShadowToast.getTextOfLatestToast());

        click(main.findViewById(R.id.sync));
        // The grant goes onto the application shadow so later permission checks pass, not only the
        // dispatched result.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        answerLocationRequest(main, PackageManager.PERMISSION_GRANTED);
        awaitSyncAnswer(tasks);
        assertEquals("Google Fit data already up-to-date", alertMessage());
        // No AddHealthKitSteps request is made when the phone holds no readings.
        assertNull(ClubServer.lastCall("AddHealthKitSteps"));
    }

    @Test
    public void syncSendsTheStepsAndDistancesThePhoneRecorded() throws Exception {
        PausedExecutorService tasks = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(tasks);
        Application phone = RuntimeEnvironment.getApplication();
        // hour is one hour in milliseconds; each reading is placed at an offset from now.
        long now = System.currentTimeMillis(), hour = 3_600_000L;
        // This reading lies 900 hours (about 37 days) back and is missing from the expected
        // result, so it falls outside the span the sync reads.
        Fitness.record(phone, DataType.TYPE_STEP_COUNT_DELTA, now - 900 * hour, now - 899 * hour, 7000);
        Fitness.record(phone, DataType.TYPE_STEP_COUNT_DELTA, now - 26 * hour, now - 25 * hour, 4200);
        // These two consecutive hourly readings, 1500 and 800, are expected back as one saved row
        // of 2300, while the 4200 from a day earlier stays a separate row.
        Fitness.record(phone, DataType.TYPE_STEP_COUNT_DELTA, now - 3 * hour, now - 2 * hour, 1500);
        Fitness.record(phone, DataType.TYPE_STEP_COUNT_DELTA, now - 2 * hour, now - hour, 800);
        Fitness.record(phone, DataType.TYPE_DISTANCE_DELTA, now - 3 * hour, now - hour, 1730.5f);
        // Permissions are granted before the screen opens, so the sync tap needs no permission
        // dialog here.
        shadowOf(phone).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Activity main = open("Contests");

        click(main.findViewById(R.id.sync));
        awaitSyncAnswer(tasks);
        assertEquals("Google Fit data synced with server successfully.", alertMessage());
        List<String> saved = new ArrayList<>();
        // Step rows are collected before distance rows, and distances get an " m" suffix, which
        // fixes the order of the expected list.
        ClubServer.rows("healthKitSteps", "LoginId", "anna").forEach(row -> saved.add(row.get("Steps")));
        ClubServer.rows("healthKitDistances", "LoginId", "anna").forEach(row -> saved.add(row.get("Distance") + " m"));
        assertEquals(List.of("4200", "2300", "1730.5 m"), saved);
    }

    private static Activity open(String tile) throws Exception {
        // Every test here signs in as the same member, whose login id also appears in the saved
        // referral and health rows.
        Activity main = startSignedIn("anna");
        openTile(main, tile);
        awaitSoap();
        return main;
    }

    private static String text(Activity main, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView, and
        // NullPointerException if the id is not on screen.
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static void fill(Activity main, String first, String last, String email, String phone) throws Exception {
        type(main.findViewById(R.id.first_name_bill_acc), first);
        type(main.findViewById(R.id.last_name_bill_acc), last);
        type(main.findViewById(R.id.email_bill_acc), email);
        type(main.findViewById(R.id.phone_bill_acc), phone);
        click(main.findViewById(R.id.submit));
    }

    private static void choose(Activity main, int position) throws Exception {
        ((Spinner) main.findViewById(R.id.spinnercontest)).setSelection(position);
        // Waiting here lets the GetContestsDetail request for the new selection finish before a
        // test reads the rank or the leaderboard.
        awaitSoap();
    }

    /** Each leaderboard row's texts, laid out. */
    private static List<String> leaderboard(Activity main) {
        // A RecyclerView creates its row views only during layout, so without the measure and
        // layout below getChildCount would be 0.
        ViewGroup list = main.findViewById(R.id.contest_recyclerView);
        // The width is fixed at 1080 pixels and the height left open; the 5000-pixel layout height
        // is tall enough for every row these tests expect.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1080, 5000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Name, rank, distance and time are joined in this order, matching expected strings of
            // the form "<name> 1 5.00 km 00:21:45".
            rows.add(String.join(" ", ((TextView) row.findViewById(R.id.name_of_contest)).getText(), ((TextView) row.findViewById(R.id.hash_id)).getText(),
                    ((TextView) row.findViewById(R.id.distance)).getText(), ((TextView) row.findViewById(R.id.time)).getText()));
        }
        return rows;
    }

    /** Runs the sync's background work until the app answers with an alert. */
    private static void awaitSyncAnswer(PausedExecutorService tasks) throws Exception {
        // The loop polls every 10 ms and stops once an alert is showing, with a 30-second deadline
        // measured by nanoTime; if an alert is already up it returns without running anything.
        for (long end = System.nanoTime() + 30_000_000_000L; alertMessage() == null; Thread.sleep(10)) {
            assertTrue("no answer to the sync", System.nanoTime() < end);
            // Each pass runs the queued background work and then waits for any SOAP request it
            // started, since one step can queue the next.
            tasks.runAll();
            awaitSoap();
        }
    }

    /** The member answers the location request the sync button made. */
    private static void answerLocationRequest(Activity main, int answer) throws Exception {
        // This is the request most recently made by the activity, here the one the sync tap made.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // The results array has two entries, one for each of the two location permissions the
        // tests grant.
        Intent result = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {answer, answer});
        // Activity sends results tagged "@android:requestPermissions:" to
        // onRequestPermissionsResult, so this reaches the screen's permission handler just as a
        // real dialog answer would.
        shadowOf(main).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, result);
        awaitSoap();
    }
}
