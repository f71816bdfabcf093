// Part of the stand-in club server (test and start only; see README, "Stand-ins").
package clubserver;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Station matrix and guests (§3.2 G). "stations" belong to a Category of "stationCategories"; each
 * "stationSlots" row is a daily slot of a Station (Open "False": shown only, Booked: places others
 * hold). A member books with a "stationPackages" row of the category; a booking is a "bookings" row
 * of Kind station. "stationGuests" are the guests a member keeps on file; "bookingGuests" those a
 * member added to a booking of a slot (with the member chosen beside them).
 */
public final class StationOps {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM/dd/yyyy");
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);

    public static Node[] GetStationCategoryList(Call call) {
        List<Node> rows = new ArrayList<>();
        rows.add(Node.row("Table", "DisplayText", "Select Station Category", "Value", ""));
        for (Map<String, String> category : ClubServer.table("stationCategories")) {
            rows.add(Node.row("Table", "DisplayText", category.get("DisplayText"), "Value", category.get("Value")));
        }
        return Node.dataSet("DocumentElement", rows);
    }

    public static Node[] GetStationList2(Call call) {
        List<Node> rows = new ArrayList<>();
        for (Map<String, String> station : ClubServer.rows("stations", "Category", call.get("category"))) {
            rows.add(Node.row("Table", "DisplayText", station.get("DisplayText"), "Value", station.get("Value")));
        }
        return Node.dataSet("DocumentElement", rows);
    }

    /** The slots of the station on that date, each with this member's action. */
    public static Node[] GetStationMatrixData(Call call) {
        Map<String, String> station = ClubServer.first("stations", "Value", call.get("stations"), "Category", call.get("category"));
        String date = day(call.get("scheduleDateCalendar"));
        List<Node> rows = new ArrayList<>();
        for (Map<String, String> slot : station == null ? List.<Map<String, String>>of() : ClubServer.rows("stationSlots", "Station", station.get("Value"))) {
            LocalTime start = LocalTime.parse(slot.get("Time"), DateTimeFormatter.ofPattern("HHmm"));
            rows.add(Node.row("Table", "Length", slot.get("Length"), "ActionText", action(call.get("UserId"), slot, date),
                    "ClassName", slot.get("ClassName"), "StationDisplayName", station.get("DisplayText"), "Tid", station.get("Value"),
                    "TidType", "R", "ScheduleDateTime", date + " " + start.format(SHOWN), "Time", slot.get("Time"),
                    "ScheduleDateTimeEnd", start.plusMinutes(Long.parseLong(slot.get("Length"))).format(SHOWN),
                    "subjectDesc", slot.get("subjectDesc"), "Location", slot.get("Location"), "Capacity", slot.get("Capacity")));
        }
        return Node.dataSet("DocumentElement", rows);
    }

    public static Node[] GetStationMatrixAppointmentDetails(Call call) {
        Map<String, String> slot = slot(call.get("requestedTid"), call.get("scheduleTime"), call.get("requestedClassId"));
        String date = day(call.get("scheduleDate")), loginId = call.get("UserId");
        String error = error(loginId, slot, date);
        List<Map<String, String>> packages = slot == null ? List.of() : packages(loginId, slot);
        return Node.dataSet("DocumentElement", Node.row("tblStationAppointment", "IsError", error.isEmpty() ? "No" : "Yes",
                "Error", error, "className", slot == null ? "" : slot.get("ClassName"), "scheduleDate", date,
                "scheduleTime", call.get("scheduleTime"), "purchaseNowButton", packages.isEmpty() ? "True" : "False",
                "TrackingNumber", packages.isEmpty() ? "" : packages.get(0).get("Value")));
    }

    public static Node[] GetStationMatrixServicePackages(Call call) {
        Map<String, String> slot = slot(call.get("requestedTid"), call.get("scheduleTime"), call.get("requestedClassId"));
        List<Node> rows = new ArrayList<>();
        for (Map<String, String> pack : slot == null ? List.<Map<String, String>>of() : packages(call.get("UserId"), slot)) {
            rows.add(Node.row("Table", "Text", pack.get("Text"), "Value", pack.get("Value")));
        }
        return Node.dataSet("DocumentElement", rows);
    }

    public static Node[] GetStationMatrixSessionTypes(Call call) {
        List<Node> rows = new ArrayList<>();
        if (ClubServer.first("stationPackages", "LoginId", call.get("UserId"), "Value", call.get("TrackingNumber")) != null) {
            for (Map<String, String> type : ClubServer.rows("stationSessionTypes", "Package", call.get("TrackingNumber"))) {
                rows.add(Node.row("Table", "Text", type.get("Text"), "Value", type.get("Value")));
            }
        }
        return Node.dataSet("DocumentElement", rows);
    }

    /** Lengths in steps of 30 minutes up to the slot's own, which is preselected. */
    public static Node[] GetWorkoutLengthList(Call call) {
        Map<String, String> slot = slot(call.get("tid"), call.get("time"), null);
        List<Node> rows = new ArrayList<>();
        int length = slot == null ? 0 : Integer.parseInt(slot.get("Length"));
        for (int minutes = 30; minutes <= length; minutes += 30) {
            rows.add(Node.row("Table", "Text", minutes + " min", "Value", String.valueOf(minutes),
                    "IsSelected", minutes == length ? "True" : "False"));
        }
        return Node.dataSet("DocumentElement", rows);
    }

    public static Node[] AddStationMatrixAppointment(Call call) {
        Map<String, String> slot = slot(call.get("requestedTid"), call.get("requestedTime"), call.get("requestedClassId"));
        String date = day(call.get("requestedDate")), loginId = call.get("UserId");
        String error = error(loginId, slot, date);
        if (error.isEmpty() && packages(loginId, slot).stream().noneMatch(p -> p.get("Value").equals(call.get("servicePackages")))) {
            error = "Please choose a service package.";
        }
        if (error.isEmpty()) {
            Map<String, String> station = ClubServer.first("stations", "Value", slot.get("Station"));
            String length = String.valueOf(call.get("TimeLength")).replaceAll("\\D.*", "");
            ClubServer.insert("bookings", "LoginId", loginId, "Kind", "station", "Date", date,
                    "Time", LocalTime.parse(slot.get("Time"), DateTimeFormatter.ofPattern("HHmm")).format(SHOWN),
                    "Description", slot.get("ClassName") + " - " + station.get("DisplayText"), "Trainer", "", "ClassStatus", "Reserved",
                    "Action", "", "UnregisterText", "", "ClassName", slot.get("ClassName"), "IsUnregister", "False",
                    "Tid", station.get("Value"), "ScheduleDate", date, "ScheduleTime", slot.get("Time"),
                    "TidDisplay", station.get("DisplayText"), "Connect", "NODATA", "TrainerImageURL", "", "ClassImageURL", "",
                    "IsUpdateAppointment", "False", "UpdateAppointmentText", "", "UpdateAppointmentAction", "",
                    "StationID", station.get("Value"), "Error", "", "StationName", station.get("DisplayText"),
                    "Location", slot.get("Location"), "Status", "Reserved",
                    "Length", (length.isEmpty() ? slot.get("Length") : length) + " Min");
        }
        return Node.dataSet("DocumentElement", Node.row("tblStationAppointment",
                "IsError", error.isEmpty() ? "No" : "Yes", "Error", error));
    }

    /** IsDone "No" is the app's sign of success. */
    public static Node[] StationMatrixUnregisterMember(Call call) {
        Map<String, String> booking = booking(call.get("userID"), call.get("tid"), day(call.get("schedDate")), call.get("schedTime"));
        if (booking != null) {
            ClubServer.table("bookings").remove(booking);
            return Node.dataSet("DocumentElement", Node.row("tblUnregisterMember", "IsDone", "No"));
        }
        return Node.dataSet("DocumentElement", Node.row("tblUnregisterMember", "IsDone", "Yes"));
    }

    /** The members a member may add (all others, those whose name holds text when it is sent). */
    public static Node[] getAddMemberDropDownlist(Call call) {
        String text = call.get("text") == null ? "" : call.get("text").toLowerCase(Locale.ROOT);
        List<Node> rows = new ArrayList<>();
        for (Map<String, String> member : ClubServer.table("members")) {
            String name = member.get("FirstName") + " " + member.get("LastName");
            if (!member.get("LoginId").equals(call.get("userID")) && name.toLowerCase(Locale.ROOT).contains(text)) {
                rows.add(Node.row("Table", "DisplayText", name, "Value", member.get("UserId")));
            }
        }
        return Node.dataSet("DocumentElement", rows);
    }

    /**
     * The guest fields of a slot: the member's guests on file and those added to this booking, and
     * whether the slot has room for one. Guests sent (firstName, lastName, email, and each again
     * with 2 and 3) with the member chosen (member) replace those added to this booking before.
     */
    public static Node[] addAppointmentGuestFields(Call call) {
        Map<String, String> slot = slot(call.get("tid"), call.get("time"), null);
        Node friends = new Node("sdFrnds");
        boolean room = false;
        if (slot != null && ClubServer.member(call.get("userID")) != null) {
            String[] booking = {"LoginId", call.get("userID"), "Tid", slot.get("Station"), "ScheduleDate", day(call.get("date")),
                    "ScheduleTime", slot.get("Time")};
            if (call.get("firstName") != null) {
                ClubServer.table("bookingGuests").removeAll(ClubServer.rows("bookingGuests", booking));
                for (String n : new String[] {"", "2", "3"}) {
                    if (!(call.get("firstName" + n) + call.get("lastName" + n) + call.get("email" + n)).isBlank()) {
                        Map<String, String> guest = ClubServer.insert("bookingGuests", booking);
                        guest.put("GuestFirstName", call.get("firstName" + n));
                        guest.put("GuestLastName", call.get("lastName" + n));
                        guest.put("GuestEmail", call.get("email" + n));
                        guest.put("Member", call.get("member"));
                    }
                }
            }
            List<Map<String, String>> guests = ClubServer.rows("stationGuests", "LoginId", call.get("userID"));
            guests.addAll(ClubServer.rows("bookingGuests", booking));
            for (Map<String, String> guest : guests) {
                friends.add(Node.row("GuestList", "GuestFirstName", guest.get("GuestFirstName"),
                        "GuestLastName", guest.get("GuestLastName"), "GuestEmail", guest.get("GuestEmail")));
            }
            room = taken(slot, day(call.get("date"))) + 1 < Integer.parseInt(slot.get("Capacity"));
        }
        Node diffgram = new Node("diffgr:diffgram").add(friends)
                .add(new Node("ShowAddFriends").add(Node.row("Table", "ShowAddFriends", room ? "True" : "False")));
        return new Node[] {new Node("xs:schema"), diffgram};
    }

    private static String action(String loginId, Map<String, String> slot, String date) {
        if (booking(loginId, slot.get("Station"), date, slot.get("Time")) != null) {
            return "Unregister";
        }
        if ("False".equals(slot.get("Open"))) {
            return "Nil";
        }
        if (taken(slot, date) >= Integer.parseInt(slot.get("Capacity"))) {
            return "CLASS IS FUL";
        }
        return packages(loginId, slot).isEmpty() ? "Buy A Service" : "Book Now";
    }

    private static String error(String loginId, Map<String, String> slot, String date) {
        if (slot == null || ClubServer.member(loginId) == null || "False".equals(slot.get("Open"))) {
            return "This slot cannot be booked.";
        }
        if (booking(loginId, slot.get("Station"), date, slot.get("Time")) != null) {
            return "You have already booked this slot.";
        }
        return taken(slot, date) >= Integer.parseInt(slot.get("Capacity")) ? "This slot is full." : "";
    }

    private static Map<String, String> slot(String station, String time, String className) {
        Map<String, String> slot = ClubServer.first("stationSlots", "Station", station, "Time", time);
        return slot == null || className == null || className.equals(slot.get("ClassName")) ? slot : null;
    }

    private static List<Map<String, String>> packages(String loginId, Map<String, String> slot) {
        Map<String, String> station = ClubServer.first("stations", "Value", slot.get("Station"));
        return ClubServer.rows("stationPackages", "LoginId", loginId, "Category", station.get("Category"));
    }

    private static int taken(Map<String, String> slot, String date) {
        ScheduleOps.bookings();
        return Integer.parseInt(slot.getOrDefault("Booked", "0"))
                + ClubServer.rows("bookings", "Kind", "station", "StationID", slot.get("Station"), "ScheduleDate", date,
                "ScheduleTime", slot.get("Time")).size();
    }

    private static Map<String, String> booking(String loginId, String station, String date, String time) {
        ScheduleOps.bookings();
        return ClubServer.first("bookings", "LoginId", loginId, "Kind", "station", "StationID", station,
                "ScheduleDate", date, "ScheduleTime", time);
    }

    /** A date sent as M/d/yyyy (with or without a time after it) as MM/dd/yyyy ("" if none). */
    private static String day(String sent) {
        try {
            return LocalDate.parse(sent.split(" ")[0], DateTimeFormatter.ofPattern("M/d/yyyy")).format(DAY);
        } catch (RuntimeException e) {
            return "";
        }
    }
}
