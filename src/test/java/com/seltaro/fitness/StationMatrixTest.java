/*
 * Tests the station matrix screen and its booking, guest and unregister flows against ClubServer.
 * Each test signs in, opens the Tennis Courts tile, then works the spinners, date buttons, slot
 * rows and dialogs. It checks both the labels on screen and the requests and rows that ClubServer
 * recorded. Some tests change server tables after the screen has loaded, to make a slot full,
 * remove a booking or empty a station. The helpers find rows by their description text and read
 * each row's status label. They also pick out the screen's own matrix request from the per-row
 * ones.
 */
package com.seltaro.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.activities.AddMemberActivity;
import com.seltaro.fitness.activities.StationMatrixAppointmentDetails;
import com.seltaro.fitness.activities.fragments.PurchaseServiceFragment;
import com.seltaro.fitness.activities.fragments.ScheduleStationMatrix;
import com.seltaro.fitness.activities.fragments.ViewScheduleFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

import clubserver.Call;
import clubserver.ClubServer;

public class StationMatrixTest extends ClubTestCase {

    /**
     * Follows one screen through station, date and category changes. After each change it checks
     * the screen's matrix request and re-reads the row labels, because the same description shows
     * a different action on another station or day.
     */
    @Test
    public void matrixShowsSlotsAndReloadsOnStationCategoryAndDate() throws Exception {
        Activity main = openMatrix();
        assertTrue(shown(main) instanceof ScheduleStationMatrix);
        assertEquals("Tennis Courts", ((TextView) main.findViewById(R.id.heading)).getText().toString());
        Call matrix = matrixCall();
        assertEquals("1", matrix.get("category"));
        assertEquals("C1", matrix.get("stations"));
        assertEquals(day(0), matrix.get("scheduleDateCalendar"));
        // On C1 today a booked slot offers Unregister, an open slot Book Now, and a class slot
        // View.
        assertEquals("Unregister", action(main, "Singles 60 min"));
        assertEquals("Book Now", action(main, "Doubles 90 min"));
        assertEquals("View", action(main, "Junior Clinic 60 min"));

        // Position 1 of the station spinner is C2, where the same Singles slot is full.
        select(main, R.id.country_Name2, 1);
        assertEquals("C2", matrixCall().get("stations"));
        assertEquals("CLASS IS FUL", action(main, "Singles 60 min"));

        // Moving the date forward reloads both the station list and the matrix with tomorrow's
        // date.
        click(main.findViewById(R.id.increment_date));
        assertEquals(day(1), ClubServer.lastCall("GetStationList2").get("scheduleDateCalendar"));
        assertEquals(day(1), matrixCall().get("scheduleDateCalendar"));
        assertEquals("Book Now", action(main, "Singles 60 min"));

        // Category position 2 switches to Pickleball Courts, and the first station becomes P1.
        select(main, R.id.country_Name, 2);
        assertEquals("Pickleball Courts", ((Spinner) main.findViewById(R.id.country_Name)).getSelectedItem());
        assertEquals("P1", matrixCall().get("stations"));
        assertEquals("Buy A Service", action(main, "Open Play 60 min"));
        // A Buy A Service slot opens the purchase fragment instead of a booking page.
        click(row(main, "Open Play 60 min"));
        assertTrue(shown(main) instanceof PurchaseServiceFragment);
    }

    /**
     * A View slot opens a dialog with the class fields. A bookable slot opens the details
     * activity, filled from the GetStationMatrixAppointmentDetails request for today.
     */
    @Test
    public void slotDetailsShowInTheirOwnFields() throws Exception {
        Activity main = openMatrix();
        click(row(main, "Junior Clinic 60 min"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Junior Clinic", text(sheet, R.id.class_name));
        assertEquals("Coached clinic for juniors", text(sheet, R.id.subject_des));
        assertEquals(" 06:00 PM", text(sheet, R.id.start_time));
        assertEquals("07:00 PM", text(sheet, R.id.end_time));
        assertEquals("8", text(sheet, R.id.cpacaityTxt));
        assertEquals("North Courts", text(sheet, R.id.locationTxt));
        assertEquals("Court 1", text(sheet, R.id.station_name));

        Activity details = openDoubles(main);
        assertEquals(day(0), ClubServer.lastCall("GetStationMatrixAppointmentDetails").get("scheduleDate"));
        assertEquals("Doubles", text(details, R.id.class_d));
        assertEquals(day(0), text(details, R.id.date_des));
        assertEquals("10:00 AM", text(details, R.id.time_a));
        // The trainer field holds the station code C1.
        assertEquals("C1", text(details, R.id.trainer_des));
    }

    /**
     * Covers three clicks that must lead nowhere. Declining the unregister alert sends no
     * unregister call. A slot filled on the server after loading starts no activity. A slot
     * already shown as full sends no request at all.
     */
    @Test
    public void slotThatCannotBeBookedOpensNothing() throws Exception {
        Activity main = openMatrix();
        click(row(main, "Singles 60 min"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        awaitSoap();
        assertNull(ClubServer.lastCall("StationMatrixUnregisterMember"));

        // Booked becomes 4 after the matrix was drawn, so the row still reads Book Now, but the
        // details lookup finds the slot full.
        ClubServer.first("stationSlots", "Station", "C1", "Time", "1000").put("Booked", "4");
        click(row(main, "Doubles 90 min"));
        assertEquals("1000", ClubServer.lastCall("GetStationMatrixAppointmentDetails").get("scheduleTime"));
        assertNull(shadowOf(main).getNextStartedActivity());

        select(main, R.id.country_Name2, 1);
        View full = row(main, "Singles 60 min");
        // Comparing the call counts before and after the click shows that a full slot sends
        // nothing.
        int calls = ClubServer.calls().size();
        click(full);
        assertEquals(calls, ClubServer.calls().size());
    }

    /**
     * Books the Doubles slot with the second session type and the 60 minute length. Then checks
     * the request fields, the stored booking, the schedule fragment filling its container, and the
     * row reading Unregister after going back.
     */
    @Test
    public void bookSlotShowsInMatrixAndMySchedule() throws Exception {
        Activity main = openMatrix();
        Activity details = openDoubles(main);
        assertEquals("Tennis 10-Visit Pass///TP-1001", ((Spinner) details.findViewById(R.id.service_package_appointment)).getSelectedItem());
        assertEquals("TP-1001", ClubServer.lastCall("GetStationMatrixSessionTypes").get("TrackingNumber"));
        Spinner types = details.findViewById(R.id.session_type);
        assertEquals("Court Rental", types.getSelectedItem());
        // Session type position 1 is sent as BM.
        types.setSelection(1);
        Spinner length = details.findViewById(R.id.length);
        assertEquals(3, length.getCount());
        assertEquals("90 min", length.getSelectedItem());
        // Index 1 of the three lengths is stored as "60 Min". Idling the looper lets the selection
        // listener run before the booking is sent.
        length.setSelection(1);
        shadowOf(details.getMainLooper()).idle();
        type(details.findViewById(R.id.special_instruction), "Bring balls");
        click(details.findViewById(R.id.add_appointment_class));

        Call add = ClubServer.lastCall("AddStationMatrixAppointment");
        assertEquals("TP-1001", add.get("servicePackages"));
        assertEquals("BM", add.get("sessionTypes"));
        assertEquals("Bring balls", add.get("notes"));
        Map<String, String> booking = ClubServer.first("bookings", "LoginId", "anna", "Kind", "station", "ScheduleTime", "1000");
        assertEquals("60 Min", booking.get("Length"));
        assertTrue(shown(details) instanceof ViewScheduleFragment);
        View schedule = shown(details).getView();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, details.findViewById(R.id.frame_container).getLayoutParams().height);
        assertTrue(schedule.isClickable());
        // Measuring and laying out the fragment view at a fixed size makes its list bind rows
        // before its text is read.
        schedule.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        schedule.layout(0, 0, 1080, 5000);
        assertTrue(textOf(schedule), textOf(schedule).contains("Doubles - Court 1"));

        details.finish();
        backTo(main);
        assertEquals("Unregister", action(main, "Doubles 90 min"));
    }

    /**
     * The slot is filled after the details page loaded, so the server refuses. Its text appears as
     * a toast, no fragment replaces the page, and no booking row exists.
     */
    @Test
    public void bookingErrorIsShownAndBooksNothing() throws Exception {
        Activity details = openDoubles(openMatrix());
        ClubServer.first("stationSlots", "Station", "C1", "Time", "1000").put("Booked", "4");
        click(details.findViewById(R.id.add_appointment_class));
        assertEquals("This slot is full.", ShadowToast.getTextOfLatestToast());
        assertNull(shown(details));
        assertNull(ClubServer.first("bookings", "Kind", "station", "ScheduleTime", "1000"));
    }

    /**
     * Adds a guest through AddMemberActivity using the second entry of the member spinner plus the
     * typed name and email. These go out in addAppointmentGuestFields with the slot's tid, date
     * and time, and a guest row is stored for the signed-in member.
     */
    @Test
    public void addGuestsToTheSlot() throws Exception {
        Activity details = openDoubles(openMatrix());
        click(details.findViewById(R.id.add_member));
        Activity guests = next(details);
        assertTrue(guests instanceof AddMemberActivity);
        Spinner members = guests.findViewById(R.id.spinner2);
        assertEquals(2, members.getCount());
        assertEquals("Ben Carter", members.getItemAtPosition(0));
        members.setSelection(1);
        shadowOf(guests.getMainLooper()).idle();
        type(guests.findViewById(R.id.et_firstName), "Lena");
        type(guests.findViewById(R.id.et_lastName), "Moss");
        type(guests.findViewById(R.id.et_email3), "ravi@mail.example");

        click(guests.findViewById(R.id.btnDone));
        Call fields = ClubServer.lastCall("addAppointmentGuestFields");
        assertEquals("C1", fields.get("tid"));
        assertEquals(day(0), fields.get("date"));
        assertEquals("1000", fields.get("time"));
        // Joining the four fields gives one readable failure message when any of them is wrong.
        assertEquals("Lena Moss ravi@mail.example Cleo Diaz", fields.get("firstName") + " " + fields.get("lastName")
                + " " + fields.get("email3") + " " + fields.get("member"));
        assertTrue(shown(guests) instanceof ViewScheduleFragment);
        // After Done the schedule fragment fills the container, and the typed values stay in their
        // fields.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, guests.findViewById(R.id.frame_container).getLayoutParams().height);
        assertEquals("Lena", text(guests, R.id.et_firstName));
        assertEquals("ravi@mail.example", text(guests, R.id.et_email3));
        Map<String, String> lena = ClubServer.first("bookingGuests", "LoginId", "anna", "Tid", "C1", "ScheduleDate", day(0),
                "ScheduleTime", "1000", "GuestFirstName", "Lena");
        assertEquals("Moss Cleo Diaz", lena.get("GuestLastName") + " " + lena.get("Member"));
        assertEquals(2, ClubServer.rows("bookingGuests", "LoginId", "anna").size());
    }

    /**
     * With stationGuests empty, Done shows nothing until a name is typed into the second
     * first-name field.
     */
    @Test
    public void withoutGuestsOnFileDoneStays() throws Exception {
        ClubServer.table("stationGuests").clear();
        Activity details = openDoubles(openMatrix());
        click(details.findViewById(R.id.add_member));
        Activity guests = next(details);
        click(guests.findViewById(R.id.btnDone));
        assertNull(shown(guests));

        type(guests.findViewById(R.id.et_firstName2), "Lena");
        click(guests.findViewById(R.id.btnDone));
        assertTrue(shown(guests) instanceof ViewScheduleFragment);
    }

    /**
     * Accepting the alert removes the 08:00 booking, shows a toast and reloads the matrix for C1.
     * Only calls made after the click are searched, so the initial load cannot satisfy the check.
     */
    @Test
    public void unregisterFreesTheSlotAndReloadsTheMatrix() throws Exception {
        Activity main = openMatrix();
        click(row(main, "Singles 60 min"));
        assertEquals("Do you want to Unregister?", alertMessage());
        int loads = ClubServer.calls().size();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        awaitSoap();
        assertEquals("Unregistered Successfully.", ShadowToast.getTextOfLatestToast());
        assertNull(ClubServer.first("bookings", "Kind", "station", "ScheduleTime", "0800"));
        assertTrue(ClubServer.calls().subList(loads, ClubServer.calls().size()).stream()
                .anyMatch(c -> c.operation.equals("GetStationMatrixData") && "C1".equals(c.get("stations"))));
        assertEquals("Book Now", action(main, "Singles 60 min"));
    }

    /**
     * The booking is removed on the server before confirming. The unregister request is still sent
     * for C1, but no toast appears and the row keeps Unregister.
     */
    @Test
    public void unregisterOfAGoneBookingChangesNothing() throws Exception {
        Activity main = openMatrix();
        click(row(main, "Singles 60 min"));
        ClubServer.table("bookings").removeIf(b -> "station".equals(b.get("Kind")));
        // Clears earlier toasts so the null check sees only what this click produced.
        ShadowToast.reset();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        awaitSoap();
        assertEquals("C1", ClubServer.lastCall("StationMatrixUnregisterMember").get("tid"));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("Unregister", action(main, "Singles 60 min"));
    }

    /**
     * With no slots for C1, the list is hidden and the no-data view is shown.
     */
    @Test
    public void emptyStationShowsNoData() throws Exception {
        ClubServer.table("stationSlots").removeIf(s -> "C1".equals(s.get("Station")));
        Activity main = openMatrix();
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_data).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.recyclerView).getVisibility());
    }

    /**
     * Every test starts from this screen: signed in as the seeded member with the Tennis Courts
     * tile open.
     */
    private static Activity openMatrix() throws Exception {
        Activity main = startSignedIn("anna");
        openTile(main, "Tennis Courts");
        return main;
    }

    /**
     * Clicks the Doubles row and returns the activity it starts, asserting that it is the details
     * page.
     */
    private static Activity openDoubles(Activity main) throws Exception {
        click(row(main, "Doubles 90 min"));
        Activity details = next(main);
        assertTrue(details instanceof StationMatrixAppointmentDetails);
        return details;
    }

    /** The screen's own matrix request (each row holder also sends one, with no category). */
    private static Call matrixCall() {
        // The loop keeps overwriting, so the result is the latest match, or null when no request
        // carried a category.
        Call last = null;
        for (Call call : ClubServer.calls()) {
            last = call.operation.equals("GetStationMatrixData") && call.get("category") != null ? call : last;
        }
        return last;
    }

    private static void select(Activity main, int spinner, int position) throws Exception {
        ((Spinner) main.findViewById(spinner)).setSelection(position);
        // Waits for the reload that the selection starts before the caller asserts anything.
        awaitSoap();
    }

    private static View row(Activity main, String description) {
        RecyclerView rv = main.findViewById(R.id.recyclerView);
        rv.measure(0, 0);
        // Laying the list out at 1080 by 5000 makes it create child views for the rows, which the
        // loop then scans.
        rv.layout(0, 0, 1080, 5000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (description.equals(text(rv.getChildAt(i), R.id.description))) {
                // Returns the llStation part of the row, the view the click handler is on, not the
                // row root.
                return rv.getChildAt(i).findViewById(R.id.llStation);
            }
        }
        // The message includes the whole list's text to show which slots were present.
        throw new AssertionError("no slot " + description + " in " + textOf(rv));
    }

    private static String action(Activity main, String description) {
        return text(row(main, description), R.id.status);
    }

    private static String text(Object holder, int id) {
        // Each of Activity, Dialog and View has its own findViewById. Any other holder must be a
        // View, or the cast fails.
        View view = holder instanceof Activity ? ((Activity) holder).findViewById(id)
                : holder instanceof Dialog ? ((Dialog) holder).findViewById(id) : ((View) holder).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /**
     * Formats today plus offset days as MM/dd/yyyy; Calendar.add carries the date across month and
     * year ends.
     */
    private static String day(int offset) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, offset);
        return new SimpleDateFormat("MM/dd/yyyy").format(day.getTime());
    }
}
