/*
 * Robolectric tests for the Billing Info screen, which lists a member's primary card, secondary
 * card and bank account in one recycler row with add or edit buttons. Each test signs in, opens
 * the tile and waits for GetBillingInfo. It then starts a form activity from a row button, fills
 * or clears its fields and saves. Returning to the main screen through backTo lets it resume and
 * reload, so listAfterReturn shows what the server stored. The server's checks and the form's own
 * required-field checks are verified through alerts and through SaveBillingCard or SaveBankAccount
 * calls that are never made.
 */
package com.seltaro.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.activities.fragments.BankAddFragment;
import com.seltaro.fitness.activities.fragments.BankEditFragment;
import com.seltaro.fitness.activities.fragments.BillingFragment;
import com.seltaro.fitness.activities.fragments.PrimaryBillingAddFragment;
import com.seltaro.fitness.activities.fragments.PrimaryBillingEditFragment;
import com.seltaro.fitness.activities.fragments.SecondaryBillingAddFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import clubserver.ClubServer;

public class BillingTest extends ClubTestCase {

    @Test
    public void billingInfoListsPrimaryCardAndBankAccount() throws Exception {
        Activity main = openBilling("anna");

        assertTrue(shown(main) instanceof BillingFragment);
        // Stored card and account numbers come back masked, and the bank's account number keeps
        // only its last four digits.
        View row = row(main);
        String text = textOf(row);
        assertShows(text, "Anna Berg", "VISA", "XXXXXXXXXXXX1111", "08/27", "12 Lake Road\nApt 4\nSpringfield , IL 62701 , USA",
                "First Lake Bank", "071000013", "Checking", "Anna Berg Checking", "XXXXX6789");
        assertEquals(View.VISIBLE, row.findViewById(R.id.edit_primary).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.edit_bank).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.add_secondary).getVisibility());
        // The secondary card section stays hidden while no secondary card is saved, and only the
        // add button shows.
        assertEquals(View.GONE, row.findViewById(R.id.card_view_secondary).getVisibility());
    }

    @Test
    public void addSecondaryCard() throws Exception {
        Activity main = openBilling("anna");
        Activity form = open(main, R.id.add_secondary);
        assertTrue(form instanceof SecondaryBillingAddFragment);

        // The secondary form's view ids all start with "s_".
        fillCard(form, "s_", "4242424242424242");
        click(form.findViewById(R.id.save1));

        // The server records which card slot was saved.
        assertEquals("Secondary", ClubServer.lastCall("SaveBillingCard").get("Card"));
        assertTrue(form.isFinishing());
        assertEquals("Your secondary card has been saved.", ShadowToast.getTextOfLatestToast());
        String text = textOf(listAfterReturn(main));
        // The empty second address line shows up as a blank line between street and city.
        assertShows(text, "Secondary Card\nName\nIda Holm", "MC", "XXXXXXXXXXXX4242", "11/29", "5 Pine Street\n\nOak Park , IL 60301 , USA");
    }

    @Test
    public void editPrimaryCardOpensFilledAndSaves() throws Exception {
        Activity main = openBilling("anna");
        Activity form = open(main, R.id.edit_primary);
        assertTrue(form instanceof PrimaryBillingEditFragment);
        // The edit form opens filled from the saved primary card, with the number still masked.
        assertEquals("Anna", field(form, R.id.p_name));
        assertEquals("XXXXXXXXXXXX1111", field(form, R.id.p_cardno));
        assertEquals("IL", ((Spinner) form.findViewById(R.id.p_state)).getSelectedItem());

        type(form.findViewById(R.id.p_city), "Chicago");
        click(form.findViewById(R.id.save));

        assertTrue(form.isFinishing());
        String text = textOf(listAfterReturn(main));
        // Only the city changed, and the masked number is kept as it was.
        assertShows(text, "XXXXXXXXXXXX1111", "12 Lake Road\nApt 4\nChicago , IL 62701 , USA");
    }

    @Test
    public void editBankAccountOpensFilledAndSaves() throws Exception {
        Activity main = openBilling("anna");
        Activity form = open(main, R.id.edit_bank);
        assertTrue(form instanceof BankEditFragment);
        assertEquals("First Lake Bank", field(form, R.id.b_name));
        assertEquals("XXXXX6789", field(form, R.id.b_act_number));

        ((Spinner) form.findViewById(R.id.b_type)).setSelection(1);
        type(form.findViewById(R.id.b_act_number), "55501234");
        click(form.findViewById(R.id.save2));

        assertTrue(form.isFinishing());
        String text = textOf(listAfterReturn(main));
        // The new 8-digit number is masked to its last four: "55501234" becomes "XXXX1234".
        assertShows(text, "Savings", "XXXX1234");
    }

    @Test
    public void memberWithNothingSavedAddsPrimaryCardAndBankAccount() throws Exception {
        Activity main = openBilling("ben");
        // A member with nothing saved sees add buttons in place of edit buttons.
        assertEquals(View.VISIBLE, row(main).findViewById(R.id.add_bank).getVisibility());

        Activity card = open(main, R.id.add_primary);
        assertTrue(card instanceof PrimaryBillingAddFragment);
        fillCard(card, "p_", "5555555555554444");
        click(card.findViewById(R.id.save));
        // Returning here lets the main screen resume before the next row button is clicked.
        backTo(main);

        Activity bank = open(main, R.id.add_bank);
        assertTrue(bank instanceof BankAddFragment);
        fillBank(bank);
        click(bank.findViewById(R.id.save2));

        View row = listAfterReturn(main);
        String text = textOf(row);
        // The 10-digit account number keeps its length when masked: "9876543210" becomes
        // "XXXXXX3210".
        assertShows(text, "Ida Holm", "XXXXXXXXXXXX4444", "River Bank", "011000015", "Ida Holm Savings", "XXXXXX3210");
        // Once an account exists, the row switches from add to edit for the bank.
        assertEquals(View.VISIBLE, row.findViewById(R.id.edit_bank).getVisibility());
    }

    @Test
    public void emptyRequiredFieldAlertsAndSendsNothing() throws Exception {
        Activity main = openBilling("anna");
        Activity card = open(main, R.id.edit_primary);
        // A blank space counts as empty.
        type(card.findViewById(R.id.p_name), " ");
        click(card.findViewById(R.id.save));
        assertEquals("Please enter the first name.", alertMessage());
        assertNull(ClubServer.lastCall("SaveBillingCard"));
        // The form stays open after the alert.
        assertFalse(card.isFinishing());

        Activity bank = open(main, R.id.edit_bank);
        // The bank form checks its own required fields the same way.
        type(bank.findViewById(R.id.b_routing_number), "");
        click(bank.findViewById(R.id.save2));
        assertEquals("Please enter the routing number.", alertMessage());
        assertNull(ClubServer.lastCall("SaveBankAccount"));
    }

    @Test
    public void serverRefusesInvalidCardNumber() throws Exception {
        Activity main = openBilling("anna");
        Activity form = open(main, R.id.add_secondary);
        // The form sends the number, and the server's refusal comes back as an alert.
        fillCard(form, "s_", "1234");
        click(form.findViewById(R.id.save1));

        assertEquals("Please enter a valid card number.", alertMessage());
        assertFalse(form.isFinishing());
        // Nothing was stored, so the secondary card section is still hidden after the list
        // reloads.
        assertEquals(View.GONE, listAfterReturn(main).findViewById(R.id.card_view_secondary).getVisibility());
    }

    /** Signs in as the member, then taps the Billing Info tile. */
    private static Activity openBilling(String member) throws Exception {
        Activity main = startSignedIn(member);
        openTile(main, "Billing Info");
        awaitSoap(); // the fragment's onResume starts GetBillingInfo during openTile's last idle
        return main;
    }

    /** The billing list's one row, laid out. */
    private static View row(Activity main) {
        RecyclerView list = main.findViewById(R.id.billing_recyclerView);
        // Robolectric does no layout on its own. Without this measure and layout pass, the
        // recycler would have no child views to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1080, 5000);
        // The billing list always shows exactly one row, holding every section.
        assertEquals(1, list.getChildCount());
        return list.getChildAt(0);
    }

    /** Clicks the row's add or edit button and returns the screen it starts. */
    private static Activity open(Activity main, int button) throws Exception {
        click(row(main).findViewById(button));
        return next(main);
    }

    /** Back on the main screen after the form finished: it resumes and the list loads again. */
    private static View listAfterReturn(Activity main) throws Exception {
        backTo(main);
        return row(main);
    }

    private static void assertShows(String text, String... values) {
        for (String value : values) {
            assertTrue(value + " in:\n" + text, text.contains(value));
        }
    }

    private static String field(Activity form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    private static void fillCard(Activity form, String prefix, String number) {
        // Fills the primary ("p_") or secondary ("s_") card form with the same test values. The
        // same values appear in the list afterwards.
        type(view(form, prefix + "name"), "Ida");
        type(view(form, prefix + "lastname"), "Holm");
        type(view(form, prefix + "address"), "5 Pine Street");
        type(view(form, prefix + "city"), "Oak Park");
        type(view(form, prefix + "zipcode"), "60301");
        type(view(form, prefix + "cardno"), number);
        type(view(form, prefix + "expiration_date"), "11/29");
        Spinner state = (Spinner) view(form, prefix + "state");
        // Finds the spinner position whose item is "IL" and selects it, since the state list's
        // order is not fixed here.
        for (int i = 0; i < state.getCount(); i++) {
            if ("IL".equals(state.getItemAtPosition(i))) {
                state.setSelection(i);
            }
        }
        ((Spinner) view(form, prefix + "cardtype")).setSelection(1);
    }

    private static void fillBank(Activity form) {
        type(form.findViewById(R.id.b_name), "River Bank");
        type(form.findViewById(R.id.b_act_name), "Ida Holm Savings");
        type(form.findViewById(R.id.b_first_name), "Ida");
        type(form.findViewById(R.id.b_last_name), "Holm");
        type(form.findViewById(R.id.b_act_number), "9876543210");
        type(form.findViewById(R.id.b_routing_number), "011000015");
    }

    /**
     * Resolves the view id from its name at runtime, so one helper serves both prefixed forms.
     */
    private static View view(Activity form, String id) {
        return form.findViewById(form.getResources().getIdentifier(id, "id", form.getPackageName()));
    }
}
