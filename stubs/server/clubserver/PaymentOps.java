// Part of the stand-in club server (test and start only; see README, "Stand-ins").
package clubserver;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Card types, card check and card payments of every purchase and balance flow. Card data arrives
 * AES/CBC/PKCS5 encrypted (IV "encryptionIntVec") with the sending screen's key; the server knows
 * the app's keys. A card is charged only when ClubServer.paymentsApproved(); an approved payment is
 * kept in the table "payments".
 */
public final class PaymentOps {
    private static final String[] KEYS = {"PLACEHOLDER_KEY_", "YOUR_16_CHAR_KEY"};

    /** What a payment charges: item rows (tblItemDetail) and totals; error set when it cannot be sold. */
    static final class Order {
        final List<Node> items = new ArrayList<>();
        double subTotal, discount, tax;
        String description = "", error;

        void add(String id, String description, String image, int quantity, double cost) {
            items.add(Node.row("tblItemDetail", "ImageURL", image, "Id", id, "Description", description,
                    "Quantity", String.valueOf(quantity), "Cost", money(cost), "DiscountAmount", money(0),
                    "SubTotalAmount", money(quantity * cost)));
            subTotal += quantity * cost;
        }

        double total() {
            return subTotal - discount + tax;
        }

        Node totals() {
            return Node.row("tblItemsTotalAmount", "subTotAmt", money(subTotal), "taxAmt", money(tax),
                    "totAmt", money(total()), "discountAmt", money(discount));
        }
    }

    public static Node[] GetCardTypeList(Call call) {
        List<Node> rows = new ArrayList<>();
        for (Map<String, String> type : ClubServer.table("cardTypes")) {
            rows.add(Node.row("Table", "DisplayText", type.get("DisplayText"), "Value", type.get("Value")));
        }
        return Node.dataSet("DocumentElement", rows);
    }

    /** info1/info2 = the card's first 15 digits and the rest; Data = the whole number, encrypted again. */
    public static Node[] GetConsolidatedInfo(Call call) {
        String key = keyOf(call.get("info1"));
        String number = key == null ? null : decrypt(call.get("info1")) + decrypt(call.get("info2"));
        if (number == null || !number.matches("\\d{13,16}")) {
            return Node.dataSet("DocumentElement", Node.row("tblConsolidatedInfo",
                    "IsError", "Yes", "Data", "", "Error", "Please enter a valid card number."));
        }
        return Node.dataSet("DocumentElement", Node.row("tblConsolidatedInfo",
                "IsError", "No", "Data", encrypt(number, key), "Error", "NODATA"));
    }

    public static Node[] CredtCardChargeMessage(Call call) {
        List<Node> rows = new ArrayList<>();
        for (Map<String, String> message : ClubServer.table("cardChargeMessages")) {
            rows.add(Node.row("Table", "Message", message.get("Message")));
        }
        return Node.dataSet("DocumentElement", rows);
    }

    /** Pays a package (packageType) or, with no packageType, the member's shop cart. */
    public static Node[] ProcessPayment(Call call) {
        String loginId = decrypt(call.get("userInfo"));
        if (loginId == null || ClubServer.member(loginId) == null) {
            throw new ClubServer.Fault("Invalid member.");
        }
        String packageType = call.get("packageType");
        boolean cart = packageType == null || packageType.isEmpty();
        Order order = cart ? ShopOps.cartOrder(loginId) : PurchaseOps.order(loginId, packageType, decrypt(call.get("Info8")));
        Map<String, String> payment = charge(call, loginId, order, cart ? "Shop order" : packageType);
        if (payment != null && cart) {
            ShopOps.checkedOut(loginId);
        } else if (payment != null) {
            PurchaseOps.bought(loginId, packageType);
        }
        return receipt(order, payment);
    }

    /**
     * Charges the card of Info1..Info7 for the order: null when it is refused (order.error then
     * says why), else the "payments" row recorded.
     */
    static Map<String, String> charge(Call call, String loginId, Order order, String what) {
        String number = "";
        for (String info5 : call.all("Info5")) {
            String plain = decrypt(info5);
            number = plain != null && plain.matches("\\d{13,16}") ? plain : number;
        }
        String expiry = decrypt(call.get("Info6")), cvv = decrypt(call.get("Info7"));
        if (order.error == null) {
            if (number.isEmpty()) {
                order.error = "Please enter a valid card number.";
            } else if (expiry == null || !expiry.matches("(0[1-9]|1[0-2])/\\d{4}")
                    || YearMonth.of(Integer.parseInt(expiry.substring(3)), Integer.parseInt(expiry.substring(0, 2))).isBefore(YearMonth.now())) {
                order.error = "The expiration date is not valid.";
            } else if (cvv == null || !cvv.matches("\\d{3,4}")) {
                order.error = "Please enter the card's security code (CVV).";
            } else if (!ClubServer.paymentsApproved()) {
                order.error = "The card was declined by the billing service.";
            }
        }
        if (order.error != null) {
            return null;
        }
        Map<String, String> type = ClubServer.first("cardTypes", "Value", decrypt(call.get("Info4")));
        String method = (type == null || "NONE".equals(type.get("Value")) ? "Card" : type.get("DisplayText"))
                + " ending in " + number.substring(number.length() - 4);
        return ClubServer.insert("payments", "LoginId", loginId,
                "TransactionId", String.valueOf(700001 + ClubServer.table("payments").size()),
                "Date", LocalDate.now().format(DateTimeFormatter.ofPattern("MM/dd/yyyy")), "Method", method,
                "Amount", money(order.total()), "For", what, "Description", order.description);
    }

    /** DataContainer: dttransaction (approved or why not) and the order's item rows. */
    static Node[] receipt(Order order, Map<String, String> payment) {
        List<Node> rows = new ArrayList<>();
        rows.add(payment == null
                ? Node.row("dttransaction", "isDone", "No", "transactionId", "", "transactiondate", "",
                        "paymentMethod", "", "totalPaid", "", "errorMessage", order.error)
                : Node.row("dttransaction", "isDone", "Yes", "transactionId", payment.get("TransactionId"),
                        "transactiondate", payment.get("Date"), "paymentMethod", payment.get("Method"),
                        "totalPaid", "$" + payment.get("Amount"), "errorMessage", "NODATA"));
        rows.addAll(order.items);
        return Node.dataSet("DataContainer", rows);
    }

    /** The text the app encrypted with one of its keys, or null. */
    static String decrypt(String text) {
        String key = keyOf(text);
        return key == null ? null : crypt(Cipher.DECRYPT_MODE, text, key);
    }

    static String encrypt(String text, String key) {
        return crypt(Cipher.ENCRYPT_MODE, text, key);
    }

    private static String keyOf(String text) {
        for (String key : KEYS) {
            String plain = text == null || text.isEmpty() ? null : crypt(Cipher.DECRYPT_MODE, text, key);
            if (plain != null && plain.chars().noneMatch(c -> c < 32 || c == 0xFFFD)) {
                return key;
            }
        }
        return null;
    }

    private static String crypt(int mode, String text, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec("encryptionIntVec".getBytes(StandardCharsets.UTF_8)));
            if (mode == Cipher.ENCRYPT_MODE) {
                return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            }
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    static String money(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }
}
