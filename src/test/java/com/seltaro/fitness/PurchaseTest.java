/*
 * Walks a member through buying a service package against ClubServer: browsing packages by
 * category, the details screen with its agreement link and coupon, the order summary, an optional
 * signing step, the card form, and the receipt. Tests move between screens with toCard and
 * fillCard, then check both the shown text and the calls ClubServer recorded, decrypting card
 * fields with AES. Screens are laid out by text() before rows or spinner choices are read, because
 * list children and spinner selection callbacks only appear after a layout pass. Payments decline
 * until a test calls approvePayments(true).
 */
package com.seltaro.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.activities.WebViewActivity;
import com.seltaro.fitness.activities.fragments.CardDetailsFragment;
import com.seltaro.fitness.activities.fragments.ContractsSignatureFragment;
import com.seltaro.fitness.activities.fragments.PaymentWholeDetailsServiceWeOfferFragment;
import com.seltaro.fitness.activities.fragments.PurchaseDetailsFragment;
import com.seltaro.fitness.activities.fragments.PurchaseServiceFragment;
import com.seltaro.fitness.activities.fragments.PurchaseWholeDetailsFragment;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.utils.AES;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import clubserver.ClubServer;

public class PurchaseTest extends ClubTestCase {

    @Test
    public void packagesOfEachCategoryAndInPersonOnlyAlert() throws Exception {
        Activity main = openPurchaseServices();
        assertTrue(shown(main) instanceof PurchaseServiceFragment);
        // Personal Training is the first category, so its three packages load with the screen; the
        // first row is checked in full.
        assertShows(text(main), "Personal Training", "PT-5  $250.00\n5 Personal Training Sessions\n5 sessions\n90 days",
                "PT-10  $450.00", "PT-40  $1600.00");

        Spinner categories = main.findViewById(R.id.country_Name);
        // Laying out lets the spinner deliver the new choice, which starts the category request
        // that awaitSoap then waits for.
        categories.setSelection(2);
        text(main);
        awaitSoap();
        assertEquals("Spa & Wellness", ClubServer.lastCall("GetPurchaseMemberlistByCat").get("category"));
        // Spa packages have no expiry, so the row ends after the session line; the category holds
        // only this one package.
        assertEquals("SPA-60  $90.00\n60 Minute Massage\n1 sessions\n", textOf(row(main, 0)));
        assertEquals(1, packages(main).getAdapter().getItemCount());

        categories.setSelection(0);
        text(main);
        awaitSoap();
        // Row 2 is PT-40, which is marked in person only: the app alerts and never asks for its
        // details.
        click(row(main, 2));
        assertTrue(alertMessage().startsWith("This packages is ONLY available for purchase in person."));
        assertNull(ClubServer.lastCall("GetPurchaseDetail"));
    }

    @Test
    public void noCategoriesAndAPackageNoLongerSold() throws Exception {
        ClubServer.table("serviceCategories").clear();
        Activity main = openPurchaseServices();
        // With no categories the spinner is empty, so no package request is made and the list
        // stays without an adapter.
        assertEquals(0, ((Spinner) main.findViewById(R.id.country_Name)).getCount());
        assertNull(ClubServer.lastCall("GetPurchaseMemberlistByCat"));
        assertNull(packages(main).getAdapter());

        // reset brings back the seed; the package is removed only after the list is shown, so the
        // tap reaches a package the server no longer sells.
        ClubServer.reset();
        main = openPurchaseServices();
        ClubServer.table("servicePackages").remove(0);
        click(row(main, 0));
        assertEquals("This package is no longer available.", alertMessage());
    }

    @Test
    public void packageDetailsAgreementAndCouponRemoved() throws Exception {
        Activity main = openPackage(0);
        assertTrue(shown(main) instanceof PurchaseDetailsFragment);
        assertShows(text(main), "Package:\n101", "Description:\n5 Personal Training Sessions", "Sessions:\n5",
                "Price:\n$250.00", "Amount Due Today:\n$250.00", "Restrictions:\nOne session per day",
                "Click here to view the Service Agreement\nPlease read the service agreement before buying.");

        // The agreement link opens a web view on the PDF under the club host.
        click(main.findViewById(R.id.shapenetterms));
        Activity agreement = next(main);
        assertTrue(agreement instanceof WebViewActivity);
        assertEquals(Constants.HOST + "/documents/service-agreement.pdf",
                shadowOf((WebView) agreement.findViewById(R.id.webView)).getLastLoadedUrl());

        applyCoupon(main, "save10");
        // SAVE10 takes $25.00 off the $250.00 package, giving $225.00; the code is shown
        // upper-cased whatever was typed.
        assertShows(text(main), "Amount Due Today:\n$225.00", "Service Price:\n$225.00", "Discount code SAVE10 saves you $25.00.\nRemove coupon");
        click(main.findViewById(R.id.remove_coupon));
        assertShows(text(main), "Amount Due Today:\n$250.00");
        assertFalse(text(main).contains("SAVE10"));

        View card = toCard(main);
        fillCard(card, "4111111111111111");
        click(card.findViewById(R.id.submit));
        // The payment made after removing the coupon carries an empty Info8 once decrypted.
        assertEquals("", AES.decrypt(ClubServer.lastCall("ProcessPayment").get("Info8"), "PLACEHOLDER_KEY_"));
    }

    @Test
    public void couponThatIsUnknownOrForAnotherPackage() throws Exception {
        Activity main = openPackage(0);
        applyCoupon(main, "NOPE");
        assertShows(text(main), "The discount code NOPE is not valid.", "Amount Due Today:\n$250.00");
        // A rejected code leaves the Apply button visible so another code can be tried.
        assertEquals(View.VISIBLE, main.findViewById(R.id.apply_coupon).getVisibility());
        // PT50 is a known code, but bound to another package, so it gets a different message.
        applyCoupon(main, "PT50");
        assertShows(text(main), "The discount code PT50 does not apply to this package.");
    }

    @Test
    public void orderSummaryThenApprovedCardPaymentShowsReceipt() throws Exception {
        Activity main = openPackage(0);
        applyCoupon(main, "SAVE10");
        View card = toCard(main);
        assertTrue(shown(main) instanceof CardDetailsFragment);
        // Back from the card form returns to the order summary, which tallies $250.00 less $25.00
        // plus $0.00 tax to $225.00.
        main.onBackPressed();
        awaitSoap();
        assertTrue(shown(main) instanceof PurchaseWholeDetailsFragment);
        assertShows(text(main), "Order Summary\nAnna-Berg", "101\n5 Personal Training Sessions\nQuantity: 1\nUnit Price: $250.00",
                "Subtotal:\n$250.00\nDiscount:\n$25.00\nTax:\n$0.00\nTotal:\n$225.00");
        click(shown(main).getView().findViewById(R.id.proceed));
        // Proceed shows the card form again, so its view is fetched anew.
        card = shown(main).getView();

        // The surcharge link opens a dialog whose only text is the notice; it is dismissed so the
        // month picker below becomes the latest dialog.
        click(card.findViewById(R.id.surgeCharge));
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("A 3% surcharge is added to payments made by credit card.\n", textOf(notice.getWindow().getDecorView()));
        notice.dismiss();

        fillCard(card, "4111111111111111");
        // Payments decline by default; this approves them so the receipt and the stored payment
        // can be checked.
        ClubServer.approvePayments(true);
        click(card.findViewById(R.id.submit));
        assertEquals("411111111111111", AES.decrypt(ClubServer.lastCall("GetConsolidatedInfo").get("info1"), "PLACEHOLDER_KEY_"));
        // The expiry sent matches what fillCard picked: June, two years from now.
        assertEquals("06/" + (year() + 2), AES.decrypt(ClubServer.lastCall("ProcessPayment").get("Info6"), "PLACEHOLDER_KEY_"));
        assertTrue(shown(main) instanceof PaymentWholeDetailsServiceWeOfferFragment);
        assertShows(text(main), "Payment Successful", "Transaction ID:\n700001", "Payment Method:\nVisa ending in 1111",
                "Amount:\n$225.00", "5 Personal Training Sessions");
        assertEquals("225.00", ClubServer.first("payments", "LoginId", "anna").get("Amount"));

        // A fresh sign-in shows the purchased service on My Account; the fifth row's membership
        // button opens it with all five sessions left.
        main = startSignedIn("anna");
        openTile(main, "My Account");
        awaitSoap();
        text(main);
        click(((RecyclerView) main.findViewById(R.id.myAccoutRecyclerview)).getChildAt(4).findViewById(R.id.member_ship));
        assertShows(text(main), "Service-Id : PT-5\nService Name : 5 Personal Training Sessions\nSession Types : Personal Training\n"
                + "Session Total : 5\nSessions Left : 5");
    }

    @Test
    public void cardChecksAndDeclineByDefault() throws Exception {
        View card = toCard(openPackage(0));
        fillCard(card, "4111111111111111");
        // Each check clears one field after a full fill; no payment may be sent while a field
        // fails.
        type(card.findViewById(R.id.first_name), "");
        click(card.findViewById(R.id.submit));
        assertEquals("Please enter a First Name.", alertMessage());
        assertNull(ClubServer.lastCall("ProcessPayment"));

        type(card.findViewById(R.id.first_name), "Anna");
        type(card.findViewById(R.id.expiration_month), "");
        click(card.findViewById(R.id.submit));
        assertEquals("Please enter a Exp Month.", alertMessage());
        assertNull(ClubServer.lastCall("ProcessPayment"));

        // The dashed number is rejected as a card number before any call.
        fillCard(card, "4111-1111-1111-1");
        click(card.findViewById(R.id.submit));
        assertEquals("Please enter a valid card number.", alertMessage());
        assertNull(ClubServer.lastCall("ProcessPayment"));

        fillCard(card, "4111111111111111");
        click(card.findViewById(R.id.submit));
        // The default decline leaves the card screen up and stores no payment.
        assertEquals("The card was declined by the billing service.", alertMessage());
        assertTrue(shown(getActivity(card)) instanceof CardDetailsFragment);
        assertTrue(ClubServer.table("payments").isEmpty());
    }

    @Test
    public void signBeforePayingThenPayment() throws Exception {
        // Package 1 needs a signed document, so toCard stops at the signing screen with two spots.
        Activity main = openPackage(1);
        View signing = toCard(main);
        assertTrue(shown(main) instanceof ContractsSignatureFragment);
        assertShows(text(main), "1\nMember signature", "2\nMember initials");

        // Uploading before drawing, and saving before both uploads, are each refused with a toast.
        click(signing.findViewById(R.id.btnUpload));
        assertEquals("Please provide a signature", ShadowToast.getTextOfLatestToast());
        click(signing.findViewById(R.id.btnSave));
        assertEquals("Please upload every signature first (0 of 2).", ShadowToast.getTextOfLatestToast());

        click(signing.findViewById(R.id.signature_button));
        for (int i = 0; i < 2; i++) {
            text(main);
            sign(signing.findViewById(R.id.signaturePad));
            click(signing.findViewById(R.id.btnUpload));
        }
        // Both uploads reach the server, the last one for signature 2.
        assertEquals("2", ClubServer.lastCall("SignDocumentAndroid").get("currentSignatureId"));
        click(signing.findViewById(R.id.btnSave));
        assertEquals("Saved successfully!", ShadowToast.getTextOfLatestToast());
        // Saving marks the A2 document reviewed for anna, then moves on to the card form.
        assertNotNull(ClubServer.first("contracts", "LoginId", "anna", "DocumentTemplateId", "A2").get("DateReviewedByClient"));
        assertFalse(ClubServer.first("contracts", "LoginId", "anna", "DocumentTemplateId", "A2").get("DateReviewedByClient").isEmpty());

        assertTrue(shown(main) instanceof CardDetailsFragment);
        View card = shown(main).getView();
        fillCard(card, "4111111111111111");
        click(card.findViewById(R.id.submit));
        // The payment is for package 102, the one just signed for.
        assertEquals("102", ClubServer.lastCall("ProcessPayment").get("packageType"));
    }

    private static Activity openPurchaseServices() throws Exception {
        Activity main = startSignedIn("anna");
        openTile(main, "Purchase Services");
        awaitSoap();
        // Lays the screen out so the package rows exist as children.
        text(main);
        return main;
    }

    private static Activity openPackage(int row) throws Exception {
        Activity main = openPurchaseServices();
        click(row(main, row));
        return main;
    }

    /** Details: agree and Next; summary: Proceed. Returns the screen reached (card or signature). */
    private static View toCard(Activity main) throws Exception {
        // Ticks the agreement box, then Next and Proceed on the summary; with a document to sign,
        // Proceed shows the signing screen instead of the card form.
        click(main.findViewById(R.id.checkbox_meat));
        click(main.findViewById(R.id.next_details));
        click(shown(main).getView().findViewById(R.id.proceed));
        text(main);
        return shown(main).getView();
    }

    private static void applyCoupon(Activity main, String code) throws Exception {
        type(main.findViewById(R.id.coupon), code);
        click(main.findViewById(R.id.apply_coupon));
    }

    /** Fills the card form as a member does, the expiry through the month pickers (June, in two years). */
    static void fillCard(View card, String number) throws Exception {
        // Month and year are chosen through the picker dialogs; position 5 of the zero-based month
        // list is June.
        click(card.findViewById(R.id.expiration_month));
        pick(R.id.listview, 5);
        click(card.findViewById(R.id.expiration_year));
        // The year list starts at 2019, so in 2025 this picks position 2027 - 2019 = 8.
        pick(R.id.yearView, year() + 2 - 2019);
        type(card.findViewById(R.id.first_name), "Anna");
        type(card.findViewById(R.id.last_name), "Berg");
        type(card.findViewById(R.id.card_number), number);
        type(card.findViewById(R.id.zip), "62701");
        type(card.findViewById(R.id.cvv), "123");
        ((Spinner) card.findViewById(R.id.card_type)).setSelection(5);
        // Lays out so the card type spinner delivers its selection.
        text(getActivity(card));
    }

    private static void pick(int list, int position) throws Exception {
        // Works on the latest dialog, so it must run right after the click that opened the picker.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((ListView) picker.findViewById(list)).performItemClick(null, position, position);
        click(picker.findViewById(R.id.ok_action));
    }

    private static int year() {
        // Uses the current year, so the picked expiry is always two years in the future.
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    private static void sign(View pad) {
        // One stroke, down to move to up, 20 ms apart, is enough for the pad to hold a signature.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 120, 80, 0));
    }

    private static RecyclerView packages(Activity main) {
        return main.findViewById(R.id.recyclerView);
    }

    private static View row(Activity main, int position) {
        // Lays out first because the list creates its children only then; the tall screen keeps
        // the short package lists fully on screen.
        text(main);
        return packages(main).getChildAt(position);
    }

    static Activity getActivity(View view) {
        return (Activity) view.getContext();
    }

    /** Lays the screen out (1080 x 4000) and returns the text of the fragment shown. */
    static String text(Activity main) {
        View root = main.getWindow().getDecorView();
        // Fixed 1080 by 4000 specs make RecyclerViews create rows and spinners fire selection,
        // which later steps rely on.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        return textOf(shown(main).getView());
    }

    static void assertShows(String text, String... parts) {
        for (String part : parts) {
            // A plain substring test; the failure message prints the whole screen text to show
            // what was there instead.
            assertTrue("no \"" + part + "\" in:\n" + text, text.contains(part));
        }
    }
}
