/*
 * Robolectric tests for paying open balances. They cover service bills one at a time or all at
 * once, the membership balance, and the combined pay-all flow, each paid through a card screen.
 * Each test reopens a tile through open, which signs in fresh and waits for the SOAP load, so
 * every screen reflects the current server state. The pay helper fills the shown card screen and
 * sets ClubServer's approve flag just before submitting, so that flag decides the outcome.
 * Assertions then read the screen text and ClubServer's recorded calls and tables, which all the
 * tests share.
 */
package com.seltaro.fitness;

import static com.seltaro.fitness.PurchaseTest.assertShows;
import static com.seltaro.fitness.PurchaseTest.fillCard;
import static com.seltaro.fitness.PurchaseTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.activities.fragments.CardDetailsPayAllNewFragment;
import com.seltaro.fitness.activities.fragments.CardDetailsPayForServicesFragment;
import com.seltaro.fitness.activities.fragments.CardDetailsPendingFragment;
import com.seltaro.fitness.activities.fragments.PayAllPurchaseDetailsFragment;
import com.seltaro.fitness.activities.fragments.PaymentWholeDetailsFragmentPayALLNew;
import com.seltaro.fitness.activities.fragments.PaymentWholeDetailsFragmentPayALLService;
import com.seltaro.fitness.activities.fragments.PaymentWholeDetailsMembershipFragment;
import com.seltaro.fitness.activities.fragments.PendingBillingPaymentFragment;
import com.seltaro.fitness.activities.fragments.PendingWholeDetailsFragment;
import com.seltaro.fitness.activities.fragments.PurchaseWholeDetailsFragment_PayALLService;
import com.seltaro.fitness.https.utils.AES;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import clubserver.ClubServer;

public class BalancesTest extends ClubTestCase {

    @Test
    public void serviceBillPaidInPartByCard() throws Exception {
        Activity main = open("Pending Service Payments");
        assertShows(text(main), "Total Balance\n$165", "Service type\nPT-10 Personal Training\nPayment frequency\nMonthly",
                "Days delinquent\n12\nAmount due\n$120.00", "Service type\nYoga Unlimited");
        // Tapping the first row opens the amount screen for the PT-10 bill, prefilled with its
        // full $120.00 due.
        click(((RecyclerView) main.findViewById(R.id.pending_billing_recyclerView)).getChildAt(0));
        assertShows(text(main), "Open Balance\n$120.00\nPayment Amount\n120.00");
        // Entering a partial amount replaces that prefill, so the summary and the payment carry
        // $50.00, not the open balance.
        type(view(main, R.id.payment_amount), "50.00");
        click(view(main, R.id.save_amount));
        assertTrue(shown(main) instanceof PendingWholeDetailsFragment);
        assertShows(text(main), "Anna-Berg", "S-7001\nPT-10 Personal Training\nQuantity: 1\nUnit Price: $50.00", "Total:\n$50.00");

        click(view(main, R.id.proceed));
        assertTrue(shown(main) instanceof CardDetailsPayForServicesFragment);
        pay(main, true);
        assertTrue(shown(main) instanceof PaymentWholeDetailsFragmentPayALLService);
        assertShows(text(main), "Payment Successful", "Transaction ID:\n700001", "Payment Method:\nVisa ending in 1111",
                "Amount:\n$50.00", "PT-10 Personal Training", "Total:\n$50.00");
        assertEquals(1, sent("ProcessBalancePaymentAll"));
        // A single-bill payment is tied to that bill through its tracking number.
        assertEquals("S-7001", ClubServer.lastCall("ProcessBalancePaymentAll").get("TrackingNumber"));
        // The card number travels encrypted in Info5, and decrypting it gives back exactly the
        // number typed on the card screen.
        assertEquals("4111111111111111", AES.decrypt(ClubServer.lastCall("ProcessBalancePaymentAll").get("Info5"), "PLACEHOLDER_KEY_"));

        // Reopening reloads from the server, so both totals drop by the $50 paid: 165 − 50 = 115
        // and 120 − 50 = 70.
        main = open("Pending Service Payments");
        assertShows(text(main), "Total Balance\n$115", "Amount due\n$70.00");
    }

    @Test
    public void allServiceBillsPaidByCard() throws Exception {
        Activity main = open("Pending Service Payments");
        // Pay-all skips the per-bill amount screen and goes straight to a summary of every service
        // bill.
        click(main.findViewById(R.id.btn_pay_all));
        assertTrue(shown(main) instanceof PurchaseWholeDetailsFragment_PayALLService);
        // Subtotal 165.00 is the 120.00 PT-10 bill plus the 45.00 yoga bill, with no tax on
        // services.
        assertShows(text(main), "S-7001-PT-10 Personal Training\nQuantity: 1\nUnit Price: 120.00",
                "S-7002-Yoga Unlimited", "Subtotal:\n$165.00\nTax:\n$0.00\nTotal:\n$165.00");

        click(view(main, R.id.proceed));
        pay(main, true);
        assertTrue(shown(main) instanceof PaymentWholeDetailsFragmentPayALLService);
        assertShows(text(main), "Transaction ID:\n700001", "Amount:\n$165.00", "PT-10 Personal Training", "Yoga Unlimited", "Total:\n$165.00");
        // Unlike the single-bill call, the pay-all request carries no tracking number.
        assertNull(ClubServer.lastCall("ProcessBalancePaymentAll").get("TrackingNumber"));
        // Every service-kind balance row is gone after the one payment.
        assertTrue(ClubServer.rows("openBalances", "Kind", "service").isEmpty());

        main = open("Pending Service Payments");
        // With nothing left, the tile only shows a toast and never shows the pending list
        // fragment.
        assertEquals("No Pending Billing Payment", ShadowToast.getTextOfLatestToast());
        assertFalse(shown(main) instanceof PendingBillingPaymentFragment);
    }

    @Test
    public void membershipBalancePaidInPartByCard() throws Exception {
        Activity main = open("Membership Balance");
        // The open balance prefills the payment amount field.
        assertShows(text(main), "Membership Balance", "Open Balance\n$79.50\nPayment Amount\n79.50");
        // A whole-number entry is shown as $30.00 in the summary.
        type(view(main, R.id.payment_amount), "30");
        click(view(main, R.id.save_amount));
        assertShows(text(main), "M-5001\nGold Membership dues\nQuantity: 1\nUnit Price: $30.00", "Total:\n$30.00");

        click(view(main, R.id.proceed));
        assertTrue(shown(main) instanceof CardDetailsPendingFragment);
        pay(main, true);
        assertTrue(shown(main) instanceof PaymentWholeDetailsMembershipFragment);
        assertShows(text(main), "Transaction ID\n700001", "Payment Method\nVisa ending in 1111", "Total\n$30.00",
                "M-5001\nGold Membership dues\nQuantity: 1\nUnit Price: $30.00");
        // The membership payment goes through ProcessBalancePayment, sent with IsNServiceBalance
        // set to "1".
        assertEquals("1", ClubServer.lastCall("ProcessBalancePayment").get("IsNServiceBalance"));

        main = open("Membership Balance");
        // 79.50 − 30.00 leaves $49.50 open.
        assertShows(text(main), "Open Balance\n$49.50");
    }

    @Test
    public void allBalancesPaidByCard() throws Exception {
        Activity main = open("Pay All Balances");
        // The membership total is 75.00 plus 4.50 tax = 79.50, and the pro shop item is 24.00
        // before tax and 25.44 after.
        assertShows(text(main), "Membership\nGold Membership dues\nOpen balance\n75.00\nTax\n4.50\nTotal due\n79.50\nTotal: $79.50",
                "Service\nYoga Unlimited\nStatus\nActive\nSessions left\n8", "Total: $165.00",
                "Item\nP-301\nCategory\nPro Shop\nDescription\nClub water bottle\nQuantity\n2\nAmount before tax\n24.00\nTotal: $25.44");
        toPayAllSummary(main);
        assertTrue(shown(main) instanceof PayAllPurchaseDetailsFragment);
        // The grand total adds all three sections: 79.50 + 165.00 + 25.44 = 269.94.
        assertShows(text(main), "M-5001 - Gold Membership dues", "P-301 - Club water bottle", "Amount Due: 25.44", "Total\n$269.94");

        click(view(main, R.id.proceed));
        assertTrue(shown(main) instanceof CardDetailsPayAllNewFragment);
        // The first submit is declined, so the same card screen stays up for a second try with a
        // different card.
        pay(main, false);
        type(view(main, R.id.card_number), "371449635398431");
        ((Spinner) view(main, R.id.card_type)).setSelection(1);
        text(main);
        // Approval is switched on only now, so only the retry succeeds.
        ClubServer.approvePayments(true);
        click(view(main, R.id.submit));
        assertTrue(shown(main) instanceof PaymentWholeDetailsFragmentPayALLNew);
        assertShows(text(main), "Payment Successful", "Transaction ID\n700001", "Payment Method\nAmerican Express ending in 8431",
                "Total\n$269.94", "S-7002 - Yoga Unlimited\nQuantity: 1\nUnit Price:  $ 45.00");
        // Both the declined attempt and the approved retry reach the server, which gives 2 calls.
        // The last call carries the full 269.94.
        assertEquals(2, sent("ProcessBalancePaymentAllNew"));
        assertEquals("269.94", ClubServer.lastCall("ProcessBalancePaymentAllNew").get("TAmount"));
        // One approved pay-all payment clears every open balance row for the member.
        assertTrue(ClubServer.rows("openBalances", "LoginId", "anna").isEmpty());

        main = open("Pay All Balances");
        // With no balances left, the pay-all screen shows no section totals.
        assertFalse(text(main).contains("Total:"));
    }

    @Test
    public void cardsDeclinedByDefaultLeaveTheBalances() throws Exception {
        Activity main = open("Pending Service Payments");
        click(main.findViewById(R.id.btn_pay_all));
        click(view(main, R.id.proceed));
        pay(main, false);
        // On the service pay-all path the decline message appears as screen text, and no
        // transaction ID is shown.
        assertShows(text(main), "The card was declined by the billing service.");
        assertFalse(text(main).contains("700001"));

        main = open("Membership Balance");
        // Saving without typing pays the prefilled full balance.
        click(view(main, R.id.save_amount));
        click(view(main, R.id.proceed));
        pay(main, false);
        // The membership card screen reports the decline through an alert dialog.
        assertEquals("The card was declined by the billing service.", alertMessage());

        main = open("Pay All Balances");
        toPayAllSummary(main);
        click(view(main, R.id.proceed));
        pay(main, false);
        assertEquals("The card was declined by the billing service.", alertMessage());
        // A declined pay-all keeps the card screen up for another attempt.
        assertTrue(shown(main) instanceof CardDetailsPayAllNewFragment);
        // All four seeded rows are untouched after the three declines: the membership, both
        // service bills and the pro shop item. The payments table stays empty.
        assertEquals(4, ClubServer.rows("openBalances", "LoginId", "anna").size());
        assertTrue(ClubServer.table("payments").isEmpty());
    }

    @Test
    public void amountsTheAppAndTheServerRefuse() throws Exception {
        Activity main = open("Membership Balance");
        // Input holding only a dollar sign and spaces is refused as if empty, before any detail
        // request is sent to the server.
        type(view(main, R.id.payment_amount), " $ ");
        click(view(main, R.id.save_amount));
        assertEquals("Please enter an Amount", alertMessage());
        assertNull(ClubServer.lastCall("GetBalancePaymentDetailByID"));
        type(view(main, R.id.payment_amount), "100");
        click(view(main, R.id.save_amount));
        // 100 exceeds the $79.50 open balance, so the alert names the allowed range.
        assertEquals("Please enter an amount from $0.01 to $79.50.", alertMessage());

        main = open("Pending Service Payments");
        text(main);
        // The second row is the yoga bill, S-7002.
        click(((RecyclerView) main.findViewById(R.id.pending_billing_recyclerView)).getChildAt(1));
        type(view(main, R.id.payment_amount), "");
        click(view(main, R.id.save_amount));
        // The service amount screen uses its own wording for an empty amount.
        assertEquals("Please enter a Amount.", alertMessage());
        type(view(main, R.id.payment_amount), "45");
        // Removing the row after the screen loaded simulates the bill being paid elsewhere, so the
        // server rejects the save.
        ClubServer.table("openBalances").removeIf(row -> "S-7002".equals(row.get("TrackingNumber")));
        click(view(main, R.id.save_amount));
        assertEquals("This balance is already paid.", alertMessage());
    }

    @Test
    public void nothingOwed() throws Exception {
        // Clearing the table leaves the member owing nothing on any screen.
        ClubServer.table("openBalances").clear();
        Activity main = open("Pending Service Payments");
        assertEquals("No Pending Billing Payment", ShadowToast.getTextOfLatestToast());
        assertFalse(shown(main) instanceof PendingBillingPaymentFragment);

        // Resetting makes sure the next toast assertion checks a toast from the membership screen,
        // not the one left by the service screen.
        ShadowToast.reset();
        main = open("Membership Balance");
        assertEquals("No Pending Billing Payment", ShadowToast.getTextOfLatestToast());

        main = open("Pay All Balances");
        // Each of the three pay-all sections is hidden when it has nothing to list.
        assertEquals(View.GONE, main.findViewById(R.id.txtMemberhipTotal).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.recyclerServices).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.txtPOSTotal).getVisibility());
        toPayAllSummary(main);
        // Asking for the summary with nothing owed shows an alert instead of the summary fragment.
        assertEquals("There is no open balance to pay.", alertMessage());
    }

    /**
     * Starts a freshly signed-in main screen and taps the tile. It then waits for the tile's SOAP
     * load, so the returned screen already shows server data.
     */
    private static Activity open(String tile) throws Exception {
        Activity main = startSignedIn("anna");
        openTile(main, tile);
        awaitSoap();
        return main;
    }

    /**
     * Searches only the currently shown fragment's view, not the whole activity.
     */
    private static View view(Activity main, int id) {
        return shown(main).getView().findViewById(id);
    }

    /**
     * The pay-all button asks for confirmation first, and its positive button leads to the
     * summary.
     */
    private static void toPayAllSummary(Activity main) throws Exception {
        click(main.findViewById(R.id.btnPayAll));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Fills the card screen shown and submits it, with card payments approved or not. */
    private static void pay(Activity main, boolean approved) throws Exception {
        View card = shown(main).getView();
        fillCard(card, "4111111111111111");
        // The approve flag must be set before the submit click, because the server decides at the
        // moment the payment call arrives.
        ClubServer.approvePayments(approved);
        click(card.findViewById(R.id.submit));
        text(main);
    }

    /**
     * Counts every recorded call with this operation name, including declined attempts.
     */
    private static long sent(String operation) {
        return ClubServer.calls().stream().filter(call -> call.operation.equals(operation)).count();
    }
}
