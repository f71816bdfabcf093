// Part of the stand-in club server (test and start only; see README, "Stand-ins").
package clubserver;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Purchase a service (§3.2 I). Categories and packages come from the tables "serviceCategories"
 * and "servicePackages" (prices in plain numbers, TaxPercent, LengthDays, AgreementId into
 * "agreements"); "discountCodes" (Code, Percent or Amount, PackageId or "" for any package).
 */
public final class PurchaseOps {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    public static Node[] GetServiceCategoriesList(Call call) {
        List<Node> rows = new ArrayList<>();
        for (Map<String, String> category : ClubServer.table("serviceCategories")) {
            rows.add(Node.row("Table", "ItemCount", String.valueOf(ClubServer.rows("servicePackages", "CategoryId", category.get("Id")).size()),
                    "accessCode", call.get("accessCode"), "Id", category.get("Id"), "cid", call.get("cid"),
                    "Description", category.get("Description")));
        }
        return Node.dataSet("DocumentElement", rows);
    }

    /** category = the category's Description (the spinner text the app sends). */
    public static Node[] GetPurchaseMemberlistByCat(Call call) {
        Map<String, String> category = ClubServer.first("serviceCategories", "Description", call.get("category"));
        List<Node> rows = new ArrayList<>();
        for (Map<String, String> p : category == null ? List.<Map<String, String>>of()
                : ClubServer.rows("servicePackages", "CategoryId", category.get("Id"))) {
            rows.add(Node.row("Table", "PackagePriceDisplay", "$" + p.get("Price"), "Description", p.get("Description"),
                    "Id", p.get("Id"), "SessionCountDisplay", p.get("SessionCount") + " sessions",
                    "PackageLengthDisplay", p.get("LengthDays").isEmpty() ? "" : p.get("LengthDays") + " days",
                    "IdDisplay", p.get("IdDisplay"), "IsReadOnly", p.get("IsReadOnly")));
        }
        return Node.dataSet("DocumentElement", rows);
    }

    public static Node[] GetPurchaseDetail(Call call) {
        return details(call.get("userID"), call.get("packageType"), null);
    }

    public static Node[] CheckInDiscountCode(Call call) {
        String code = call.get("discountCode");
        return details(call.get("userID"), call.get("packageType"), code == null || code.isEmpty() ? " " : code);
    }

    public static Node[] PurchaseServiceAgreementWitData(Call call) {
        Map<String, String> p = ClubServer.first("servicePackages", "Id", call.get("packageId"));
        if (p == null || ClubServer.member(call.get("UserId")) == null) {
            throw new ClubServer.Fault("This package is no longer available.");
        }
        Map<String, String> agreement = ClubServer.first("agreements", "Id", p.get("AgreementId"));
        if (agreement == null) {
            return Node.dataSet("DocumentElement", Node.row("tblServiceAgreement", "Description",
                    "This service needs no agreement.", "Filename", "", "PathFile", "", "IsPDF", " ", "AgreementText", ""));
        }
        if ("True".equalsIgnoreCase(p.get("SignBeforePaying"))) {
            ContractOps.issue(call.get("UserId"), agreement.get("Id"), "Service Agreement");
        }
        return Node.dataSet("DocumentElement", Node.row("tblServiceAgreement",
                "Description", agreement.get("Description"), "Filename", agreement.get("Filename"),
                "PathFile", ContractOps.url(null, agreement), "TemplateName", agreement.get("TemplateName"),
                "IsPDF", agreement.get("IsPDF"), "AgreementText", agreement.get("AgreementText")));
    }

    /** The member accepts the package's agreement (kept in "acceptedAgreements"). */
    public static Node[] PurchaseServiceSignAgreement(Call call) {
        Map<String, String> p = ClubServer.first("servicePackages", "Id", call.get("packageId"));
        if (p == null || ClubServer.member(call.get("UserId")) == null) {
            return Node.dataSet("DocumentElement", Node.row("tblServiceAgreement", "isDone", "No",
                    "errorMessage", "This package is no longer available."));
        }
        ClubServer.insert("acceptedAgreements", "LoginId", call.get("UserId"), "PackageId", p.get("Id"),
                "AgreementId", p.get("AgreementId"), "Date", LocalDate.now().format(DATE));
        return Node.dataSet("DocumentElement", Node.row("tblServiceAgreement", "isDone", "Yes", "errorMessage", "NODATA"));
    }

    /**
     * After an approved payment of a service package: it is one of the member's services (My
     * Services) and, for personal training, one of the packages to schedule training with.
     */
    static void bought(String loginId, String packageId) {
        Map<String, String> p = ClubServer.first("servicePackages", "Id", packageId);
        if (p == null) {
            return;
        }
        ClubServer.insert("memberServices", "LoginId", loginId, "Service_Id", p.get("IdDisplay"), "Service_Name", p.get("Description"),
                "Service_Status", "Active", "Session_Types", p.get("Type"), "Session_Total", p.get("SessionCount"),
                "Sessions_Left", p.get("SessionCount"), "Sessions_End", "0", "Start_Date", LocalDate.now().format(DATE),
                "End_Date", p.get("LengthDays").isEmpty() ? "" : LocalDate.now().plusDays(Long.parseLong(p.get("LengthDays"))).format(DATE));
        if ("Personal Training".equals(p.get("Type"))) {
            ClubServer.insert("ptPackages", "LoginId", loginId, "ServicePackageText", p.get("Description"), "ServicePackageValue", p.get("IdDisplay"));
        }
    }

    /**
     * The priced order of a package for the member; coupon null or "" = none, blank = asks for one.
     * error is set for an unknown package or a code that does not apply.
     */
    static PaymentOps.Order order(String loginId, String packageId, String coupon) {
        if (ClubServer.first("classSeries", "Id", packageId) != null) {
            return SeriesOps.order(loginId, packageId, coupon);
        }
        PaymentOps.Order order = new PaymentOps.Order();
        Map<String, String> p = ClubServer.first("servicePackages", "Id", packageId);
        if (p == null || ClubServer.member(loginId) == null) {
            order.error = "This package is no longer available.";
            return order;
        }
        order.description = p.get("Description");
        order.add(p.get("Id"), p.get("Description"), p.get("ImageURL"), 1, Double.parseDouble(p.get("Price")));
        if (Double.parseDouble(p.get("InitFee")) > 0) {
            order.add(p.get("Id") + "-FEE", "Initiation fee", p.get("ImageURL"), 1, Double.parseDouble(p.get("InitFee")));
        }
        if (coupon != null && !coupon.isEmpty()) {
            Map<String, String> code = ClubServer.first("discountCodes", "Code", coupon.trim().toUpperCase());
            if (coupon.trim().isEmpty()) {
                order.error = "Please enter a discount code.";
            } else if (code == null) {
                order.error = "The discount code " + coupon.trim() + " is not valid.";
            } else if (!code.get("PackageId").isEmpty() && !code.get("PackageId").equals(packageId)) {
                order.error = "The discount code " + code.get("Code") + " does not apply to this package.";
            } else {
                order.discount = Math.min(order.subTotal, code.containsKey("Percent")
                        ? order.subTotal * Double.parseDouble(code.get("Percent")) / 100 : Double.parseDouble(code.get("Amount")));
                order.description += " (" + code.get("Code") + ")";
            }
        }
        order.tax = Math.round((order.subTotal - order.discount) * Double.parseDouble(p.get("TaxPercent"))) / 100.0;
        return order;
    }

    /** DataContainer of GetPurchaseDetail / CheckInDiscountCode. */
    private static Node[] details(String loginId, String packageId, String coupon) {
        if (ClubServer.first("classSeries", "Id", packageId) != null) {
            return SeriesOps.details(loginId, packageId, coupon);
        }
        PaymentOps.Order order = order(loginId, packageId, coupon);
        Map<String, String> p = ClubServer.first("servicePackages", "Id", packageId);
        Map<String, String> member = ClubServer.member(loginId);
        if (p == null || member == null) {
            throw new ClubServer.Fault(order.error);
        }
        boolean discounted = order.error == null && order.discount > 0;
        String due = "$" + PaymentOps.money(order.total());
        List<Node> rows = new ArrayList<>();
        rows.add(Node.row("tblPurchanseDetail", "ErrorMessage", order.error == null ? "NODATA" : order.error,
                "PackageId", p.get("Id"), "Description", p.get("Description"), "Type", p.get("Type"),
                "SessionCount", p.get("SessionCount"), "Price", "$" + p.get("Price"),
                "TermDate", p.get("LengthDays").isEmpty() ? "" : LocalDate.now().plusDays(Long.parseLong(p.get("LengthDays"))).format(DATE),
                "PaymentFrequency", "One payment", "NumberofPayments", "1", "FirstPaymentAmount", due,
                "SecondPaymentAmount", "$0.00", "PackageInitFee", "$" + p.get("InitFee"),
                "ServicePrice", "$" + PaymentOps.money(Double.parseDouble(p.get("Price")) - order.discount),
                "AmountDueToday", due, "Restrictions", p.get("Restrictions"), "CloseAction", p.get("CloseAction"),
                "SignServiceAgreementBeforePaying", p.get("SignBeforePaying"),
                "discountCodetext", discounted ? "Discount code " + coupon.trim().toUpperCase() + " saves you $"
                        + PaymentOps.money(order.discount) + "." : ""));
        rows.add(Node.row("tblPurchaserDetail", "firstNameLabel", member.get("FirstName"), "lastNameLabel", member.get("LastName"),
                "addressLabel", member.getOrDefault("Address", ""), "cityLabel", member.getOrDefault("City", ""),
                "stateLabel", member.getOrDefault("State", ""), "zipCodeLabel", member.getOrDefault("ZipCode", ""),
                "purchaserImage", ""));
        rows.addAll(order.items);
        rows.add(order.totals());
        rows.add(Node.row("tblPayDetail", "firstName", member.get("FirstName"), "lastName", member.get("LastName"),
                "zipCode", "NODATA", "showWebView", "false", "cardNumber", "NODATA", "cardExpDate", "NODATA", "cardType", "NODATA"));
        return Node.dataSet("DataContainer", rows);
    }
}
