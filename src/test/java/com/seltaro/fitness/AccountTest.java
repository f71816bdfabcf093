/*
 * Robolectric tests of the My Account screen, reached the way a member reaches it through
 * ClubTestCase. Each test signs in a seed member and opens the My Account tile, then taps rows,
 * spinners, links and buttons. It checks the views shown and also what ClubServer stored or was
 * called with. Every interaction is followed by awaitSoap, so server replies and their main-thread
 * callbacks finish before anything is asserted. The private helpers build on texts, which lays a
 * list out before reading its children; openRow and the chart lookup depend on that layout.
 */
package com.seltaro.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.seltaro.fitness.activities.MainActivity;
import com.seltaro.fitness.activities.fragments.BillingFragment;
import com.seltaro.fitness.activities.fragments.CancelFragment;
import com.seltaro.fitness.activities.fragments.CheckinFragment;
import com.seltaro.fitness.activities.fragments.ContractsFragment;
import com.seltaro.fitness.activities.fragments.ContractsSignatureFragment;
import com.seltaro.fitness.activities.fragments.MembershipInfo;
import com.seltaro.fitness.activities.fragments.ServiceInfoFragment;
import com.seltaro.fitness.activities.adapter.ViewFitnessPagerAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import clubserver.ClubServer;

public class AccountTest extends ClubTestCase {

    @Test
    public void myAccountListsTheShownRowsEachOpeningItsScreen() throws Exception {
        Activity main = openAccount("anna");
        // A gone progress bar shows the row list has finished loading before its texts are read.
        assertEquals(View.GONE, shown(main).getView().findViewById(R.id.pocketProgressBar).getVisibility());
        // The row order matters, since openRow finds a row by its index in this list.
        assertEquals(List.of("Membership Info", "Check-ins", "Billing Info", "Fitness Assessment", "My Services", "Contracts"),
                texts(main.findViewById(R.id.myAccoutRecyclerview), R.id.member_ship));
        Object[][] screens = {{"Membership Info", MembershipInfo.class}, {"Check-ins", CheckinFragment.class},
                {"Billing Info", BillingFragment.class}, {"Fitness Assessment", ViewFitnessPagerAdapter.class},
                {"My Services", ServiceInfoFragment.class}, {"Contracts", ContractsFragment.class}};
        // Each row must open its own screen. Going back and waiting returns to the row list, so
        // the next openRow finds its rows again.
        for (Object[] screen : screens) {
            assertEquals(screen[1], openRow(main, (String) screen[0]).getClass());
            main.onBackPressed();
            awaitSoap();
        }
        // Only opening screens must not count as a member choice; the spinners' initial selections
        // send no update call.
        assertNull(ClubServer.lastCall("UpdateTimeZoneLanguage"));
        assertNull(ClubServer.lastCall("UpdatePreferredLanguage"));
    }

    @Test
    public void chosenTimeZoneAndLanguageAreStoredAndSelectedOnTheNextVisit() throws Exception {
        Activity main = openAccount("anna");
        Spinner time = main.findViewById(R.id.spinnerTime);
        Spinner language = main.findViewById(R.id.spinnerLanguage);
        // The initial selections come from the settings stored for this member, not from the first
        // entries.
        assertEquals("Central Standard Time | UTC-06", time.getSelectedItem().toString());
        assertEquals("English", language.getSelectedItem().toString());

        choose(time, "Pacific Standard Time | UTC-08");
        choose(language, "Spanish");
        // Only the zone name is sent, without the " | UTC-08" suffix. The language goes as a code,
        // so "Spanish" is stored as "es-ES".
        assertEquals("Pacific Standard Time", ClubServer.lastCall("UpdateTimeZoneLanguage").get("TimeZone"));
        assertEquals("es-ES", ClubServer.lastCall("UpdatePreferredLanguage").get("slanguage"));

        main.onBackPressed();
        awaitSoap();
        // Reopening the tile fetches the settings again, so the spinners show what was stored by
        // the calls above.
        openTile(main, "My Account");
        awaitSoap();
        assertEquals("Pacific Standard Time | UTC-08", ((Spinner) main.findViewById(R.id.spinnerTime)).getSelectedItem().toString());
        assertEquals("Spanish", ((Spinner) main.findViewById(R.id.spinnerLanguage)).getSelectedItem().toString());
    }

    @Test
    public void memberWithoutChoicesSeesTheFirstEntriesAndNothingIsSent() throws Exception {
        Activity main = openAccount("ben");
        // With nothing stored, each spinner stays on its first entry. The last assertion checks
        // that no TimeZone value was written for this member.
        assertEquals("Eastern Standard Time | UTC-05", ((Spinner) main.findViewById(R.id.spinnerTime)).getSelectedItem().toString());
        assertEquals("English", ((Spinner) main.findViewById(R.id.spinnerLanguage)).getSelectedItem().toString());
        assertNull(ClubServer.lastCall("UpdateTimeZoneLanguage"));
        assertNull(ClubServer.lastCall("UpdatePreferredLanguage"));
        assertNull(ClubServer.first("accountSettings", "LoginId", "ben").get("TimeZone"));
    }

    @Test
    public void membershipInfoShowsTheMembershipAndTheCancelLinkOnlyWhereAllowed() throws Exception {
        Activity main = openAccount("anna");
        openRow(main, "Membership Info");
        TextView info = main.findViewById(R.id.display_name);
        assertShows(info.getText().toString(), "Name: Anna Berg", "Membership Type: Gold Monthly", "Status: Active",
                "Member Since: 01/15/2023", "Monthly Dues: $59.00", "Cancel Membership");
        // The flag name itself must not leak into the displayed text.
        assertFalse(info.getText().toString().contains("CanCancel"));

        // Changing the server row changes its next reply; back and reopen make the screen fetch it
        // again, and the cancel link disappears.
        ClubServer.first("memberships", "LoginId", "anna").put("CanCancel", "False");
        main.onBackPressed();
        awaitSoap();
        openRow(main, "Membership Info");
        info = main.findViewById(R.id.display_name);
        assertShows(info.getText().toString(), "Membership Type: Gold Monthly");
        assertFalse(info.getText().toString().contains("Cancel"));

        main = openAccount("ben");
        openRow(main, "Membership Info");
        // A member without a membership gets the whole info view hidden rather than an empty one.
        assertEquals(View.GONE, main.findViewById(R.id.display_name).getVisibility());
    }

    @Test
    public void cancelMembershipIsRecordedAndShownInMembershipInfo() throws Exception {
        Activity main = openAccount("anna");
        openRow(main, "Membership Info");
        Fragment cancel = openCancelLink(main);
        assertTrue(cancel instanceof CancelFragment);
        Spinner reasons = main.findViewById(R.id.country_Name);
        // The reason spinner (id country_Name) is filled from the server's cancel reasons, four in
        // the seed data.
        assertEquals(4, reasons.getCount());

        choose(reasons, "Too expensive");
        // The date is 30 days ahead; pickDate returns it as the form shows it, MM/dd/yyyy, so the
        // toast and info text can be compared with it.
        String date = pickDate(main, LocalDate.now().plusDays(30));
        type(main.findViewById(R.id.et_Notes), "Moving to a new job");
        click(main.findViewById(R.id.submitRequest));

        assertEquals("Your cancellation request has been received. Your membership ends on " + date + ".",
                ShadowToast.getTextOfLatestToast());
        Map<String, String> cancellation = ClubServer.first("cancellations", "LoginId", "anna");
        // The spinner shows "Too expensive", but the stored reason is its code, "COST".
        assertEquals("COST", cancellation.get("Reason"));
        assertEquals("Moving to a new job", cancellation.get("Notes"));
        // A successful submit starts a new activity; next builds it, and it must be the home
        // screen.
        Activity home = next(main);
        assertTrue(home instanceof MainActivity);
        openTile(home, "My Account");
        awaitSoap();
        openRow(home, "Membership Info");
        String text = ((TextView) home.findViewById(R.id.display_name)).getText().toString();
        // After the request the status changes, and the end date is shown together with today's
        // date as the request date.
        assertShows(text, "Status: Cancellation requested", "Your membership ends on " + date + " (requested "
                + LocalDate.now().format(DateTimeFormatter.ofPattern("MM/dd/yyyy")) + ").");
        assertFalse(text.contains("Cancel Membership"));
    }

    @Test
    public void cancelWithoutDateIsRefusedAndWithoutReasonsNothingIsSent() throws Exception {
        Activity main = openAccount("anna");
        openRow(main, "Membership Info");
        openCancelLink(main);
        // With no date picked the form refuses, stays open and stores nothing.
        click(main.findViewById(R.id.submitRequest));
        assertEquals("Please select the expected cancel date.", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(main) instanceof CancelFragment);
        assertNull(ClubServer.first("cancellations", "LoginId", "anna"));

        // With the reasons table emptied, reopening the form shows "No data found" and an empty
        // spinner.
        ClubServer.table("cancelReasons").clear();
        main.onBackPressed();
        awaitSoap();
        openCancelLink(main);
        assertEquals("No data found", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((Spinner) main.findViewById(R.id.country_Name)).getCount());
        // Comparing call counts proves that a submit without a reason sends no request at all.
        int sent = ClubServer.calls().size();
        click(main.findViewById(R.id.submitRequest));
        assertEquals("Please select a reason", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, ClubServer.calls().size());
    }

    @Test
    public void serviceInfoListsTheMembersServices() throws Exception {
        Activity main = openAccount("anna");
        openRow(main, "My Services");
        List<String> services = texts(main.findViewById(R.id.rv_check_in), R.id.display_name);
        assertEquals(2, services.size());
        // Each service is one text block. The end date line follows the start date line without a
        // label, e.g. "01/10/2026".
        assertShows(services.get(0), "Service-Id : TN-7001\nService Name : PT 10 Sessions\nSession Types : Personal Training\n"
                + "Session Total : 10\nSessions Left : 7\nSessions End : 3\nStart Date : 01/10/2025\n01/10/2026\nService Status : Active");
        // The second service has no end date, so an empty line sits between the start date and the
        // status.
        assertShows(services.get(1), "Service-Id : SP10", "Sessions Left : 4", "Start Date : 02/01/2025\n\nService Status : Active");
        // The loader ends up INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.loader).getVisibility());

        main = openAccount("ben");
        openRow(main, "My Services");
        assertEquals("No data found", ShadowToast.getTextOfLatestToast());
        assertEquals(0, texts(main.findViewById(R.id.rv_check_in), R.id.display_name).size());
    }

    @Test
    public void fitnessAssessmentShowsGraphsByGroupAndPhotosByDate() throws Exception {
        Activity main = openAccount("anna");
        openRow(main, "Fitness Assessment");
        // Id 0 makes texts read the tab views themselves, which are plain TextViews.
        assertEquals(List.of("Graphs", "Images"), texts(main.findViewById(R.id.tabs), 0));
        Spinner groups = main.findViewById(R.id.spinnergraph);
        assertEquals(2, groups.getCount());
        assertEquals(List.of("Weight (lb)", "Body Fat (%)"), texts(main.findViewById(R.id.recyclerView_graph), R.id.name_of_graph));
        BarData weight = chart(main, 0).getData();
        // The bar labels are month/year strings; the third weight entry is 160.
        assertEquals(List.of("01/2025", "04/2025", "07/2025"), weight.getXVals());
        assertEquals(160f, weight.getDataSet().getEntries().get(2).getVal(), 0f);

        choose(groups, "Strength");
        // Choosing a group sends its id ("2" for Strength) and reloads the graphs for that group
        // only.
        assertEquals("2", ClubServer.lastCall("GetMemberAssesmentGraphList").get("groupID"));
        assertEquals(List.of("Bench Press (lb)"), texts(main.findViewById(R.id.recyclerView_graph), R.id.name_of_graph));
        assertEquals(105f, chart(main, 0).getData().getDataSet().getEntries().get(1).getVal(), 0f);

        GridView photos = main.findViewById(R.id.gridView);
        assertEquals(2, photos.getAdapter().getCount());
        // A null convertView makes the adapter build a fresh item view for position 1.
        View photo = photos.getAdapter().getView(1, null, photos);
        assertEquals("07/15/2025", ((TextView) photo.findViewById(R.id.tv_android)).getText());
        ImageView image = photo.findViewById(R.id.img_android);
        // The photo loads off the main thread. The loop polls up to 100 times, sleeping 20 ms of
        // real time and advancing the main looper by 200 ms, until a bitmap is set.
        for (int i = 0; i < 100 && !(image.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertEquals(240, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void memberWithoutAssessmentsGetsNoGraphsAndNoPhotos() throws Exception {
        Activity main = openAccount("ben");
        openRow(main, "Fitness Assessment");
        // Both toasts must have appeared; their texts differ only in the case of "found".
        assertTrue(ShadowToast.showedToast("No data found") && ShadowToast.showedToast("No data Found"));
        assertEquals(0, ((Spinner) main.findViewById(R.id.spinnergraph)).getCount());
        // With no data the graph list and the photo grid get no adapter at all, not even an empty
        // one.
        assertNull(((RecyclerView) main.findViewById(R.id.recyclerView_graph)).getAdapter());
        assertNull(((GridView) main.findViewById(R.id.gridView)).getAdapter());
    }

    @Test
    public void signingAContractShowsItSigned() throws Exception {
        // An extra unsigned contract is inserted: Signed "0" and an empty review date.
        ClubServer.insert("contracts", "LoginId", "anna", "ReviewID", "4101", "DocumentTemplateId", "W1", "Category", "Waiver",
                "DateAdded", "03/01/2025", "DateReviewedByClient", "", "Signed", "0");
        Activity main = openAccount("anna");
        openRow(main, "Contracts");
        RecyclerView contracts = main.findViewById(R.id.recycler_contracts);
        assertEquals(List.of("Membership Agreement", "Liability Waiver"), texts(contracts, R.id.txtSignatureName));
        // The unsigned contract shows an empty signed time.
        assertEquals(List.of("01/15/2024", ""), texts(contracts, R.id.txtSignedTime));

        // The second row is the newly inserted waiver; it opens the signature screen with two
        // slots.
        click(contracts.getChildAt(1));
        assertTrue(shown(main) instanceof ContractsSignatureFragment);
        assertEquals(View.GONE, shown(main).getView().findViewById(R.id.pocketProgressBar).getVisibility());
        assertEquals(List.of("Member signature", "Member initials"), texts(main.findViewById(R.id.recycler_contracts_list), R.id.txtSignatureName));
        // One signature is uploaded and the screen is left without saving, so the contract must
        // stay unsigned.
        click(main.findViewById(R.id.signature_button));
        sign(main.findViewById(R.id.signaturePad));
        click(main.findViewById(R.id.btnUpload));
        main.onBackPressed();
        awaitSoap();
        contracts = main.findViewById(R.id.recycler_contracts);
        assertEquals(List.of("01/15/2024", ""), texts(contracts, R.id.txtSignedTime));
        click(contracts.getChildAt(1));
        click(main.findViewById(R.id.signature_button));
        // Both slots get a signature before the save.
        for (int i = 0; i < 2; i++) {
            sign(main.findViewById(R.id.signaturePad));
            click(main.findViewById(R.id.btnUpload));
        }
        click(main.findViewById(R.id.btnSave));
        assertEquals("Saved successfully!", ShadowToast.getTextOfLatestToast());

        openTile(main, "My Account");
        awaitSoap();
        openRow(main, "Contracts");
        // Once saved, today's date appears as the signed time.
        assertEquals(List.of("01/15/2024", LocalDate.now().format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))),
                texts(main.findViewById(R.id.recycler_contracts), R.id.txtSignedTime));
    }

    /**
     * startSignedIn stores the member's login preferences and launches the app at the home screen;
     * the tile is then opened and its calls awaited.
     */
    private static Activity openAccount(String member) throws Exception {
        Activity main = startSignedIn(member);
        openTile(main, "My Account");
        awaitSoap();
        return main;
    }

    /** Taps the "Cancel Membership" link of Membership Info. */
    private static Fragment openCancelLink(Activity main) throws Exception {
        TextView info = main.findViewById(R.id.display_name);
        Spanned text = (Spanned) info.getText();
        // The link is a ClickableSpan inside the info text; exactly one must exist while
        // cancelling is allowed.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        // Calling the span's onClick runs the same action a tap on the link would.
        links[0].onClick(info);
        awaitSoap();
        return shown(main);
    }

    /** Opens the date picker of the cancel form, sets the date and confirms; returns the date shown. */
    private static String pickDate(Activity main, LocalDate date) throws Exception {
        click(main.findViewById(R.id.dateCalendar));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at zero, so July (7) is passed as 6.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        String shown = ((TextView) main.findViewById(R.id.dateCalendar)).getText().toString();
        assertEquals(date.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")), shown);
        return shown;
    }

    private static void assertShows(String text, String... values) {
        for (String value : values) {
            // Checks substrings only. The failure message carries the whole text so a mismatch can
            // be read directly.
            assertTrue(value + " in:\n" + text, text.contains(value));
        }
    }

    /** The texts of the list's children (of their view id, or the children themselves for 0), laid out. */
    static List<String> texts(View list, int id) {
        // RecyclerView creates children only on layout. Measuring at an exact width of 1080 with
        // unspecified height, then laying out 5000 px tall, binds the rows that fit. Only those
        // laid-out children are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1080, 5000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            View child = ((ViewGroup) list).getChildAt(i);
            // With id 0 the child itself must be a TextView; otherwise the view with that id
            // inside the child is read.
            texts.add(((TextView) (id == 0 ? child : child.findViewById(id))).getText().toString());
        }
        return texts;
    }

    /** Draws a stroke on the signature pad. */
    static void sign(View pad) throws Exception {
        // An unlaid-out pad has zero width, and the stroke's points would fall outside it.
        assertTrue(pad.getWidth() > 0);
        int[][] stroke = {{MotionEvent.ACTION_DOWN, 20, 20}, {MotionEvent.ACTION_MOVE, 80, 60}, {MotionEvent.ACTION_MOVE, 160, 40},
                {MotionEvent.ACTION_UP, 200, 90}};
        for (int[] point : stroke) {
            // The arguments are down time 0, event time 0 for the down and 50 for the rest, then
            // the action, x, y and no meta state.
            pad.dispatchTouchEvent(MotionEvent.obtain(0, point[0] == MotionEvent.ACTION_DOWN ? 0 : 50, point[0], point[1], point[2], 0));
        }
        // Waits for any work the stroke triggers before the next tap.
        awaitSoap();
    }

    private static BarChart chart(Activity main, int position) {
        // Uses a child index, so the list must already be laid out, e.g. by an earlier texts call
        // on it.
        return ((RecyclerView) main.findViewById(R.id.recyclerView_graph)).getChildAt(position).findViewById(R.id.chart);
    }

    /** Picks the entry showing this text, as a member does in the open spinner. */
    private static void choose(Spinner spinner, String text) throws Exception {
        for (int i = 0; i < spinner.getCount(); i++) {
            // Entries are matched by their toString, the same text the spinner displays.
            if (spinner.getItemAtPosition(i).toString().equals(text)) {
                // setSelection fires the screen's selection listener; awaitSoap then waits for any
                // call that listener sends.
                spinner.setSelection(i);
                awaitSoap();
                return;
            }
        }
        // An absent entry fails the test instead of leaving the old selection.
        throw new AssertionError("no entry " + text);
    }

    /** Taps the My Account row of that name and returns the screen it shows. */
    private static Fragment openRow(Activity main, String name) throws Exception {
        RecyclerView list = main.findViewById(R.id.myAccoutRecyclerview);
        // The list is laid out from its top, so a child's index matches its row.
        int row = texts(list, R.id.member_ship).indexOf(name);
        assertTrue("no row " + name, row >= 0);
        // The click goes to the member_ship view, which is the part of the row that carries the
        // click.
        click(list.getChildAt(row).findViewById(R.id.member_ship));
        awaitSoap();
        return shown(main);
    }
}
