// Part of the stand-in club server (test and start only; see README, "Stand-ins").
package clubserver;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Pending payments and pay-all balances (§3.2 K, L). The member's open balances are the rows of
 * "openBalances" (Kind membership, service or pos; OpenBalance and Tax; dates as days ago). A
 * payment goes to the tax first, then the balance; a row paid in full is gone.
 */
public final class BalanceOps {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    public static Node[] GetBalancePayment(Call call) {
        List<Map<String, String>> bills = balances(call.get("UserId"), "service", null);
        List<Node> rows = new ArrayList<>();
        for (Map<String, String> bill : bills) {
            rows.add(Node.row("Table", "ServiceType", bill.get("Description"), "PaymentFrequency", bill.get("PaymentFrequency"),
                    "PaymentDate", date(bill, "DueDaysAgo"), "DaysDelinquent", bill.get("DueDaysAgo"),
                    "AmountDue", PaymentOps.money(due(bill)), "TrackingNumber", bill.get("TrackingNumber"),
                    "TotalAmount", PaymentOps.money(due(bills)), "IsNServiceBalance", "0"));
        }
        return Node.dataSet("DocumentElement", rows);
    }

    public static Node[] GetBalanceMembershipPayment(Call call) {
        List<Map<String, String>> dues = balances(call.get("UserId"), "membership", null);
        return Node.dataSet("DocumentElement", dues.isEmpty() ? List.of() : List.of(Node.row("Table",
                "AmountDue", PaymentOps.money(due(dues)), "TrackingNumber", dues.get(0).get("TrackingNumber"),
                "TotalAmount", PaymentOps.money(due(dues)), "IsNServiceBalance", "YES")));
    }

    /** The summary of paying Amount of one service bill. */
    public static Node[] GetBalancePaymentByTrackingNumber(Call call) {
        String number = call.get("TrackingNumber");
        return summary(call.get("UserId"), number, balances(call.get("UserId"), "service", number), call.get("Amount"));
    }

    /** The summary of paying Amount of the membership balance. */
    public static Node[] GetBalancePaymentDetailByID(Call call) {
        List<Map<String, String>> dues = balances(call.get("UserId"), "membership", null);
        return summary(call.get("UserId"), dues.isEmpty() ? "" : dues.get(0).get("TrackingNumber"), dues, call.get("Amount"));
    }

    /** Every service bill, read by position: one tblPurchanseDetail each, the totals, purchaser, pay detail. */
    public static Node[] GetBalancePaymentAllByID(Call call) {
        List<Map<String, String>> bills = balances(call.get("UserId"), "service", null);
        PaymentOps.Order order = order(bills, null);
        List<Node> rows = new ArrayList<>();
        for (Map<String, String> bill : bills) {
            String due = "$" + PaymentOps.money(due(bill));
            rows.add(Node.row("tblPurchanseDetail", "PackageId", bill.get("TrackingNumber"), "Description", bill.get("Description"),
                    "Type", "Service", "SessionCount", bill.get("SessionLeft"), "Price", due, "TermDate", date(bill, "DueDaysAgo"),
                    "TermDateLabel", "Due date", "PaymentFrequency", bill.get("PaymentFrequency"), "NumberofPayments", "1",
                    "FirstPaymentAmount", due, "SecondPaymentAmount", "$0.00", "PackageInitFee", "$0.00", "ServicePrice", due,
                    "AmountDueToday", due.substring(1), "Restrictions", "", "CloseAction", "", "ErrorMessage", "NODATA", "ImageURL", "",
                    "Item", bill.get("TrackingNumber"), "Quantity", "1", "Cost", due.substring(1), "DiscountTotal", "0.00"));
        }
        if (!bills.isEmpty()) {
            rows.add(order.totals());
            rows.addAll(payer(call.get("UserId")));
        }
        return Node.dataSet("DataContainer", rows);
    }

    public static Node[] GetBalancePaymentAllNew(Call call) {
        List<Node> rows = new ArrayList<>();
        for (Map<String, String> b : balances(call.get("UserId"), "membership", null)) {
            rows.add(Node.row("tblMembershipOpenBalance", "IsError", "No", "Error", "NODATA", "PurchaseDate", date(b, "PurchasedDaysAgo"),
                    "DueDate", date(b, "DueDaysAgo"), "Membership", b.get("Description"), "OpenBalance", b.get("OpenBalance"),
                    "Tax", b.get("Tax"), "TotalDue", PaymentOps.money(due(b))));
        }
        for (Map<String, String> b : balances(call.get("UserId"), "service", null)) {
            rows.add(Node.row("tblServicesOpenBalance", "Purchase_x0020_Date", date(b, "PurchasedDaysAgo"), "DueDate", date(b, "DueDaysAgo"),
                    "Service", b.get("Description"), "Status", b.get("Status"), "SessionLeft", b.get("SessionLeft"),
                    "OpenBalance", b.get("OpenBalance"), "Tax", b.get("Tax"), "TotalDue", PaymentOps.money(due(b))));
        }
        for (Map<String, String> b : balances(call.get("UserId"), "pos", null)) {
            rows.add(Node.row("tblPOSOpenBalance", "PurchaseDate", date(b, "PurchasedDaysAgo"), "DueDate", date(b, "DueDaysAgo"),
                    "ItemId", b.get("TrackingNumber"), "Category", b.get("Category"), "Description", b.get("Description"),
                    "Quantity", b.get("Quantity"), "PreTaxTotalAmount", b.get("OpenBalance"),
                    "TotalAmount", PaymentOps.money(due(b)), "PayGroup", "POS"));
        }
        rows.add(Node.row("tblMembershipOpenBalanceTotal", "Total", PaymentOps.money(due(balances(call.get("UserId"), "membership", null)))));
        rows.add(Node.row("tblServicesOpenBalanceTotal", "Total", PaymentOps.money(due(balances(call.get("UserId"), "service", null)))));
        rows.add(Node.row("tblPOSOpenBalanceTotal", "Total", PaymentOps.money(due(balances(call.get("UserId"), "pos", null)))));
        return Node.dataSet("dsBalancePayment", rows);
    }

    /** The summary of paying every open balance. */
    public static Node[] GetBalancePaymentAllNewByID(Call call) {
        List<Map<String, String>> all = balances(call.get("UserId"), null, null);
        PaymentOps.Order order = order(all, null);
        if (order.error != null) {
            return Node.dataSet("DataContainer", Node.row("tblPurchanseDetail", "PackageId", "", "ErrorMessage", order.error));
        }
        List<Node> rows = new ArrayList<>();
        rows.add(Node.row("tblPurchanseDetail", "PackageId", "ALL", "ErrorMessage", "NODATA"));
        for (Map<String, String> b : all) {
            String due = PaymentOps.money(due(b));
            rows.add(Node.row("tblItemDetail", "PackageId", b.get("TrackingNumber"), "Description", b.get("Description"),
                    "ImageURL", "", "DiscountTotal", "0.00", "Quantity", "1", "Cost", due, "AmountDueToday", due));
        }
        rows.addAll(payer(call.get("UserId")));
        rows.add(rows.size() - 1, order.totals());
        return Node.dataSet("DataContainer", rows);
    }

    /**
     * Pays Amount of the membership balance (IsNServiceBalance "1") or of the bill TrackingNumber.
     * The receipt's items come as one tblItemDetail table whose children are the item rows.
     */
    public static Node[] ProcessBalancePayment(Call call) {
        boolean membership = "1".equals(call.get("IsNServiceBalance"));
        Node[] reply = pay(call, membership ? "membership" : "service", membership ? null : call.get("TrackingNumber"),
                call.get("Amount"), membership ? "Membership balance" : "Service balance");
        List<Node> rows = reply[1].children.get(0).children;
        Node items = new Node("tblItemDetail");
        rows.subList(1, rows.size()).forEach(items::add);
        rows.subList(1, rows.size()).clear();
        rows.add(items);
        return reply;
    }

    /** Pays Amount of the service bill TrackingNumber, or of every service bill when there is none. */
    public static Node[] ProcessBalancePaymentAll(Call call) {
        String number = call.get("TrackingNumber");
        return pay(call, "service", number == null || number.isEmpty() ? null : number, call.get("Amount"), "Service balance");
    }

    /** Pays TAmount of every open balance. */
    public static Node[] ProcessBalancePaymentAllNew(Call call) {
        return pay(call, null, null, call.get("TAmount"), "All balances");
    }

    private static Node[] pay(Call call, String kind, String number, String amount, String what) {
        String loginId = PaymentOps.decrypt(call.get("userInfo"));
        if (loginId == null || ClubServer.member(loginId) == null) {
            throw new ClubServer.Fault("Invalid member.");
        }
        List<Map<String, String>> rows = balances(loginId, kind, number);
        PaymentOps.Order order = order(rows, amount);
        Map<String, String> payment = PaymentOps.charge(call, loginId, order, what);
        if (payment != null) {
            double left = order.total();
            for (Map<String, String> row : rows) {
                double part = Math.min(due(row), left), tax = Double.parseDouble(row.get("Tax"));
                left -= part;
                row.put("OpenBalance", PaymentOps.money(Double.parseDouble(row.get("OpenBalance")) - Math.max(0, part - tax)));
                row.put("Tax", PaymentOps.money(Math.max(0, tax - part)));
                if (due(row) < 0.005) {
                    ClubServer.table("openBalances").remove(row);
                }
            }
        }
        return PaymentOps.receipt(order, payment);
    }

    /** The order paying amount (null = everything due) of these balances, the oldest first. */
    private static PaymentOps.Order order(List<Map<String, String>> rows, String amount) {
        PaymentOps.Order order = new PaymentOps.Order();
        double due = due(rows), paid;
        try {
            paid = amount == null ? due : Math.round(Double.parseDouble(amount.replace("$", "").trim()) * 100) / 100.0;
        } catch (NumberFormatException e) {
            paid = -1;
        }
        if (rows.isEmpty()) {
            order.error = "There is no open balance to pay.";
        } else if (paid <= 0 || paid > due + 0.005) {
            order.error = "Please enter an amount from $0.01 to $" + PaymentOps.money(due) + ".";
        }
        double left = order.error == null ? paid : 0;
        for (Map<String, String> row : rows) {
            double part = Math.min(due(row), left);
            if (part > 0.005) {
                order.add(row.get("TrackingNumber"), row.get("Description"), "", 1, part);
                left -= part;
            }
        }
        order.description = rows.isEmpty() ? "" : rows.get(0).get("Description") + (rows.size() > 1 ? " and more" : "");
        return order;
    }

    /** DataContainer of a payment summary: tblPurchanseDetail, purchaser, items, totals, pay detail. */
    private static Node[] summary(String loginId, String packageId, List<Map<String, String>> rows, String amount) {
        PaymentOps.Order order = order(rows, amount);
        if (order.error != null) {
            return Node.dataSet("DataContainer", Node.row("tblPurchanseDetail", "PackageId", packageId, "ErrorMessage",
                    rows.isEmpty() ? "This balance is already paid." : order.error));
        }
        List<Node> nodes = new ArrayList<>();
        nodes.add(Node.row("tblPurchanseDetail", "PackageId", packageId, "ErrorMessage", "NODATA"));
        nodes.addAll(payer(loginId));
        nodes.addAll(1, order.items);
        nodes.add(nodes.size() - 1, order.totals());
        return Node.dataSet("DataContainer", nodes);
    }

    /** tblPurchaserDetail and tblPayDetail (no card on file). */
    private static List<Node> payer(String loginId) {
        Map<String, String> m = ClubServer.member(loginId);
        return List.of(Node.row("tblPurchaserDetail", "firstNameLabel", m.get("FirstName"), "lastNameLabel", m.get("LastName"),
                        "addressLabel", m.getOrDefault("Address", ""), "address2Label", "", "cityLabel", m.getOrDefault("City", ""),
                        "stateLabel", m.getOrDefault("State", ""), "zipCodeLabel", m.getOrDefault("ZipCode", ""), "purchaserImage", ""),
                Node.row("tblPayDetail", "firstName", m.get("FirstName"), "lastName", m.get("LastName"), "zipCode", "NODATA",
                        "showWebView", "false", "cardNumber", "NODATA", "cardExpDate", "NODATA", "cardType", "NODATA"));
    }

    /** The member's open balances of a kind (null = all) and tracking number (null = any), oldest due first. */
    private static List<Map<String, String>> balances(String loginId, String kind, String number) {
        List<Map<String, String>> rows = ClubServer.rows("openBalances", "LoginId", loginId);
        rows.removeIf(row -> kind != null && !kind.equals(row.get("Kind")) || number != null && !number.equals(row.get("TrackingNumber")));
        rows.sort((a, b) -> Integer.parseInt(b.get("DueDaysAgo")) - Integer.parseInt(a.get("DueDaysAgo")));
        return rows;
    }

    private static double due(Map<String, String> row) {
        return Double.parseDouble(row.get("OpenBalance")) + Double.parseDouble(row.get("Tax"));
    }

    private static double due(List<Map<String, String>> rows) {
        return rows.stream().mapToDouble(BalanceOps::due).sum();
    }

    private static String date(Map<String, String> row, String daysAgo) {
        return LocalDate.now().minusDays(Long.parseLong(row.get(daysAgo))).format(DATE);
    }
}
