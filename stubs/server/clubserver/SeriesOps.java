// Part of the stand-in club server (test and start only; see README, "Stand-ins").
package clubserver;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Class series (§3.2 J). Categories in "seriesCategories"; series in "classSeries" (Capacity "" =
 * unlimited, Registered = seats sold before, sessions every EveryDays days from FirstInDays days
 * ahead). A series is sold through ProcessPayment (packageType = its Id); each approved payment for
 * it is a registration. The discount code a member checks in is kept in "seriesCoupons" until removed.
 */
public final class SeriesOps {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    public static Node[] GetProgramClassSeriesCategoryList(Call call) {
        List<Node> rows = new ArrayList<>();
        for (Map<String, String> category : ClubServer.table("seriesCategories")) {
            rows.add(Node.row("Table", "Text", category.get("Name"), "Value", category.get("Name")));
        }
        return Node.dataSet("DocumentElement", rows);
    }

    public static Node[] GetProgramClassSeriesList(Call call) {
        List<Node> rows = new ArrayList<>();
        for (Map<String, String> s : ClubServer.rows("classSeries", "Category", call.get("Category"))) {
            rows.add(Node.row("Table", "tempCatString", s.get("Category"), "itemId", s.get("Id"), "Title", s.get("Title"),
                    "ClassSeriesLengthDisplay", s.get("Sessions") + " classes, " + s.get("Length") + " min each",
                    "ClassSeriesCapacityDisplay", s.get("Capacity").isEmpty() ? "" : spotsLeft(s) + " of " + s.get("Capacity") + " spots left",
                    "ClassSeriesPriceDisplay", "$" + s.get("Price")));
        }
        return Node.dataSet("DocumentElement", rows);
    }

    public static Node[] GetProgramClassSeriesDetailByID(Call call) {
        Map<String, String> s = series(call.get("Id"));
        List<LocalDate> dates = dates(s);
        return Node.dataSet("DocumentElement", Node.row("tblProgramClassSeriesDetail", "seriesId", s.get("Id"),
                "title", s.get("Title"), "description", s.get("Description"), "classType", s.get("ClassType"),
                "serviceType", s.get("ServiceType"), "status", spotsLeft(s) == 0 ? "Full" : "Open",
                "capacity", s.get("Capacity").isEmpty() ? "Unlimited" : s.get("Capacity"),
                "registeredPackages", String.valueOf(registered(s)), "scheduledClasses", String.valueOf(dates.size()),
                "firstScheduledClass", dates.get(0).format(DATE) + " " + time(s),
                "lastScheduledClass", dates.get(dates.size() - 1).format(DATE) + " " + time(s),
                "memberPrice", "$" + s.get("Price"), "memberInitFee", "$" + s.get("InitFee")));
    }

    public static Node[] GetProgramClassSeriesDetailScheduleByID(Call call) {
        Map<String, String> s = series(call.get("Id"));
        List<Node> rows = new ArrayList<>();
        for (LocalDate date : dates(s)) {
            rows.add(Node.row("Table", "ScheduledDate", date.format(DATE), "ScheduleDay",
                    date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.US), "ScheduledDateTime", time(s),
                    "InstructorId", s.get("Instructor"), "Length", s.get("Length") + " min",
                    "SessionTypeDisplay", s.get("SessionType"), "statusLabel", "Scheduled"));
        }
        return Node.dataSet("DocumentElement", rows);
    }

    /** The order with the code the member checked in; ErrorMessage tells why it cannot be bought. */
    public static Node[] GetProgramClassSeriesCheckoutDetail(Call call) {
        series(call.get("Id"));
        return container(call.get("userID"), call.get("Id"), order(call.get("userID"), call.get("Id"), ""));
    }

    /** seriesId: the series shown. */
    public static Node[] PurchaseProgramClassAgreementWitData(Call call) {
        Map<String, String> agreement = ClubServer.first("agreements", "Id", series(call.get("seriesId")).get("AgreementId"));
        return Node.dataSet("DocumentElement", agreement == null
                ? Node.row("tblServiceAgreement", "Description", "This class series needs no agreement.", "Filename", "", "PathFile", "")
                : Node.row("tblServiceAgreement", "Description", agreement.get("Description"),
                        "Filename", agreement.get("Filename"), "PathFile", ContractOps.url(null, agreement)));
    }

    /** GetPurchaseDetail (no coupon: the code is removed) and CheckInDiscountCode of a series (PurchaseOps). */
    static Node[] details(String loginId, String id, String coupon) {
        ClubServer.table("seriesCoupons").removeAll(ClubServer.rows("seriesCoupons", "LoginId", loginId, "SeriesId", id));
        PaymentOps.Order order = order(loginId, id, coupon);
        if (order.error == null && coupon != null && !coupon.isEmpty()) {
            ClubServer.insert("seriesCoupons", "LoginId", loginId, "SeriesId", id, "Code", coupon.trim().toUpperCase());
        }
        return container(loginId, id, order);
    }

    /** The priced order of a series; no coupon = the code checked in, if any. */
    static PaymentOps.Order order(String loginId, String id, String coupon) {
        PaymentOps.Order order = new PaymentOps.Order();
        Map<String, String> s = ClubServer.first("classSeries", "Id", id);
        if (s == null || ClubServer.member(loginId) == null) {
            order.error = "This class series is no longer available.";
            return order;
        }
        Map<String, String> checkedIn = ClubServer.first("seriesCoupons", "LoginId", loginId, "SeriesId", id);
        String code = coupon == null || coupon.isEmpty() ? (checkedIn == null ? "" : checkedIn.get("Code")) : coupon.trim().toUpperCase();
        Map<String, String> discount = ClubServer.first("discountCodes", "Code", code);
        order.description = s.get("Title");
        order.add(s.get("Id"), s.get("Title"), s.get("ImageURL"), 1, Double.parseDouble(s.get("Price")));
        if (Double.parseDouble(s.get("InitFee")) > 0) {
            order.add(s.get("Id") + "-FEE", "Processing fee", s.get("ImageURL"), 1, Double.parseDouble(s.get("InitFee")));
        }
        if (ClubServer.first("payments", "LoginId", loginId, "For", id) != null) {
            order.error = "You are already registered for this class series.";
        } else if (spotsLeft(s) == 0) {
            order.error = "This class series is full.";
        } else if (coupon != null && !coupon.isEmpty() && code.isEmpty()) {
            order.error = "Please enter a discount code.";
        } else if (!code.isEmpty() && discount == null) {
            order.error = "The discount code " + code + " is not valid.";
        } else if (discount != null && !discount.get("PackageId").isEmpty() && !discount.get("PackageId").equals(id)) {
            order.error = "The discount code " + code + " does not apply to this class series.";
        } else if (discount != null) {
            order.discount = Math.min(order.subTotal, discount.containsKey("Percent")
                    ? order.subTotal * Double.parseDouble(discount.get("Percent")) / 100 : Double.parseDouble(discount.get("Amount")));
            order.description += " (" + code + ")";
        }
        order.tax = Math.round((order.subTotal - order.discount) * Double.parseDouble(s.get("TaxPercent"))) / 100.0;
        return order;
    }

    private static Node[] container(String loginId, String id, PaymentOps.Order order) {
        Map<String, String> member = ClubServer.member(loginId);
        Map<String, String> card = ClubServer.first("billing", "LoginId", loginId);
        if (member == null) {
            throw new ClubServer.Fault(order.error);
        }
        Map<String, String> code = ClubServer.first("seriesCoupons", "LoginId", loginId, "SeriesId", id);
        boolean onFile = card != null && card.containsKey("CardType");
        List<Node> rows = new ArrayList<>();
        rows.add(Node.row("tblPurchanseDetail", "ErrorMessage", order.error == null ? "NODATA" : order.error,
                "Description", order.description, "discountCodetext", code != null && order.error == null
                        ? "Discount code " + code.get("Code") + " saves you $" + PaymentOps.money(order.discount) + "." : ""));
        rows.add(Node.row("tblPurchaserDetail", "firstNameLabel", member.get("FirstName"), "lastNameLabel", member.get("LastName"),
                "addressLabel", onFile ? card.get("AddressCC") : "", "cityLabel", onFile ? card.get("CityCC") : "",
                "stateLabel", onFile ? card.get("StateCC") : "", "zipCodeLabel", onFile ? card.get("ZipCodeCC") : "", "purchaserImage", ""));
        rows.addAll(order.items);
        rows.add(order.totals());
        rows.add(Node.row("tblPayDetail", "firstName", onFile ? card.get("FirstNameCC") : member.get("FirstName"),
                "lastName", onFile ? card.get("LastNameCC") : member.get("LastName"), "zipCode", onFile ? card.get("ZipCodeCC") : "NODATA",
                "cardType", onFile ? card.get("CardType") : "NODATA", "cardNumber", "NODATA", "cardExpDate", "NODATA"));
        return Node.dataSet("DataContainer", rows);
    }

    private static Map<String, String> series(String id) {
        Map<String, String> s = ClubServer.first("classSeries", "Id", id);
        if (s == null) {
            throw new ClubServer.Fault("This class series is no longer available.");
        }
        return s;
    }

    private static int registered(Map<String, String> s) {
        return Integer.parseInt(s.get("Registered")) + ClubServer.rows("payments", "For", s.get("Id")).size();
    }

    /** -1 = no limit. */
    private static int spotsLeft(Map<String, String> s) {
        return s.get("Capacity").isEmpty() ? -1 : Math.max(0, Integer.parseInt(s.get("Capacity")) - registered(s));
    }

    private static List<LocalDate> dates(Map<String, String> s) {
        List<LocalDate> dates = new ArrayList<>();
        for (int i = 0; i < Integer.parseInt(s.get("Sessions")); i++) {
            dates.add(LocalDate.now().plusDays(Long.parseLong(s.get("FirstInDays")) + (long) i * Integer.parseInt(s.get("EveryDays"))));
        }
        return dates;
    }

    private static String time(Map<String, String> s) {
        return LocalTime.parse(s.get("Time"), DateTimeFormatter.ofPattern("HHmm")).format(DateTimeFormatter.ofPattern("h:mm a", Locale.US));
    }
}
