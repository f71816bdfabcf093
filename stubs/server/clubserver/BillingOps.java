// Part of the stand-in club server (test and start only; see README, "Stand-ins").
package clubserver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * Billing information: cards and bank account. One "billing" row per member (column LoginId) holds
 * the three sections under the columns GetBillingInfo answers; a section never saved reads "NODATA".
 * Numbers are stored masked; nothing is charged.
 */
public final class BillingOps {
    private static final String[] CARD = {"FirstNameCC", "LastNameCC", "AddressCC", "Address2CC", "CityCC", "StateCC",
            "ZipCodeCC", "CountryCC", "CardType", "CardNumber", "CardExpDate", "CcLastUpdate"};
    private static final String[] BANK = {"BankName", "BankABACode", "BankAcctType", "BankAcctName",
            "BankAcctFirstName", "BankAcctLastName", "BankAcctNum", "BankLastUpdate"};

    public static Node[] GetBillingInfo(Call call) {
        if (ClubServer.member(call.get("UserId")) == null) {
            return Node.dataSet("DocumentElement");
        }
        Map<String, String> billing = billing(call.get("UserId"));
        Node row = new Node("tblBillingInfo");
        for (String suffix : new String[] {"", "2"}) {
            for (String column : CARD) {
                row.add(new Node(column + suffix, billing.getOrDefault(column + suffix, "NODATA")));
            }
        }
        for (String column : BANK) {
            row.add(new Node(column, billing.getOrDefault(column, "NODATA")));
        }
        return Node.dataSet("DocumentElement", row);
    }

    /** Card = "Primary" or "Secondary"; adds the card or replaces the saved one. */
    public static Node[] SaveBillingCard(Call call) {
        if (ClubServer.member(call.get("UserId")) == null) {
            return answer("No", "Invalid member.");
        }
        String suffix = "Secondary".equals(call.get("Card")) ? "2" : "";
        Map<String, String> billing = billing(call.get("UserId"));
        String number = masked(call.get("CardNumber"), billing.get("CardNumber" + suffix), 13);
        if (number == null) {
            return answer("No", "Please enter a valid card number.");
        }
        String[] sent = {"FirstName", "LastName", "Address", "Address2", "City", "State", "ZipCode", "Country",
                "CardType", null, "CardExpDate"};
        for (int i = 0; i < sent.length; i++) {
            if (sent[i] != null) {
                billing.put(CARD[i] + suffix, call.get(sent[i]));
            }
        }
        billing.put("CardNumber" + suffix, number);
        billing.put("CcLastUpdate" + suffix, today());
        return answer("Yes", "Your " + call.get("Card").toLowerCase() + " card has been saved.");
    }

    public static Node[] SaveBankAccount(Call call) {
        if (ClubServer.member(call.get("UserId")) == null) {
            return answer("No", "Invalid member.");
        }
        Map<String, String> billing = billing(call.get("UserId"));
        String number = masked(call.get("BankAcctNum"), billing.get("BankAcctNum"), 4);
        String routing = call.get("BankABACode");
        if (number == null || routing == null || !routing.matches("\\d{9}")) {
            return answer("No", "Please enter a valid account and routing number.");
        }
        for (String column : BANK) {
            billing.put(column, call.get(column));
        }
        billing.put("BankAcctNum", number);
        billing.put("BankLastUpdate", today());
        return answer("Yes", "Your bank account has been saved.");
    }

    private static Map<String, String> billing(String loginId) {
        Map<String, String> billing = ClubServer.first("billing", "LoginId", loginId);
        return billing != null ? billing : ClubServer.insert("billing", "LoginId", loginId);
    }

    /** The number with all but its last 4 digits as X; the saved one when it comes back unchanged; null if invalid. */
    private static String masked(String number, String saved, int minDigits) {
        if (number != null && number.equals(saved)) {
            return saved;
        }
        if (number == null || !number.matches("\\d{" + minDigits + ",19}")) {
            return null;
        }
        return "X".repeat(number.length() - 4) + number.substring(number.length() - 4);
    }

    private static Node[] answer(String isDone, String message) {
        return Node.dataSet("DocumentElement", Node.row("tblBillingInfo", "isDone", isDone, "errorMessage", message));
    }

    private static String today() {
        return new SimpleDateFormat("MM/dd/yyyy").format(new Date());
    }
}
