/*
 * Drives the signed-in member's Class Series flow through the UI against ClubServer. It covers
 * listing series by category, the series detail with its agreement link and coupon, the session
 * schedule, and purchase through order summary, card entry and receipt. Tests reshape ClubServer
 * tables to reach error paths, by removing rows, clearing billing or switching payment approval.
 * They then assert on rendered text, the shown fragment and the last server call of an operation.
 * Text and card helpers come from PurchaseTest, screen helpers from ClubTestCase.
 */
package com.seltaro.fitness;

import static com.seltaro.fitness.PurchaseTest.assertShows;
import static com.seltaro.fitness.PurchaseTest.fillCard;
import static com.seltaro.fitness.PurchaseTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.activities.WebViewActivity;
import com.seltaro.fitness.activities.fragments.CardDetailsFragmentClassSeries;
import com.seltaro.fitness.activities.fragments.PaymentWholeDetailsClassSeriesFragment;
import com.seltaro.fitness.activities.fragments.ProgramClassSeriesDetailByIdFragment;
import com.seltaro.fitness.activities.fragments.ProgramScheduleFragment;
import com.seltaro.fitness.activities.fragments.PurchaseDetailsClassSeriesFragment;
import com.seltaro.fitness.activities.fragments.RegisterPurchaseClassServiceFragment;
import com.seltaro.fitness.https.Constants;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.Locale;

import clubserver.ClubServer;

public class ClassSeriesTest extends ClubTestCase {

    @Test
    public void seriesOfEachCategoryAndAnEmptyCategory() throws Exception {
        Activity main = startSignedIn("anna");
        openTile(main, "Class Series");
        assertTrue(shown(main) instanceof RegisterPurchaseClassServiceFragment);
        // The first category, index 0, is Yoga, and a full series is still listed with 0 spots
        // left. The loader must be hidden once the list is shown.
        assertShows(text(main), "Class Series\nYoga\nBeginner Yoga Series\n8 of 12 spots left\n6 classes, 60 min each\n$90.00\n"
                + "Prenatal Yoga\n0 of 8 spots left\n4 classes, 45 min each\n$60.00");
        assertEquals(View.INVISIBLE, main.findViewById(R.id.progress_loader).getVisibility());

        // Selecting index 1 must query the server again with that category's name and replace the
        // list with its single series.
        select(main, 1);
        assertEquals("Swim", ClubServer.lastCall("GetProgramClassSeriesList").get("Category"));
        assertEquals(1, list(main).getAdapter().getItemCount());
        assertEquals("Adult Learn to Swim\n8 classes, 30 min each\n$120.00\n", textOf(list(main).getChildAt(0)));

        // Removing the Martial Arts rows before selecting index 2 makes the server return nothing.
        // That must give the toast and hide the list rather than keep the old rows.
        ClubServer.table("classSeries").removeIf(series -> series.get("Category").equals("Martial Arts"));
        select(main, 2);
        assertEquals("No Data Available", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, list(main).getVisibility());
    }

    @Test
    public void seriesDetailAgreementAndCoupon() throws Exception {
        Activity main = openSeries("anna", 0, 0);
        assertTrue(shown(main) instanceof ProgramClassSeriesDetailByIdFragment);
        assertShows(text(main), "Program ID\n501\nTitle\nBeginner Yoga Series\nClass Type\nYoga", "Status\nOpen\nMembers Registered\n4\n"
                + "Number of Classes\n6", "Price\n$90.00\nProcessing Fee\n$10.00", "Click here to view the brochure");
        // The detail fragment is added over the list, so it must hide the list and take its taps.
        assertCovers(shown(main).getView());
        // A luminance below 0.5 means the price text is dark.
        assertTrue(Color.luminance(((TextView) main.findViewById(R.id.text_Price)).getCurrentTextColor()) < 0.5f);
        assertEquals("501", ClubServer.lastCall("PurchaseProgramClassAgreementWitData").get("seriesId"));
        click(main.findViewById(R.id.click_here));
        Activity agreement = next(main);
        assertTrue(agreement instanceof WebViewActivity);
        assertEquals(Constants.HOST + "/documents/service-agreement.pdf",
                shadowOf((WebView) agreement.findViewById(R.id.webView)).getLastLoadedUrl());

        // Coupon checks run in this order: empty input, unknown code, a code not valid for this
        // series, then a valid code.
        applyCoupon(main, "");
        assertShows(text(main), "Please enter a discount code.");
        applyCoupon(main, "NOPE");
        assertShows(text(main), "The discount code NOPE is not valid.");
        applyCoupon(main, "PT50");
        assertShows(text(main), "The discount code PT50 does not apply to this class series.");
        // The lowercase save10 is applied and echoed as SAVE10.
        applyCoupon(main, "save10");
        assertShows(text(main), "Discount code SAVE10 saves you $10.00.\nRemove coupon");
        // While a coupon is applied, the apply button is hidden; removing the coupon brings it
        // back.
        assertEquals(View.GONE, main.findViewById(R.id.apply_coupon).getVisibility());

        // Removing the coupon reloads the purchase details for series 501 and leaves no stored
        // coupon row.
        click(main.findViewById(R.id.remove_coupon));
        assertEquals("501", ClubServer.lastCall("GetPurchaseDetail").get("packageType"));
        assertTrue(ClubServer.table("seriesCoupons").isEmpty());
        assertEquals(View.VISIBLE, main.findViewById(R.id.apply_coupon).getVisibility());
    }

    @Test
    public void sessionScheduleOfTheSeries() throws Exception {
        Activity main = openSeries("anna", 0, 0);
        String first = ((TextView) main.findViewById(R.id.text_first_class)).getText().toString();
        click(main.findViewById(R.id.ProgramSchedule));
        assertTrue(shown(main) instanceof ProgramScheduleFragment);
        assertEquals("501", ClubServer.lastCall("GetProgramClassSeriesDetailScheduleByID").get("Id"));
        text(main);
        RecyclerView sessions = shown(main).getView().findViewById(R.id.recyclerView);
        assertEquals(6, sessions.getAdapter().getItemCount());
        // The first class date is the first 10 characters of the detail text, in MM/dd/yyyy form.
        // Its US weekday name is computed because the schedule row prints the date, weekday and
        // time together.
        String day = LocalDate.parse(first.substring(0, 10), DateTimeFormatter.ofPattern("MM/dd/yyyy"))
                .getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.US);
        assertEquals(first.substring(0, 10) + " " + day + " 6:00 PM\nInstructor: Maya Lind\nLength: 60 min\n"
                + "Session Type: Group Class\nStatus: Scheduled\n", textOf(sessions.getChildAt(0)));

        click(shown(main).getView().findViewById(R.id.backArrow));
        assertTrue(shown(main) instanceof ProgramClassSeriesDetailByIdFragment);
    }

    @Test
    public void purchaseWithCouponToReceiptThenAlreadyRegistered() throws Exception {
        Activity main = openSeries("anna", 0, 0);
        applyCoupon(main, "SAVE10");
        click(main.findViewById(R.id.checkbox_meat));
        click(main.findViewById(R.id.next_details));
        assertTrue(shown(main) instanceof PurchaseDetailsClassSeriesFragment);
        // Worked totals: the $100.00 subtotal is the $90.00 series plus the $10.00 fee. Less the
        // $10.00 SAVE10 discount that leaves $90.00, and tax of $7.20 is 8% of that, giving
        // $97.20.
        assertShows(text(main), "Order Summary\nAnna - Berg", "501\nBeginner Yoga Series\nQuantity: 1\nUnit Price: $90.00",
                "501-FEE\nProcessing fee", "Subtotal:\n$100.00\nDiscount:\n$10.00\nTax:\n$7.20\nTotal:\n$97.20");

        click(shown(main).getView().findViewById(R.id.proceed));
        assertTrue(shown(main) instanceof CardDetailsFragmentClassSeries);
        assertCovers(shown(main).getView());
        // Name, card type and postal code come prefilled from anna's billing row.
        assertShows(text(main), "Anna\nBerg\nVisa\n62701");
        View card = shown(main).getView();
        fillCard(card, "4111111111111111");
        // Approval is switched on before submitting; without it the card is declined, as the next
        // test shows.
        ClubServer.approvePayments(true);
        click(card.findViewById(R.id.submit));
        assertEquals("501", ClubServer.lastCall("ProcessPayment").get("packageType"));
        assertTrue(shown(main) instanceof PaymentWholeDetailsClassSeriesFragment);
        assertCovers(shown(main).getView());
        assertShows(text(main), "Payment Successful", "Transaction ID\n700001", "Payment Method\nVisa ending in 1111",
                "Total\n$97.20", "501\nBeginner Yoga Series", "501-FEE\nProcessing fee", "Subtotal\n$100.00");
        // The stored payment amount must match the discounted total, not the $100.00 subtotal.
        assertEquals("97.20", ClubServer.first("payments", "LoginId", "anna", "For", "501").get("Amount"));

        // Three back presses leave the receipt, card and order summary screens and return to the
        // series detail. Proceeding again must then be refused because of the payment just made.
        for (int i = 0; i < 3; i++) {
            main.onBackPressed();
            awaitSoap();
        }
        click(main.findViewById(R.id.next_details));
        assertEquals("You are already registered for this class series.", alertMessage());
    }

    @Test
    public void noCardOnFileDeclinedThenApproved() throws Exception {
        // With no billing row, the card screen opens blank, showing the card type prompt instead
        // of a stored card.
        ClubServer.table("billing").clear();
        // Category 2, row 0 is series 504, Kickboxing Fundamentals.
        Activity main = openSeries("anna", 2, 0);
        click(main.findViewById(R.id.checkbox_meat));
        click(main.findViewById(R.id.next_details));
        click(shown(main).getView().findViewById(R.id.proceed));
        View card = shown(main).getView();
        assertShows(text(main), "Card Details\nAnna\nBerg\nSelect card type\nSurcharge");
        fillCard(card, "5555555555554444");
        click(card.findViewById(R.id.submit));
        // A declined card keeps the user on the card screen and records no payment, so the same
        // form can be submitted again.
        assertEquals("The card was declined by the billing service.", alertMessage());
        assertTrue(shown(main) instanceof CardDetailsFragmentClassSeries);
        assertTrue(ClubServer.table("payments").isEmpty());

        ClubServer.approvePayments(true);
        click(card.findViewById(R.id.submit));
        assertEquals("504", ClubServer.lastCall("ProcessPayment").get("packageType"));
        assertShows(text(main), "Payment Successful", "Anna Berg", "Total\n$81.00", "504\nKickboxing Fundamentals");
    }

    @Test
    public void noAgreementFullSeriesAndSeriesNoLongerOffered() throws Exception {
        // The swim series has no agreement document, so the brochure link is hidden, and its
        // capacity shows as Unlimited.
        Activity main = openSeries("anna", 1, 0);
        assertShows(text(main), "Title\nAdult Learn to Swim", "Capacity\nUnlimited");
        assertEquals(View.GONE, main.findViewById(R.id.click_here).getVisibility());

        // Row 1 of Yoga is the full Prenatal Yoga series; proceeding is refused and the detail
        // screen stays shown.
        main = openSeries("anna", 0, 1);
        assertShows(text(main), "Title\nPrenatal Yoga", "Status\nFull");
        click(main.findViewById(R.id.checkbox_meat));
        click(main.findViewById(R.id.next_details));
        assertEquals("This class series is full.", alertMessage());
        assertTrue(shown(main) instanceof ProgramClassSeriesDetailByIdFragment);

        main = startSignedIn("anna");
        openTile(main, "Class Series");
        // The series row is deleted on the server after the list was loaded, so tapping the stale
        // row must report the series as gone.
        ClubServer.table("classSeries").remove(0);
        click(row(main, 0));
        assertEquals("This class series is no longer available.", alertMessage());
    }

    private static Activity openSeries(String user, int category, int row) throws Exception {
        Activity main = startSignedIn(user);
        openTile(main, "Class Series");
        // Index 0 is the category shown on opening, so it needs no selection.
        if (category > 0) {
            select(main, category);
        }
        click(row(main, row));
        return main;
    }

    private static void select(Activity main, int category) throws Exception {
        ((Spinner) main.findViewById(R.id.country_Name)).setSelection(category);
        text(main);
        awaitSoap();
    }

    private static RecyclerView list(Activity main) {
        return main.findViewById(R.id.recyclerView);
    }

    private static View row(Activity main, int position) {
        // text(main) is called before the child is read, as select does.
        text(main);
        return list(main).getChildAt(position);
    }

    /** A screen added over another hides it and takes its taps. */
    private static void assertCovers(View screen) {
        assertTrue(screen.isClickable());
        assertEquals(PixelFormat.OPAQUE, screen.getBackground().getOpacity());
    }

    /**
     * An empty code still presses apply, which the empty-code check relies on.
     */
    private static void applyCoupon(Activity main, String code) throws Exception {
        type(main.findViewById(R.id.coupon), code);
        click(main.findViewById(R.id.apply_coupon));
    }
}
