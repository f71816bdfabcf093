/*
 * Walks the online shop: browsing the catalogue by category, adding items to the cart, changing
 * quantities, paying by card, and the empty cart and empty catalogue cases. Rows are reached
 * through PurchaseTest's static text helper, which is called before any child view is read so that
 * the lists are laid out. Prices are checked against the cart and summary screens as one
 * multi-line string each, and server state is checked through ClubServer's recorded calls and
 * tables.
 */
package com.seltaro.fitness;

import static com.seltaro.fitness.PurchaseTest.assertShows;
import static com.seltaro.fitness.PurchaseTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.activities.fragments.CardDetailsFragment;
import com.seltaro.fitness.activities.fragments.PaymentWholeDetailsServiceWeOfferFragment;
import com.seltaro.fitness.activities.fragments.PurchaseWholeDetailsFragment;
import com.seltaro.fitness.activities.fragments.ShopCartFragment;
import com.seltaro.fitness.activities.fragments.ShopOnlineFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import clubserver.ClubServer;

public class ShopTest extends ClubTestCase {

    @Test
    public void catalogueItemsGoIntoTheCart() throws Exception {
        Activity main = openShop();
        assertTrue(shown(main) instanceof ShopOnlineFragment);
        assertShows(text(main), "Apparel", "Club T-Shirt\nCotton, navy\n24.00", "Water Bottle\n750 ml, steel\n15.00");

        Spinner categories = main.findViewById(R.id.country_Name);
        categories.setSelection(1);
        text(main);
        awaitSoap();
        // The category request carries the category's name, not its spinner position.
        assertEquals("Nutrition", ClubServer.lastCall("GetProductCatalogItemList").get("category"));
        assertShows(text(main), "Protein Bar\nChocolate, 60 g\n3.50");
        // Three taps on + put 3 bars at 3.50 into the cart: 3 × 3.50 = 10.50, with no tax on this
        // item.
        addToCart(main, 0, 3);
        assertShows(text(main), "Protein Bar\nUnit Price: $3.50   Discount: $0.00\n$10.50\n-\n3\n+", "Subtotal\n10.50\nTax\n0.00\nTotal\n10.50");

        main.onBackPressed();
        awaitSoap();
        // Going back keeps the two-category spinner instead of reloading it empty.
        assertEquals(2, categories.getCount());
        categories.setSelection(0);
        text(main);
        awaitSoap();
        addToCart(main, 1, 1);
        // Subtotal 10.50 + 15.00 = 25.50; the 1.20 tax is 8% of the bottle's 15.00 alone, so the
        // bars stay untaxed and the total is 26.70.
        assertShows(text(main), "Protein Bar", "Water Bottle\nUnit Price: $15.00   Discount: $0.00\nOnly 3 left in stock\n$15.00",
                "Subtotal\n25.50\nTax\n1.20\nTotal\n26.70");
        assertEquals("012345000502", ClubServer.lastCall("GetPurchaseProductDetail").get("UpcCode"));

        // Decreasing a quantity of 1 sends QUANTITY -1, which removes the bottle and brings the
        // totals back to the bars alone.
        click(cartRow(main, 1).findViewById(R.id.decrease));
        assertEquals("-1", ClubServer.lastCall("GetPurchaseProductDetail").get("QUANTITY"));
        assertShows(text(main), "Protein Bar\nUnit Price: $3.50   Discount: $0.00\n$10.50\n-\n3\n+", "Subtotal\n10.50\nTax\n0.00\nTotal\n10.50");
        assertFalse(text(main).contains("Water Bottle"));
    }

    @Test
    public void checkoutPaysTheCart() throws Exception {
        Activity main = startSignedIn("anna");
        openTile(main, "Purchase Services");
        awaitSoap();
        text(main);
        click(((RecyclerView) main.findViewById(R.id.recyclerView)).getChildAt(1)); // a package signed before paying

        main = openShop();
        // One item is added from the catalogue and the cart's + then raises it to 2, so the cart
        // shows 2 × 24.00 = 48.00.
        addToCart(main, 0, 1);
        click(cartRow(main, 0).findViewById(R.id.increase));
        assertShows(text(main), "Club T-Shirt\nUnit Price: $24.00   Discount: $0.00\n$48.00\n-\n2\n+", "Subtotal\n48.00");
        click(main.findViewById(R.id.proceedPayment));
        assertTrue(shown(main) instanceof PurchaseWholeDetailsFragment);
        // Tax 3.84 is 8% of 48.00, giving a total of 51.84.
        assertShows(text(main), "Anna-Berg", "501\nClub T-Shirt\nQuantity: 2\nUnit Price: $24.00", "Item Total: $48.00",
                "Subtotal:\n$48.00\nDiscount:\n$0.00\nTax:\n$3.84\nTotal:\n$51.84");

        main.onBackPressed();
        awaitSoap();
        assertTrue(shown(main) instanceof ShopCartFragment);
        // Leaving the summary keeps the quantity of 2 stored on the server.
        assertEquals("2", ClubServer.first("cartItems", "LoginId", "anna").get("Quantity"));
        click(main.findViewById(R.id.proceedPayment));

        click(shown(main).getView().findViewById(R.id.proceed));
        assertTrue(shown(main) instanceof CardDetailsFragment);
        View card = shown(main).getView();
        PurchaseTest.fillCard(card, "4242424242424242");
        // The fake payment gateway approves the charge, so submit leads to the receipt.
        ClubServer.approvePayments(true);
        click(card.findViewById(R.id.submit));
        assertTrue(shown(main) instanceof PaymentWholeDetailsServiceWeOfferFragment);
        assertShows(text(main), "Transaction ID:\n700001", "Visa ending in 4242", "Amount:\n$51.84", "Club T-Shirt\nQuantity: 2");
        // After payment the member's cart rows are gone on the server, and the product's stock has
        // gone down.
        assertTrue(ClubServer.rows("cartItems", "LoginId", "anna").isEmpty());
        assertEquals("18", ClubServer.first("products", "Id", "501").get("Stock"));
    }

    @Test
    public void emptyCartAndEmptyCategory() throws Exception {
        Activity main = openShop();
        // Add to Cart with no quantity chosen still opens the cart, which is empty and shows zero
        // totals.
        click(main.findViewById(R.id.addToCart));
        assertTrue(shown(main) instanceof ShopCartFragment);
        assertEquals("No Data Available", ShadowToast.getTextOfLatestToast());
        assertShows(text(main), "Subtotal\n0.00\nTax\n0.00\nTotal\n0.00");

        ClubServer.table("products").clear();
        // Resetting toasts ensures the next assertion sees a toast from the reload, not the
        // earlier one.
        ShadowToast.reset();
        main.onBackPressed();
        awaitSoap();
        assertEquals("No Data Available", ShadowToast.getTextOfLatestToast());
        // An empty catalogue leaves the list without an adapter.
        assertNull(((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter());
    }

    private static Activity openShop() throws Exception {
        Activity main = startSignedIn("anna");
        openTile(main, "Shop Online");
        awaitSoap();
        return main;
    }

    /** The cart's row at this position, laid out. */
    private static View cartRow(Activity main, int position) {
        // text lays out the shown cart so that getChildAt finds a row.
        text(main);
        return ((RecyclerView) shown(main).getView().findViewById(R.id.recyclerView)).getChildAt(position);
    }

    /** Sets the row's quantity with its + button, then taps its Add to Cart: the cart opens. */
    private static void addToCart(Activity main, int position, int quantity) throws Exception {
        text(main);
        View row = ((RecyclerView) main.findViewById(R.id.recyclerView)).getChildAt(position);
        // The count is reached through + taps, and Add to Cart is tapped even when quantity is 0.
        for (int i = 0; i < quantity; i++) {
            click(row.findViewById(R.id.increase));
        }
        click(row.findViewById(R.id.addToCart));
        assertTrue(shown(main) instanceof ShopCartFragment);
    }
}
