/*
 * Tests personal training scheduling: choosing a trainer and a day, reserving a slot through the
 * booking page, and cancelling it. It also covers refusals for clashing bookings, a missing
 * package, a failed request and past days. Slot rows are reached through SchedulePTFragment's
 * static mList and rv1, and the tests bind rows through the adapter themselves. Requests are
 * checked with ClubServer.lastCall and stored rows with ClubServer.first. The booking path is
 * shared through reserve, which leaves the first package selected before booking.
 */
package com.seltaro.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.activities.CancelScheduleActivity;
import com.seltaro.fitness.activities.FullDetailPageActivity;
import com.seltaro.fitness.activities.fragments.SchedulePTFragment;
import com.seltaro.fitness.activities.fragments.ViewScheduleFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import clubserver.Call;
import clubserver.ClubServer;

public class TrainingTest extends ClubTestCase {

    /**
     * Another member's booking with T200 tomorrow at 10:00 should show as RESERVED in the second
     * trainer's slots. The default trainer, T100, lists seven free slots. Tapping the trainer
     * panel shows the list; choosing row 1 hides it and reloads the slots for T200.
     */
    @Test
    public void trainersAndSlotsOfADay() throws Exception {
        ClubServer.insert("bookings", "Kind", "pt", "LoginId", "ben", "Trainer", "T200", "ScheduleDate", day(1), "ScheduleTime", "1000");
        Activity main = openTraining("anna");
        assertTrue(shown(main) instanceof SchedulePTFragment);
        assertEquals(day(0), ClubServer.lastCall("MemberSchedulePT2").get("Date"));
        assertEquals("Mia Lopez", text(main, R.id.spinner_trainer));

        click(main.findViewById(R.id.increment_date));
        assertEquals(day(1), text(main, R.id.date));
        assertEquals(day(1), ClubServer.lastCall("MemberSchedulePTDropdownList").get("Date"));
        assertEquals("T100", ClubServer.lastCall("MemberSchedulePT2").get("TrainerID"));
        // Each part is one row's text with its line breaks turned into spaces, as slots builds it.
        assertEquals("08:00 am RESERVE NOW|09:00 am RESERVE NOW|10:00 am RESERVE NOW|11:00 am RESERVE NOW|"
                + "02:00 pm RESERVE NOW|03:00 pm RESERVE NOW|04:00 pm RESERVE NOW|", slots());

        click(main.findViewById(R.id.rl_detais));
        RecyclerView trainers = main.findViewById(R.id.recyclerView1);
        assertEquals(View.VISIBLE, trainers.getVisibility());
        View noah = row(trainers, 1);
        assertTrue(textOf(noah).startsWith("Noah Kim\nMobility and weight loss."));
        click(noah.findViewById(R.id.card_view));
        assertEquals(View.GONE, trainers.getVisibility());
        assertEquals("Noah Kim", text(main, R.id.spinner_trainer));
        assertEquals("T200", ClubServer.lastCall("MemberSchedulePT2").get("TrainerID"));
        assertEquals("07:00 am RESERVE NOW|10:00 am RESERVED|01:00 pm RESERVE NOW|05:00 pm RESERVE NOW|", slots());
    }

    /**
     * A package is inserted ahead of the seeded ones in ptPackages, yet reserve still expects PT
     * 10 Sessions first and TN-7001 sent. So the spinner's order does not follow the table's row
     * order.
     */
    @Test
    public void reserveAFreeSlot() throws Exception {
        ClubServer.table("ptPackages").add(0, new HashMap<>(Map.of("LoginId", "anna",
                "ServicePackageText", "Zeta PT 12 Pack", "ServicePackageValue", "TN-7012")));
        Activity main = openTraining("anna");
        click(main.findViewById(R.id.increment_date));
        Activity detail = reserve(main);

        Call sent = ClubServer.lastCall("Addapointment");
        assertEquals(day(1), sent.get("requestedDate"));
        assertEquals("1000", sent.get("requestedTime"));
        assertEquals("T100", sent.get("requestedTid"));
        assertEquals("Knee friendly, please", sent.get("notes"));
        assertEquals("TN-7001", sent.get("servicePackage"));
        // The stored booking keeps the package name as TidDisplay.
        assertEquals("PT 10 Sessions", ClubServer.first("bookings", "Kind", "pt", "ScheduleDate", day(1)).get("TidDisplay"));
        // The chosen "30 minutes" length is sent as "30".
        assertEquals("30", sent.get("scheduleLength"));
        assertEquals("One on One", sent.get("sessionTypes"));
        assertTrue(shown(detail) instanceof ViewScheduleFragment);
        // The schedule fragment opens on today, so moving one day ahead is needed to see the new
        // booking.
        click(detail.findViewById(R.id.increment_date));
        assertTrue(screenText(detail).contains("One on One personal training with Mia Lopez"));
        assertTrue(slots().contains("|10:00 am Booked by you CANCEL|"));
    }

    /**
     * After reserving, the 10:00 button opens the cancel page. Confirming sends CancelAppointment
     * for T100, deletes the booking and finishes the page, and the slot reads RESERVE NOW again.
     */
    @Test
    public void cancelABookedSlot() throws Exception {
        Activity main = openTraining("anna");
        click(main.findViewById(R.id.increment_date));
        reserve(main);
        click(slot("1000").findViewById(R.id.reserve_now));
        Activity cancel = next(main);
        assertTrue(cancel instanceof CancelScheduleActivity);
        assertEquals(day(1) + " 10:00 am T100", text(cancel, R.id.datee) + " " + text(cancel, R.id.time_app) + " " + text(cancel, R.id.trainers));

        click(cancel.findViewById(R.id.cancel_appointment));
        assertEquals("T100", ClubServer.lastCall("CancelAppointment").get("requestedTid"));
        assertNull(ClubServer.first("bookings", "Kind", "pt", "ScheduleDate", day(1)));
        assertTrue(cancel.isFinishing());
        backTo(main);
        assertTrue(slots().contains("|10:00 am RESERVE NOW|"));
    }

    /**
     * Bookings are cleared after the cancel page opened. The server's error shows in an alert and
     * the page stays open.
     */
    @Test
    public void cancellingAnAppointmentAlreadyGoneShowsTheError() throws Exception {
        Activity main = openTraining("anna");
        click(main.findViewById(R.id.increment_date));
        reserve(main);
        click(slot("1000").findViewById(R.id.reserve_now));
        Activity cancel = next(main);
        ClubServer.table("bookings").clear();

        click(cancel.findViewById(R.id.cancel_appointment));
        assertEquals("No appointment was found to cancel.", alertMessage());
        assertFalse(cancel.isFinishing());
    }

    /**
     * An existing class booking at 10:00 tomorrow makes that slot refuse with an alert and start
     * nothing. The 11:00 slot still opens the booking page. Both rows are bound first, so each
     * slot's check has been answered before clicking.
     */
    @Test
    public void aSlotClashingWithAnotherBookingIsRefused() throws Exception {
        ClubServer.insert("bookings", "Kind", "class", "LoginId", "anna", "ScheduleDate", day(1), "ScheduleTime", "1000");
        Activity main = openTraining("anna");
        click(main.findViewById(R.id.increment_date));
        View clash = slot("1000"), free = slot("1100");
        click(clash.findViewById(R.id.reserve_now));
        assertEquals("You already have a booking at this time.", alertMessage());
        assertNull(shadowOf(main).getNextStartedActivity());
        click(free.findViewById(R.id.reserve_now));
        assertTrue(next(main) instanceof FullDetailPageActivity);
    }

    /**
     * Without packages the spinner holds one empty entry. Booking is refused with an alert, and
     * nothing is stored.
     */
    @Test
    public void aMemberWithoutPackageBooksNothing() throws Exception {
        ClubServer.table("ptPackages").clear();
        Activity main = openTraining("anna");
        click(main.findViewById(R.id.increment_date));
        click(slot("1000").findViewById(R.id.reserve_now));
        Activity detail = next(main);
        SpinnerAdapter packages = ((Spinner) detail.findViewById(R.id.service_package)).getAdapter();
        assertEquals(1, packages.getCount());
        assertEquals("", packages.getItem(0));

        click(detail.findViewById(R.id.add_appointment));
        assertNull(ClubServer.first("bookings", "Kind", "pt", "ScheduleDate", day(1)));
        assertEquals("Please select a service package.", alertMessage());
        assertFalse(shown(detail) instanceof ViewScheduleFragment);
    }

    /**
     * The server stops after the row is bound, so the booking page's choice-list request fails.
     * The failure shows in an alert, and no ProgressDialog is left showing.
     */
    @Test
    public void aChoiceListThatFailsClosesTheWaitDialog() throws Exception {
        Activity main = openTraining("anna");
        click(main.findViewById(R.id.increment_date));
        View free = slot("1000");
        ClubServer.stop();
        click(free.findViewById(R.id.reserve_now));
        next(main);
        assertEquals("Connection refused", alertMessage());
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof ProgressDialog && dialog.isShowing()));
    }

    /**
     * With no trainers the trainer label is empty and no slot request is sent.
     */
    @Test
    public void noTrainersNoSlots() throws Exception {
        ClubServer.table("trainers").clear();
        Activity main = openTraining("anna");
        assertEquals("", text(main, R.id.spinner_trainer));
        assertNull(ClubServer.lastCall("MemberSchedulePT2"));
    }

    /**
     * Going back from today shows a toast, keeps the date and sends nothing; the unchanged call
     * count proves that. Going forward moves to tomorrow and sends new requests.
     */
    @Test
    public void aPastDayIsRefused() throws Exception {
        Activity main = openTraining("anna");
        int sent = ClubServer.calls().size();
        click(main.findViewById(R.id.decrement_date));
        assertEquals("You can go to past date", ShadowToast.getTextOfLatestToast());
        assertEquals(day(0), text(main, R.id.date));
        assertEquals(sent, ClubServer.calls().size());

        click(main.findViewById(R.id.increment_date));
        assertEquals(day(1), text(main, R.id.date));
        assertTrue(ClubServer.calls().size() > sent);
        assertEquals(day(1), ClubServer.lastCall("MemberSchedulePT2").get("Date"));
    }

    private static Activity openTraining(String member) throws Exception {
        Activity main = startSignedIn(member);
        openTile(main, "Personal Training");
        return main;
    }

    /** Reserves tomorrow's 10:00 slot through the booking page; returns the page. */
    private static Activity reserve(Activity main) throws Exception {
        click(slot("1000").findViewById(R.id.reserve_now));
        Activity detail = next(main);
        assertTrue(detail instanceof FullDetailPageActivity);
        // The page shows tomorrow's date, 10:00 am and the default trainer's code T100.
        assertEquals(day(1) + " 10:00 am T100", text(detail, R.id.datee) + " " + text(detail, R.id.time_app) + " " + text(detail, R.id.trainers));
        SpinnerAdapter packages = ((Spinner) detail.findViewById(R.id.service_package)).getAdapter();
        assertEquals("PT 10 Sessions", packages.getItem(0));
        assertEquals("PT Starter 3 Sessions", packages.getItem(1));
        assertEquals("30 minutes", ((Spinner) detail.findViewById(R.id.lengthh)).getAdapter().getItem(0));
        // Lengths are loaded for the tracking number of the first package.
        assertEquals("TN-7001", ClubServer.lastCall("GetTimeLengthForSchdulePT").get("trackingNumber"));
        ((Spinner) detail.findViewById(R.id.service_package)).setSelection(1);
        // Idling runs the selection listener and awaitSoap waits for its request. This selects the
        // second package and then the first again, so session types end up loaded for TN-7001, the
        // package the booking sends.
        shadowOf(detail.getMainLooper()).idle();
        awaitSoap();
        assertEquals("TN-7002", ClubServer.lastCall("GetSessionTypeForSchdulePT").get("trackingNumber"));
        ((Spinner) detail.findViewById(R.id.service_package)).setSelection(0);
        shadowOf(detail.getMainLooper()).idle();
        awaitSoap();
        type(detail.findViewById(R.id.note_app), "Knee friendly, please");
        click(detail.findViewById(R.id.add_appointment));
        return detail;
    }

    /** The slot row at that HHmm time, bound and its check answered. */
    private static View slot(String time) throws InterruptedException {
        // The index in mList is also the adapter position in rv1, so the match can be bound
        // directly.
        for (int i = 0; i < SchedulePTFragment.mList.size(); i++) {
            if (SchedulePTFragment.mList.get(i).getDateT().equals(time)) {
                View row = row(SchedulePTFragment.rv1, i);
                awaitSoap();
                return row;
            }
        }
        throw new AssertionError("no slot " + time);
    }

    /** Each shown slot as "time [text] BUTTON|". */
    private static String slots() throws InterruptedException {
        StringBuilder text = new StringBuilder();
        RecyclerView list = SchedulePTFragment.rv1;
        // A hidden list stops the loop at once and gives an empty string.
        for (int i = 0; list.getVisibility() == View.VISIBLE && i < list.getAdapter().getItemCount(); i++) {
            text.append(textOf(row(list, i)).trim().replace('\n', ' ')).append('|');
        }
        // Binding sends each row's check; waiting keeps those answers from arriving during the
        // next step.
        awaitSoap();
        return text.toString();
    }

    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // Creates and binds a new holder outside the list's layout, so any position can be read
        // whatever the list's size; the returned view is not attached to rv1.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.itemView.measure(0, 0);
        return holder.itemView;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Formats today plus fromToday days as MM/dd/yyyy; Calendar.add carries the date across month
     * and year ends.
     */
    private static String day(int fromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, fromToday);
        return new SimpleDateFormat("MM/dd/yyyy").format(day.getTime());
    }
}
