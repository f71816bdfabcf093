/*
 * Exercises the My Schedule list, the Check-ins tile and the Check-ins row of My Account against
 * ClubServer seed data for two members: one with bookings and visits, and one with neither. Tests
 * sign in and open a screen through open or openCheckins, lay out its RecyclerView with rows, and
 * match the texts of rows with assertShows. day reads the date header and at the same time checks
 * that it is the date the last schedule request asked for. The error cases overwrite the stored
 * UserId preference after sign-in, so the next request carries an id the server answers with
 * "Invalid member.".
 */
package com.seltaro.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.activities.fragments.CheckinFragment;
import com.seltaro.fitness.activities.fragments.ViewCheckInFragment;
import com.seltaro.fitness.activities.fragments.ViewScheduleFragment;
import com.seltaro.fitness.https.utils.UtilsNew;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import clubserver.ClubServer;

public class ScheduleTest extends ClubTestCase {

    @Test
    public void myScheduleShowsTheChosenDayAndMovesBetweenDays() throws Exception {
        // The live-stream booking gets a Connect URL before the screen loads, so its row shows a
        // tappable Connect link.
        ClubServer.first("bookings", "ClassName", "LIVE1800").put("Connect", "https://live.example/stretch");
        Activity main = open("anna", "My Schedule");
        assertTrue(shown(main) instanceof ViewScheduleFragment);
        // Must be read right after the load, because day compares the header with the last
        // ViewClientSchedule request.
        String today = day(main);
        List<View> rows = rows(main, R.id.recyclerView);
        assertEquals(3, rows.size());
        // Only the first row of a day carries the date header; the other rows on the same day hide
        // it, as checked below.
        assertShows(textOf(rows.get(0)), today + "\nSingles - Court 1", today + " , 08:00 AM , 60 Min",
                "Location: North Courts", "Status: Reserved", "Cancel reservation");
        assertShows(textOf(rows.get(1)), "One on One personal training with Noah Kim", "Status: Confirmed", "Cancel");
        // This booking shows "Late cancel" where the personal training row shows "Cancel", and the
        // unregister dialog differs to match.
        assertShows(textOf(rows.get(2)), "Live Stream Stretch", "Location: Online", "Late cancel", "Connect");
        click(rows.get(2).findViewById(R.id.url_live));
        // Tapping Connect starts an activity whose data is the booking's URL.
        assertEquals("https://live.example/stretch", shadowOf(main).getNextStartedActivity().getDataString());
        backTo(main);
        // After returning, the adapter still holds the same three bookings.
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(View.GONE, rows.get(1).findViewById(R.id.txtDate).getVisibility());
        assertEquals(View.GONE, rows.get(2).findViewById(R.id.txtDate).getVisibility());

        // One step forward shows the next day's single booking, and day confirms the new request
        // was sent for that date.
        click(main.findViewById(R.id.increment_date));
        rows = rows(main, R.id.recyclerView);
        assertEquals(1, rows.size());
        assertShows(textOf(rows.get(0)), day(main) + "\nEvening HIIT", "Location: Studio 1", "Unregister");

        // Two steps back go from tomorrow to yesterday, skipping today.
        click(main.findViewById(R.id.decrement_date));
        click(main.findViewById(R.id.decrement_date));
        rows = rows(main, R.id.recyclerView);
        assertEquals(1, rows.size());
        assertShows(textOf(rows.get(0)), day(main) + "\nMorning Yoga", "Status: Attended");
        // An attended booking hides its unregister link.
        assertEquals(View.GONE, rows.get(0).findViewById(R.id.unregister_text).getVisibility());
    }

    @Test
    public void unregisterDropsTheBookingAndTheListReloads() throws Exception {
        Activity main = open("anna", "My Schedule");
        String today = day(main);
        // The third row is the late-cancel booking, so its confirmation uses the late-cancel
        // wording.
        click(rows(main, R.id.recyclerView).get(2).findViewById(R.id.unregister_text));
        assertEquals("You are about to late cancel for this session. Are you sure?", alertMessage());
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE));
        // Answering No sends nothing to the server.
        assertNull(ClubServer.lastCall("ActionRegisterClassesMemberAddSchedule"));

        click(rows(main, R.id.recyclerView).get(1).findViewById(R.id.unregister_text));
        assertEquals("You are about to unregister for this session. Are you sure?", alertMessage());
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));

        clubserver.Call sent = ClubServer.lastCall("ActionRegisterClassesMemberAddSchedule");
        assertEquals("unregisterSession", sent.get("Action"));
        assertEquals("Personal Training", sent.get("ClassId"));
        // The date goes out with dashes in place of the slashes in the row's MM/dd/yyyy form.
        assertEquals(today.replace('/', '-'), sent.get("Date"));
        assertEquals("1300", sent.get("ScheduledTime"));
        assertEquals("You have been unregistered from One on One personal training with Noah Kim.",
                ShadowToast.getTextOfLatestToast());
        // After the unregister the list reloads from the server and shows the two remaining
        // bookings of the day.
        List<View> rows = rows(main, R.id.recyclerView);
        assertEquals(2, rows.size());
        assertShows(textOf(rows.get(0)) + textOf(rows.get(1)), "Singles - Court 1", "Live Stream Stretch");
    }

    @Test
    public void scheduleEmptyDayGoneBookingAndServerError() throws Exception {
        // A member with no bookings gets a hidden list rather than an empty one.
        Activity main = open("ben", "My Schedule");
        assertEquals(View.GONE, main.findViewById(R.id.recyclerView).getVisibility());

        main = open("anna", "My Schedule");
        // The row is captured before the "station" bookings are deleted from the server table, so
        // the unregister request names a booking the server no longer has.
        View row = rows(main, R.id.recyclerView).get(0);
        ClubServer.table("bookings").removeIf(b -> "station".equals(b.get("Kind")));
        click(row.findViewById(R.id.unregister_text));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("No booking was found for this class.", ShadowToast.getTextOfLatestToast());

        main = startSignedIn("anna");
        // Overwriting UserId after sign-in makes the schedule request carry an id the server
        // rejects.
        UtilsNew.addPreferenceString(main, "UserId", "nobody");
        openTile(main, "My Schedule");
        awaitSoap();
        assertEquals("Invalid member.", alertMessage());
    }

    @Test
    public void checkInsTileListsVisits() throws Exception {
        Activity main = open("anna", "Check-ins");
        assertTrue(shown(main) instanceof ViewCheckInFragment);
        List<View> rows = rows(main, R.id.rv_check_in);
        assertEquals(3, rows.size());
        // The check-in tile joins its fields with " \n " separators, unlike the label-and-value
        // lines of the My Account list below.
        assertShows(textOf(rows.get(0)), "Swipe Card Id : AC1001 \n Prime# : 1001 \n First Name : Anna \n Last Name : Berg"
                + " \n MemberType : Member \n Membership Type : Gold Monthly \n Date Of Visit : 03/14/2025"
                + " \n Time Of Visit : 6:42 PM \n Check-In Location : Riverside Club - Front Desk");
    }

    @Test
    public void checkInsTileWithoutVisitsOrWithServerError() throws Exception {
        Activity main = open("ben", "Check-ins");
        assertEquals(0, rows(main, R.id.rv_check_in).size());
        // On this screen an empty result shows no alert; the My Account list instead shows a toast
        // for the same member.
        assertNull(alertMessage());

        main = startSignedIn("anna");
        UtilsNew.addPreferenceString(main, "UserId", "nobody");
        openTile(main, "Check-ins");
        awaitSoap();
        assertEquals("Invalid member.", alertMessage());
    }

    @Test
    public void myAccountCheckinsListsVisits() throws Exception {
        Activity main = openCheckins("anna");
        List<View> rows = rows(main, R.id.recyclerCheckIns);
        assertEquals(3, rows.size());
        assertShows(textOf(rows.get(1)), "First name\nAnna\nLast name\nBerg\nMember type\nMember\nMembership type\nGold Monthly"
                + "\nPrime #\n1001\nSwipe card ID\nAC1001\nCheck-in location\nRiverside Club - Pool Entrance"
                + "\nDate of visit\n03/12/2025\nTime of visit\n7:05 AM");
        // The loader ends INVISIBLE, not GONE, once the check-ins are shown.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.loader).getVisibility());
    }

    @Test
    public void myAccountCheckinsWithoutVisitsOrWithServerError() throws Exception {
        Activity main = openCheckins("ben");
        assertEquals(0, rows(main, R.id.recyclerCheckIns).size());
        assertEquals("No check-in data found", ShadowToast.getTextOfLatestToast());

        main = open("anna", "My Account");
        UtilsNew.addPreferenceString(main, "UserId", "nobody");
        tapCheckins(main);
        assertEquals("Invalid member.", alertMessage());
    }

    /** Signs in as the member and taps the tile. */
    private static Activity open(String member, String tile) throws Exception {
        Activity main = startSignedIn(member);
        openTile(main, tile);
        awaitSoap();
        return main;
    }

    /** Signs in, opens My Account and taps its Check-ins row. */
    private static Activity openCheckins(String member) throws Exception {
        Activity main = open(member, "My Account");
        tapCheckins(main);
        return main;
    }

    private static void tapCheckins(Activity main) throws Exception {
        // The My Account list must already be laid out, because rows returns only the children
        // that layout created.
        for (View row : rows(main, R.id.myAccoutRecyclerview)) {
            TextView name = row.findViewById(R.id.member_ship);
            if (name.getText().toString().equals("Check-ins")) {
                click(name);
                awaitSoap();
                assertTrue(shown(main) instanceof CheckinFragment);
                return;
            }
        }
        // Reached when no laid-out row is labelled "Check-ins".
        throw new AssertionError("no Check-ins row");
    }

    /** The shown day as the rows give it (MM/dd/yyyy), checking that it is the FDate sent. */
    private static String day(Activity main) throws Exception {
        String label = ((TextView) main.findViewById(R.id.date)).getText().toString();
        assertEquals(label, ClubServer.lastCall("ViewClientSchedule").get("FDate"));
        // The header has the form "EE MMMM dd, yyyy", for example "Fri March 14, 2025", which
        // becomes "03/14/2025"; both formats use the default locale.
        return new SimpleDateFormat("MM/dd/yyyy").format(new SimpleDateFormat("EE MMMM dd, yyyy").parse(label));
    }

    /** The list's rows, laid out. */
    private static List<View> rows(Activity main, int list) {
        RecyclerView rv = main.findViewById(list);
        // Layout at 1080 by 10000 pixels makes the RecyclerView bind every row the tests expect,
        // since it has no children before layout.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        rv.layout(0, 0, 1080, 10000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            rows.add(rv.getChildAt(i));
        }
        return rows;
    }

    private static void assertShows(String text, String... values) {
        for (String value : values) {
            // Each value only needs to appear somewhere in the text, in any order; the failure
            // message prints the whole text.
            assertTrue(value + " in:\n" + text, text.contains(value));
        }
    }
}
