package com.seltaro.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.activities.ClassesActivityNew;
import com.seltaro.fitness.activities.JoinWaitingActivityNew;
import com.seltaro.fitness.activities.MainActivity;
import com.seltaro.fitness.activities.fragments.ProfileImageDetailsFragment;
import com.seltaro.fitness.activities.fragments.PurchaseServiceFragment;
import com.seltaro.fitness.activities.fragments.RegisterForClassFragment;
import com.seltaro.fitness.activities.fragments.ViewScheduleFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import clubserver.ClubServer;

/**
 * Drives the Classes tile for member anna against ClubServer. It covers the day's class list,
 * moving between days, registering with a service package and session type, joining and leaving a
 * waiting list, unregistering, and the instructor profile and buy-a-service paths. The two lists
 * rv1 and rv2 and the date label are static fields of RegisterForClassFragment, and the helpers
 * read them directly. Rows are found by binding fresh view holders. Dates are derived from the
 * label's EE MMMM dd, yyyy text, and the tests expect no classes on Sundays, which openClasses and
 * several loops rely on.
 */
public class ClassesTest extends ClubTestCase {

    @Test
    public void classesOfADayShowEachMembersActionAndMovingReloads() throws Exception {
        Activity main = openClasses();
        // The label text is what the schedule request sends as its Date, so it is captured before
        // moving days.
        String label = label();
        assertEquals(label, ClubServer.lastCall("ClassesSchedule").get("Date"));

        String yoga = textOf(row("Morning Yoga"));
        assertShows(yoga, "Time: 07:00 AM - 08:00 AM (60 Min)", "8 of 12 places left", "Instructor Id: Maya Lind",
                "Description: A calm vinyasa flow to start the day.", "Bio: Maya has taught", "REGISTER");
        assertShows(textOf(row("Lunchtime Spin")), "Class is full (10 of 10)", "JOIN WAITING LIST");
        assertShows(textOf(row("Reformer Pilates")), "Purchase a service to register", "BUY A SERVICE");
        // Evening HIIT has no instructor bio, so that view is gone rather than empty.
        assertEquals(View.GONE, row("Evening HIIT").findViewById(R.id.bio).getVisibility());
        // Both static lists hold two entries on a day with classes; the Sunday test expects both
        // to be empty.
        assertEquals(2, RegisterForClassFragment.mList.size());
        assertEquals(2, RegisterForClassFragment.mList4.size());

        click(main.findViewById(R.id.increment_date));
        assertNotEquals(label, label());
        assertEquals(label(), ClubServer.lastCall("ClassesSchedule").get("Date"));
        // After one step forward, rv1 is shown only when the new day is not a Sunday.
        assertEquals(weekday() != Calendar.SUNDAY, RegisterForClassFragment.rv1.getVisibility() == View.VISIBLE);
    }

    @Test
    public void pastDaysOfferNothingAndADayWithoutClassesShowsNone() throws Exception {
        Activity main = openClasses();
        // The do-while moves back at least one day and then past any Sunday, so the shown day is
        // in the past and has classes.
        do {
            click(main.findViewById(R.id.decrement_date));
        } while (weekday() == Calendar.SUNDAY);
        View pilates = row("Reformer Pilates");
        assertShows(textOf(pilates), "This class has ended");
        assertEquals(View.GONE, pilates.findViewById(R.id.register).getVisibility());

        // Stepping forward to the next Sunday gives a day without classes, where both lists and
        // the date bar are hidden and the lists are empty.
        while (weekday() != Calendar.SUNDAY) {
            click(main.findViewById(R.id.increment_date));
        }
        assertEquals(View.GONE, RegisterForClassFragment.rv1.getVisibility());
        assertEquals(View.GONE, RegisterForClassFragment.rv2.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.date_bar22).getVisibility());
        assertTrue(RegisterForClassFragment.mList.isEmpty() && RegisterForClassFragment.mList4.isEmpty());
    }

    @Test
    public void registerWithPackageAndSessionType() throws Exception {
        Activity main = openClasses();
        // The date is taken in MM/dd/yyyy form before the register screen opens, because the toast
        // and the booking row use that form.
        String date = shownDate();
        click(row("Morning Yoga").findViewById(R.id.register));
        Activity register = next(main);
        assertTrue(register instanceof ClassesActivityNew);
        assertShows(screenText(register), "Morning Yoga", date, "07:00 am", "T201");

        // Package index 1 sends SPUN to the session type request, so the session types depend on
        // the package chosen first. Session type index 1 is sent as DI.
        choose(register, R.id.service_package_appointment, 1);
        assertEquals("SPUN", ClubServer.lastCall("SessionTypeByServicePackageForRegisterClasses").get("ServicePackageValue"));
        choose(register, R.id.session_type, 1);
        type(register.findViewById(R.id.special_instruction), "Bring a mat");
        click(register.findViewById(R.id.add_appointment_class));

        assertEquals("You are registered for Morning Yoga on " + date + " at 07:00 AM.", ShadowToast.getTextOfLatestToast());
        assertEquals("Bring a mat", ClubServer.lastCall("RegisterClassesMemberAddSchedule").get("SpecialInstructions"));
        Map<String, String> booking = ClubServer.first("bookings", "LoginId", "anna", "ClassName", "YOGA0700", "ScheduleDate", date);
        assertEquals("Registered", booking.get("ClassStatus"));
        assertEquals("SPUN", ClubServer.lastCall("RegisterClassesMemberAddSchedule").get("ServicePackageValue"));
        assertEquals("DI", ClubServer.lastCall("RegisterClassesMemberAddSchedule").get("SessionTypeValue"));
        // A successful registration writes a Registered booking and finishes the register screen.
        assertTrue(register.isFinishing());

        // doLogin is called directly to reload the list, after which the row shows the booking
        // with an UNREGISTER button.
        RegisterForClassFragment.doLogin();
        awaitSoap();
        assertShows(textOf(row("Morning Yoga")), "Your booking: Registered", "UNREGISTER");

        Activity home = next(register);
        assertTrue(home instanceof MainActivity);
        openTile(home, "My Schedule");
        // My Schedule has its own date label, so it is stepped forward until it reads the same day
        // as the Classes label.
        while (!ViewScheduleFragment.date.getText().toString().equals(label())) {
            click(home.findViewById(R.id.increment_date));
        }
        assertShows(rows(ViewScheduleFragment.rv1), "Morning Yoga\n");
    }

    @Test
    public void registerErrors() throws Exception {
        Activity main = openClasses();
        View yoga = row("Morning Yoga");
        // With the package table cleared, the register screen shows an alert and finishes once the
        // alert is confirmed.
        ClubServer.table("classpackages").clear();
        click(yoga.findViewById(R.id.register));
        Activity register = next(main);
        assertEquals("You have no service package for this class.", alertMessage());
        confirm();
        assertTrue(register.isFinishing());

        ClubServer.reset();
        click(yoga.findViewById(R.id.register));
        register = next(main);
        // Booked is set to 12, the capacity shown as 8 of 12, after the screen opens. The class is
        // then full only at submit, which must give a toast and write no booking.
        ClubServer.first("classes", "ClassId", "YOGA0700").put("Booked", "12");
        click(register.findViewById(R.id.add_appointment_class));
        assertEquals("This class is full.", ShadowToast.getTextOfLatestToast());
        assertNull(ClubServer.first("bookings", "ClassName", "YOGA0700", "ScheduleDate", shownDate()));
    }

    @Test
    public void joinTheWaitingListOfAFullClass() throws Exception {
        Activity main = openClasses();
        View spin = row("Lunchtime Spin");
        // Binding the full Spin row already sends the waiting list validation for the 12:00 PM
        // slot, as 1200.
        assertEquals("1200", ClubServer.lastCall("ValidateJoinMailMemberAddSchedule").get("ScheduledTime"));
        click(spin.findViewById(R.id.register));
        Activity join = next(main);
        assertTrue(join instanceof JoinWaitingActivityNew);
        assertShows(screenText(join), "Lunchtime Spin", "12:00 PM", "Group Classes 10-Pack", "Group Class");

        type(join.findViewById(R.id.special_instruction), "Front row please");
        click(join.findViewById(R.id.join_appointment_class));

        assertEquals("You have been added to the waiting list of Lunchtime Spin on " + shownDate() + ".",
                ShadowToast.getTextOfLatestToast());
        assertEquals("Front row please", ClubServer.lastCall("JoinMailMemberAddSchedule").get("SpecialInstructions"));
        assertEquals("Waiting list", ClubServer.first("bookings", "ClassName", "SPIN1200", "ScheduleDate", shownDate()).get("ClassStatus"));
        assertTrue(join.isFinishing());
        // The waiting-list booking turns the row's button into UNREGISTER.
        assertShows(textOf(row("Lunchtime Spin")), "Your booking: Waiting list", "UNREGISTER");

        // Leaving the waiting list sends action uwl without a confirm step, deletes the booking
        // and restores the full-class row.
        click(row("Lunchtime Spin").findViewById(R.id.register));
        assertEquals("uwl", ClubServer.lastCall("ActionRegisterClassesMemberAddSchedule").get("Action"));
        assertNull(ClubServer.first("bookings", "ClassName", "SPIN1200", "ScheduleDate", shownDate()));
        assertShows(textOf(row("Lunchtime Spin")), "Class is full (10 of 10)", "JOIN WAITING LIST");
    }

    @Test
    public void unregisterSendsTheActionAndDropsTheBooking() throws Exception {
        Activity main = openClasses();
        View yoga = row(bookYoga());
        assertShows(textOf(yoga), "Your booking: Registered", "UNREGISTER");

        // Counting server calls before the click lets the check below see exactly the calls the
        // unregister makes: the action, then one schedule reload.
        int before = ClubServer.calls().size();
        click(yoga.findViewById(R.id.register));
        assertEquals("You are about to unregister for this class. Are you sure?", alertMessage());
        confirm();

        assertEquals(List.of("ActionRegisterClassesMemberAddSchedule", "ClassesSchedule"), ClubServer.calls()
                .subList(before, ClubServer.calls().size()).stream().map(call -> call.operation).collect(Collectors.toList()));
        assertEquals("unregister", ClubServer.lastCall("ActionRegisterClassesMemberAddSchedule").get("Action"));
        assertEquals("YOGA0700", ClubServer.lastCall("ActionRegisterClassesMemberAddSchedule").get("ClassId"));
        assertEquals("You have been unregistered from Morning Yoga.", ShadowToast.getTextOfLatestToast());
        assertNull(ClubServer.first("bookings", "ClassName", "YOGA0700", "ScheduleDate", shownDate()));
        assertShows(textOf(row("Morning Yoga")), "8 of 12 places left", "REGISTER");

        yoga = row(bookYoga());
        // The booking is deleted on the server behind the loaded row, so the unregister must
        // report that no booking was found.
        ClubServer.table("bookings").remove(ClubServer.first("bookings", "ClassName", "YOGA0700", "ScheduleDate", shownDate()));
        click(yoga.findViewById(R.id.register));
        confirm();
        assertEquals("No booking was found for this class.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void instructorProfileAndBuyAService() throws Exception {
        Activity main = openClasses();
        View pilates = row("Reformer Pilates");
        // The Pilates row is bound before the profile fragment is shown, and its button is clicked
        // afterwards.
        click(row("Morning Yoga").findViewById(R.id.profile_image));
        assertTrue(shown(main) instanceof ProfileImageDetailsFragment);
        View profile = shown(main).getView();
        assertShows(textOf(profile), "Maya Lind", "Maya has taught vinyasa and hatha yoga for ten years.");
        // The instructor image must come from the avtar drawable resource.
        assertEquals(R.drawable.avtar, shadowOf(((ImageView) profile.findViewById(R.id.profile_image1)).getDrawable())
                .getCreatedFromResId());

        click(pilates.findViewById(R.id.register));
        assertTrue(shown(main) instanceof PurchaseServiceFragment);
    }

    /** Opens the Classes tile as anna, on the next day with classes (none run on Sundays). */
    private static Activity openClasses() throws Exception {
        Activity main = startSignedIn("anna");
        openTile(main, "Classes");
        // One step is enough because only Sunday is expected to have no classes.
        if (weekday() == Calendar.SUNDAY) {
            click(main.findViewById(R.id.increment_date));
        }
        return main;
    }

    /** Books anna into Morning Yoga on the shown day (as registering does) and reloads the list. */
    private static String bookYoga() throws Exception {
        String date = shownDate();
        ClubServer.insert("bookings", "LoginId", "anna", "Kind", "class", "ClassName", "YOGA0700", "ScheduleDate", date,
                "ScheduleTime", "0700", "ClassStatus", "Registered", "Action", "unregister", "IsUnregister", "True",
                "Description", "Morning Yoga");
        // The list is reloaded so that row, given the returned name, binds the new booking.
        RegisterForClassFragment.doLogin();
        awaitSoap();
        return "Morning Yoga";
    }

    private static String label() {
        return RegisterForClassFragment.date.getText().toString();
    }

    private static String shownDate() throws Exception {
        // Parses the label with EE MMMM dd, yyyy and formats it as MM/dd/yyyy, the form that
        // booking rows, requests and toasts compare against.
        return new SimpleDateFormat("MM/dd/yyyy").format(new SimpleDateFormat("EE MMMM dd, yyyy").parse(label()));
    }

    private static int weekday() throws Exception {
        Calendar day = Calendar.getInstance();
        day.setTime(new SimpleDateFormat("EE MMMM dd, yyyy").parse(label()));
        // Callers compare this DAY_OF_WEEK value with Calendar.SUNDAY.
        return day.get(Calendar.DAY_OF_WEEK);
    }

    /** The bound row of the shown class of that name (either section). */
    private static View row(String name) throws Exception {
        // Both sections are searched, rv1 first; the loop guard skips a list with no adapter.
        for (RecyclerView list : new RecyclerView[] {RegisterForClassFragment.rv1, RegisterForClassFragment.rv2}) {
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter) list.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                // A new holder is created and bound for each position, so rows that are not laid
                // out are found too. View type 0 is used for every row.
                RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
                adapter.bindViewHolder(holder, i);
                // Binding can start server requests, such as the waiting list validation, so
                // awaitSoap is called before the row's text is read.
                awaitSoap();
                if (textOf(holder.itemView.findViewById(R.id.classid)).trim().equals(name)) {
                    return holder.itemView;
                }
            }
        }
        // The class is in neither section, so the test fails and names the class.
        throw new AssertionError("no class " + name);
    }

    private static String rows(RecyclerView list) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter) list.getAdapter();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Unlike row, this uses each position's own view type and joins every row's text in
            // order.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            text.append(textOf(holder.itemView));
        }
        return text.toString();
    }

    private static void choose(Activity activity, int spinner, int position) throws Exception {
        Spinner view = activity.findViewById(spinner);
        view.setSelection(position);
        // The decor view is measured and awaitSoap called after the selection, so the request the
        // selection starts is done before the next step checks it.
        activity.getWindow().getDecorView().measure(0, 0);
        awaitSoap();
    }

    private static void confirm() throws Exception {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Presses the positive button of the latest alert and then awaits the request it starts.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitSoap();
    }

    private static void assertShows(String text, String... parts) {
        for (String part : parts) {
            // Each part must appear as a substring, and the failure message prints the whole text
            // so a mismatch can be seen.
            assertTrue("missing \"" + part + "\" in:\n" + text, text.contains(part));
        }
    }
}
