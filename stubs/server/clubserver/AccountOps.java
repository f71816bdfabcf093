// Part of the stand-in club server (test and start only; see README, "Stand-ins").
package clubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * My account (§3.2 M): the menu ("accountTabs"), language and time zone ("languages", "timeZones",
 * the member's choice in "accountSettings"), membership ("memberships", one row per member; a
 * request to cancel adds a "cancellations" row), services ("memberServices") and fitness assessment
 * ("assessmentGroups"; "assessments" = one measurement: GroupID, Graph, Date, Value;
 * "assessmentImages", whose photos the server serves: one plain placeholder picture).
 */
public final class AccountOps {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy");
    private static final String[] SERVICE = {"Service_Id", "Service_Name", "Service_Status", "Session_Types",
            "Session_Total", "Sessions_Left", "Sessions_End", "Start_Date", "End_Date"};

    public static Node[] GetMyInfoTabDetail(Call call) {
        List<Node> rows = new ArrayList<>();
        for (Map<String, String> tab : ClubServer.member(call.get("UserId")) == null ? List.<Map<String, String>>of()
                : ClubServer.table("accountTabs")) {
            rows.add(Node.row("Table", "Key", tab.get("Key"), "Show", tab.get("Show"), "Name", tab.get("Name")));
        }
        return Node.dataSet("DocumentElement", rows);
    }

    public static Node[] GetPreferredLanguages(Call call) {
        return choices("languages", "Text", settings(call.get("UserId")).get("Language"));
    }

    public static Node[] GetTimeZoneList(Call call) {
        return choices("timeZones", "DisplayText", settings(call.get("UserId")).get("TimeZone"));
    }

    public static Node[] UpdateTimeZoneLanguage(Call call) {
        return update(call.get("UserId"), "timeZones", "TimeZone", call.get("TimeZone"), "time zone");
    }

    public static Node[] UpdatePreferredLanguage(Call call) {
        return update(call.get("UserId"), "languages", "Language", call.get("slanguage"), "language");
    }

    /** Key "MyInfo": the membership as Text/Value rows; Key "ServiceInfo": a summary row, then one row per service. */
    public static Object GetAllMyInfo(Call call) {
        Map<String, String> member = ClubServer.member(call.get("UserId"));
        if (member == null) {
            throw new ClubServer.Fault("Invalid member.");
        }
        List<Node> rows = new ArrayList<>();
        if ("ServiceInfo".equals(call.get("Key"))) {
            List<Map<String, String>> services = ClubServer.rows("memberServices", "LoginId", member.get("LoginId"));
            if (services.isEmpty()) {
                return null;
            }
            rows.add(Node.row("Table", "Member", member.get("FirstName") + " " + member.get("LastName"),
                    "Services", String.valueOf(services.size())));
            for (Map<String, String> service : services) {
                Node row = new Node("Table1");
                for (String column : SERVICE) {
                    row.add(new Node(column, service.getOrDefault(column, "")));
                }
                rows.add(row);
            }
        } else if ("MyInfo".equals(call.get("Key"))) {
            Map<String, String> membership = ClubServer.first("memberships", "LoginId", member.get("LoginId"));
            Map<String, String> cancellation = ClubServer.first("cancellations", "LoginId", member.get("LoginId"));
            Map<String, String> info = new LinkedHashMap<>();
            if (membership != null) {
                info.put("Name", member.get("FirstName") + " " + member.get("LastName"));
                info.put("Membership Type", membership.get("Membership"));
                info.put("Status", cancellation == null ? membership.get("Status") : "Cancellation requested");
                info.put("Member Since", membership.get("StartDate"));
                info.put("Monthly Dues", membership.get("Dues"));
                info.put("CanCancel", cancellation == null ? membership.get("CanCancel") : "False");
                if (cancellation != null) {
                    info.put("CancelText", "Your membership ends on " + cancellation.get("ExpectedCancelDate")
                            + " (requested " + cancellation.get("RequestDate") + ").");
                }
            }
            info.forEach((text, value) -> rows.add(Node.row("Table", "Text", text, "Value", value)));
        }
        return Node.dataSet("dsAllMyInfo", rows);
    }

    /** No reasons: no result ("No data found"). */
    public static Node[] getCancelReasonList(Call call) {
        List<Node> rows = new ArrayList<>();
        for (Map<String, String> reason : ClubServer.table("cancelReasons")) {
            rows.add(Node.row("Table", "Text", reason.get("Text"), "Value", reason.get("Value")));
        }
        return rows.isEmpty() ? null : Node.dataSet("DocumentElement", rows);
    }

    /** Records the request to end the membership on expectedCancelDate (MM/dd/yyyy, today or later). */
    public static Node[] cancelMembership(Call call) {
        String loginId = call.get("UserId");
        Map<String, String> membership = ClubServer.first("memberships", "LoginId", loginId);
        LocalDate date = null;
        try {
            date = LocalDate.parse(call.get("expectedCancelDate"), DATE);
        } catch (DateTimeParseException | NullPointerException e) {
            // stays null
        }
        String error = null;
        if (membership == null || !"True".equals(membership.get("CanCancel"))) {
            error = "This membership cannot be cancelled online. Please contact the front desk.";
        } else if (ClubServer.first("cancellations", "LoginId", loginId) != null) {
            error = "A cancellation request is already on file.";
        } else if (ClubServer.first("cancelReasons", "Value", call.get("reason")) == null) {
            error = "Please select a reason.";
        } else if (date == null || date.isBefore(LocalDate.now())) {
            error = "Please select the expected cancel date.";
        } else {
            ClubServer.insert("cancellations", "LoginId", loginId, "Reason", call.get("reason"),
                    "ExpectedCancelDate", date.format(DATE), "Notes", call.get("notes"), "RequestDate", LocalDate.now().format(DATE));
        }
        return Node.dataSet("DocumentElement", Node.row("tblCancelMemberShip", "IsError", error == null ? "NO" : "YES",
                "Error", error == null ? "Your cancellation request has been received. Your membership ends on "
                        + date.format(DATE) + "." : error));
    }

    /** The groups the member has measurements in. */
    public static Node[] GetMemberAssesmentGraphDropDownList(Call call) {
        List<Node> rows = new ArrayList<>();
        for (Map<String, String> group : groups(call.get("uid"))) {
            rows.add(Node.row("Table", "Text", group.get("Text"), "Value", group.get("Value")));
        }
        return Node.dataSet("DocumentElement", rows);
    }

    /** One graph per measure of the group (the member's first group when none is sent): bar height XValue, label YValue. */
    public static Node[] GetMemberAssesmentGraphList(Call call) {
        List<Map<String, String>> groups = groups(call.get("uid"));
        String group = call.get("groupID") == null || call.get("groupID").isEmpty()
                ? (groups.isEmpty() ? null : groups.get(0).get("Value")) : call.get("groupID");
        Map<String, Node> points = new LinkedHashMap<>();
        for (Map<String, String> measure : ClubServer.rows("assessments", "LoginId", call.get("uid"), "GroupID", group)) {
            points.computeIfAbsent(measure.get("Graph"), title -> new Node("DetailGraph"))
                    .add(Node.row("Point", "XValue", measure.get("Value"), "YValue", measure.get("Date")));
        }
        List<Node> graphs = new ArrayList<>();
        points.forEach((title, detail) -> graphs.add(new Node("Graph").add(new Node("MainText", title)).add(detail)));
        return graphs.isEmpty() ? null : graphs.toArray(new Node[0]);
    }

    public static Node[] GetMemberAssesmentImageList(Call call) {
        List<Node> rows = new ArrayList<>();
        for (Map<String, String> image : ClubServer.rows("assessmentImages", "LoginId", call.get("requestedUid"))) {
            rows.add(Node.row("Table", "EsDate", image.get("EsDate"), "Image", image.get("Image")));
        }
        return Node.dataSet("DocumentElement", rows);
    }

    /** The photo an "assessmentImages" row names (its Image, a path on the club's host), else 404. */
    static void photo(HttpExchange exchange) throws IOException {
        byte[] png;
        try (InputStream in = AccountOps.class.getResourceAsStream("/assessment-photo.png")) {
            png = in.readAllBytes();
        }
        boolean named = ClubServer.first("assessmentImages", "Image", exchange.getRequestURI().getPath()) != null;
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(named ? 200 : 404, named ? png.length : -1);
        exchange.getResponseBody().write(named ? png : new byte[0]);
        exchange.close();
    }

    private static List<Map<String, String>> groups(String loginId) {
        List<Map<String, String>> groups = new ArrayList<>();
        for (Map<String, String> group : ClubServer.table("assessmentGroups")) {
            if (ClubServer.first("assessments", "LoginId", loginId, "GroupID", group.get("Value")) != null) {
                groups.add(group);
            }
        }
        return groups;
    }

    /** The member's language and time zone (Values), created empty: nothing chosen yet. */
    private static Map<String, String> settings(String loginId) {
        Map<String, String> settings = ClubServer.first("accountSettings", "LoginId", loginId);
        return settings != null ? settings : ClubServer.insert("accountSettings", "LoginId", loginId);
    }

    private static Node[] choices(String table, String shown, String selected) {
        List<Node> rows = new ArrayList<>();
        for (Map<String, String> choice : ClubServer.table(table)) {
            rows.add(Node.row("Table", "Value", choice.get("Value"), shown, choice.get(shown),
                    "IsSelected", choice.get("Value").equals(selected) ? "True" : "False"));
        }
        return Node.dataSet("DocumentElement", rows);
    }

    private static Node[] update(String loginId, String table, String column, String value, String what) {
        boolean known = ClubServer.member(loginId) != null && ClubServer.first(table, "Value", value) != null;
        if (known) {
            settings(loginId).put(column, value);
        }
        return Node.dataSet("DocumentElement", Node.row("tblUpdateNotification",
                "errorMessage", known ? "Your " + what + " has been updated." : "Invalid Format", "isDone", known ? "Yes" : "No"));
    }
}
