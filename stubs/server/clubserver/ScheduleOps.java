// Part of the stand-in club server (test and start only; see README, "Stand-ins").
package clubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * My schedule (§3.2 F), read from the shared "bookings" table (classes, personal training and
 * station matrix add and drop their own rows there). A seeded row carries DayOffset (days from
 * today) in place of its Date and ScheduleDate; {@link #bookings()} resolves it.
 */
public final class ScheduleOps {
    private static final String[] COLUMNS = {"Date", "Time", "Description", "Trainer", "ClassStatus", "Action",
            "UnregisterText", "ClassName", "IsUnregister", "Tid", "ScheduleDate", "ScheduleTime", "TidDisplay", "Connect",
            "TrainerImageURL", "ClassImageURL", "IsUpdateAppointment", "UpdateAppointmentText", "UpdateAppointmentAction",
            "StationID", "Error", "StationName", "Location", "Status", "Length"};

    /** The member's bookings on the day FDate names (the app sends its label, "EE MMMM dd, yyyy"), by time. */
    public static Node[] ViewClientSchedule(Call call) {
        if (ClubServer.member(call.get("UserId")) == null) {
            throw new ClubServer.Fault("Invalid member.");
        }
        bookings();
        List<Map<String, String>> day = ClubServer.rows("bookings", "LoginId", call.get("UserId"),
                "ScheduleDate", day(call.get("FDate")));
        day.sort(Comparator.comparing(booking -> booking.get("ScheduleTime")));
        List<Node> rows = new ArrayList<>();
        for (Map<String, String> booking : day) {
            Node row = new Node("Table");
            for (String column : COLUMNS) {
                row.add(new Node(column, booking.getOrDefault(column, "")));
            }
            rows.add(row);
        }
        return Node.dataSet("DocumentElement", rows);
    }

    /**
     * Unregister, late cancel or leave a waiting list (My schedule and the class list both send it):
     * drops the member's booking whose ClassName is the ClassId sent, at that Date (MM/dd/yyyy or
     * MM-dd-yyyy) and ScheduledTime.
     */
    public static Node[] ActionRegisterClassesMemberAddSchedule(Call call) {
        bookings();
        Map<String, String> booking = ClubServer.first("bookings", "LoginId", call.get("UserId"),
                "ScheduleDate", day(call.get("Date")), "ScheduleTime", call.get("ScheduledTime"), "ClassName", call.get("ClassId"));
        if (booking == null) {
            return answer("false", "No booking was found for this class.");
        }
        ClubServer.table("bookings").remove(booking);
        return answer("true", ("lateCancelClass".equalsIgnoreCase(call.get("Action")) ? "You have late cancelled "
                : "You have been unregistered from ") + booking.get("Description") + ".");
    }

    /** The bookings table, seeded rows' DayOffset turned into their Date and ScheduleDate. */
    static List<Map<String, String>> bookings() {
        List<Map<String, String>> table = ClubServer.table("bookings");
        for (Map<String, String> booking : table) {
            String offset = booking.remove("DayOffset");
            if (offset != null) {
                Calendar day = Calendar.getInstance();
                day.add(Calendar.DATE, Integer.parseInt(offset));
                String date = new SimpleDateFormat("MM/dd/yyyy").format(day.getTime());
                booking.put("Date", date);
                booking.put("ScheduleDate", date);
            }
        }
        return table;
    }

    /** A date sent as MM/dd/yyyy, MM-dd-yyyy or "EE MMMM dd, yyyy", as MM/dd/yyyy ("" if none). */
    private static String day(String text) {
        for (String pattern : new String[] {"MM/dd/yyyy", "EE MMMM dd, yyyy"}) {
            try {
                return new SimpleDateFormat("MM/dd/yyyy").format(new SimpleDateFormat(pattern).parse(text.replace('-', '/')));
            } catch (Exception e) {
                // the next pattern
            }
        }
        return "";
    }

    private static Node[] answer(String isDone, String message) {
        return Node.dataSet("DocumentElement", Node.row("tblUnRegisterClassesMemberAddSchedule",
                "Message", message, "IsDone", isDone));
    }
}
