// Part of the stand-in club server (test and start only; see README, "Stand-ins").
package clubserver;

import com.seltaro.fitness.https.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Shop online and cart (§3.2 O): "productCategories" (Value, DisplayText), "products" (Id, UpcCode,
 * Category = a Value, Price, TaxPercent, Stock, ...) and each member's cart in "cartItems"
 * (LoginId, ProductId, Quantity), paid through ProcessPayment without a packageType.
 */
public final class ShopOps {

    public static Node[] GetProductCatalogList(Call call) {
        List<Node> rows = new ArrayList<>();
        for (Map<String, String> category : ClubServer.table("productCategories")) {
            rows.add(Node.row("Table", "DisplayText", category.get("DisplayText"), "Value", category.get("Value")));
        }
        return Node.dataSet("DocumentElement", rows);
    }

    /** category = the category's DisplayText (the spinner text the app sends). */
    public static Node[] GetProductCatalogItemList(Call call) {
        Map<String, String> category = ClubServer.first("productCategories", "DisplayText", call.get("category"));
        List<Node> rows = new ArrayList<>();
        for (Map<String, String> p : category == null ? List.<Map<String, String>>of()
                : ClubServer.rows("products", "Category", category.get("Value"))) {
            rows.add(Node.row("Table", "LongDescription", p.get("LongDescription"), "ShortDescription", p.get("ShortDescription"),
                    "Price", p.get("Price"), "UpcCode", p.get("UpcCode"), "Id", p.get("Id"),
                    "CategoryDescription", category.get("DisplayText"), "ImageURL", Constants.HOST + p.get("ImageURL")));
        }
        return Node.dataSet("DocumentElement", rows);
    }

    /**
     * Adds QUANTITY (negative: takes it away) of the product Id (when sent) to the member's cart; an
     * item reaching 0 is dropped. Then answers the whole cart.
     */
    public static Node[] GetPurchaseProductDetail(Call call) {
        String loginId = call.get("UserId");
        Map<String, String> product = ClubServer.first("products", "Id", call.get("Id"));
        int quantity = call.get("QUANTITY") == null || !call.get("QUANTITY").matches("-?\\d+") ? 0 : Integer.parseInt(call.get("QUANTITY"));
        if (product != null && quantity != 0 && ClubServer.member(loginId) != null) {
            Map<String, String> item = ClubServer.first("cartItems", "LoginId", loginId, "ProductId", product.get("Id"));
            if (item == null && quantity > 0) {
                ClubServer.insert("cartItems", "LoginId", loginId, "ProductId", product.get("Id"), "Quantity", String.valueOf(quantity));
            } else if (item != null && Integer.parseInt(item.get("Quantity")) + quantity > 0) {
                item.put("Quantity", String.valueOf(Integer.parseInt(item.get("Quantity")) + quantity));
            } else if (item != null) {
                ClubServer.table("cartItems").remove(item);
            }
        }
        List<Node> rows = new ArrayList<>();
        for (Map<String, String> item : ClubServer.rows("cartItems", "LoginId", loginId)) {
            Map<String, String> p = ClubServer.first("products", "Id", item.get("ProductId"));
            int stock = Integer.parseInt(p.get("Stock")), wanted = Integer.parseInt(item.get("Quantity"));
            rows.add(Node.row("dtProductDetail", "Error", "NODATA", "Image", Constants.HOST + p.get("ImageURL"),
                    "Id", p.get("Id"), "Description", p.get("LongDescription"), "Quantity", item.get("Quantity"),
                    "LowStockMessage", stock <= 5 ? "Only " + stock + " left in stock" : "",
                    "OutOfStockMessage", wanted > stock ? "Not enough in stock for " + wanted : "",
                    "UnitPrice", p.get("Price"), "DiscountTotal", "0.00",
                    "ItemTotal", PaymentOps.money(wanted * Double.parseDouble(p.get("Price")))));
        }
        PaymentOps.Order order = cartOrder(loginId);
        rows.add(Node.row("dtTotalDetail", "Subtotal", PaymentOps.money(order.subTotal),
                "Tax", PaymentOps.money(order.tax), "Total", PaymentOps.money(order.total())));
        return Node.dataSet("dsReturn", rows);
    }

    /** The member's cart as an order; error set when it is empty or short of stock. */
    static PaymentOps.Order cartOrder(String loginId) {
        PaymentOps.Order order = new PaymentOps.Order();
        for (Map<String, String> item : ClubServer.rows("cartItems", "LoginId", loginId)) {
            Map<String, String> p = ClubServer.first("products", "Id", item.get("ProductId"));
            int quantity = Integer.parseInt(item.get("Quantity"));
            double before = order.subTotal;
            order.add(p.get("Id"), p.get("LongDescription"), p.get("ImageURL"), quantity, Double.parseDouble(p.get("Price")));
            order.tax += Math.round((order.subTotal - before) * Double.parseDouble(p.get("TaxPercent"))) / 100.0;
            if (quantity > Integer.parseInt(p.get("Stock"))) {
                order.error = "There are not enough " + p.get("LongDescription") + " in stock.";
            }
        }
        order.description = order.items.size() + " shop item(s)";
        if (order.items.isEmpty()) {
            order.error = "Your cart is empty.";
        }
        return order;
    }

    /** After an approved payment: the stock goes down and the cart is emptied. */
    static void checkedOut(String loginId) {
        for (Map<String, String> item : ClubServer.rows("cartItems", "LoginId", loginId)) {
            Map<String, String> p = ClubServer.first("products", "Id", item.get("ProductId"));
            p.put("Stock", String.valueOf(Integer.parseInt(p.get("Stock")) - Integer.parseInt(item.get("Quantity"))));
            ClubServer.table("cartItems").remove(item);
        }
    }
}
