// Part of the stand-in club server (test and start only; see README, "Stand-ins").
package clubserver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Group classes (§3.2 D). "classes" holds each class with the weekdays it runs on (Days, English
 * short names), its Capacity and the places Booked by other people; "classpackages" the service
 * packages of each member (LoginId) and the class Package they Cover; "classsessiontypes" the
 * session types of each package. A member's registration or waiting-list place is a "bookings" row
 * (Kind class, ClassStatus Registered or Waiting list), so My schedule lists it and unregisters it.
 */
public final class ClassOps {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy");
    private static final String REGISTERED = "Registered", WAITING = "Waiting list";

    /** Date is the label text "EE MMMM dd, yyyy"; the classes of that weekday with this member's action. */
    public static Node[] ClassesSchedule(Call call) {
        ScheduleOps.bookings();
        LocalDate day = labelDate(call.get("Date"));
        String date = day.format(DATE);
        String weekday = day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.US);
        List<Node> rows = new ArrayList<>();
        rows.add(Node.row("tblCurrentDate", "Date", date));
        for (Map<String, String> c : ClubServer.table("classes")) {
            if (!c.get("Days").contains(weekday)) {
                continue;
            }
            Map<String, String> booking = booking(call.get("UserId"), c.get("ClassId"), date);
            int taken = taken(c, date), capacity = Integer.parseInt(c.get("Capacity"));
            String[] action = booking != null ? new String[] {"True".equals(booking.get("IsUnregister"))
                    ? booking.get("Action") : "NODATA", "Your booking: " + booking.get("ClassStatus")}
                    : day.isBefore(LocalDate.now()) ? new String[] {"NODATA", "This class has ended"}
                    : packages(call.get("UserId"), c).isEmpty() ? new String[] {"Buy_A_Service", "Purchase a service to register"}
                    : taken >= capacity ? new String[] {"join_waiting_list", "Class is full (" + taken + " of " + capacity + ")"}
                    : new String[] {"register", (capacity - taken) + " of " + capacity + " places left"};
            LocalTime start = LocalTime.parse(c.get("ScheduledTime"), DateTimeFormatter.ofPattern("HHmm"));
            rows.add(Node.row("tblClasses", "TopThree", c.get("TopThree"), "ClassIdDisplay", c.get("ClassIdDisplay"),
                    "ClassId", c.get("ClassId"), "ScheduledTimeDisplay", display(start),
                    "ScheduledEndTimeDisplay", display(start.plusMinutes(Long.parseLong(c.get("Length")))),
                    "Capacity", c.get("Capacity"), "Length", c.get("Length"), "InstructorId", c.get("InstructorId"),
                    "DescriptionShort", c.get("DescriptionShort"), "ScheduledDate", date, "ActionTextData", action[1],
                    "ScheduledTime", c.get("ScheduledTime"), "ActionLinkData", action[0],
                    "Description", c.get("Description"), "InstructorIdDisplay", c.get("InstructorIdDisplay"),
                    "Bio", c.get("Bio")));
        }
        return Node.dataSet("DocumentElement", rows);
    }

    /** Whether the member may book at that date and time: a valid access code and no booking then. */
    public static Node[] ValidateJoinMailMemberAddSchedule(Call call) {
        ScheduleOps.bookings();
        Map<String, String> member = ClubServer.member(call.get("UserId"));
        String error = member == null || !member.get("AccessCode").equals(call.get("AccessCode")) ? "Invalid member."
                : ClubServer.first("bookings", "LoginId", call.get("UserId"), "ScheduleDate", date(call.get("Date")),
                        "ScheduleTime", call.get("ScheduledTime")) != null ? "You already have a booking at this time." : "";
        return Node.dataSet("DocumentElement", Node.row("tblValidateAddSchedule",
                "errorMessage", error, "isDone", error.isEmpty() ? "true" : "false"));
    }

    /** The member's packages that cover the class; one error row when none does. */
    public static Node[] ServicePackageForRegisterClasses(Call call) {
        List<Node> rows = new ArrayList<>();
        Map<String, String> c = ClubServer.first("classes", "ClassId", call.get("ClassId"));
        for (Map<String, String> p : c == null ? List.<Map<String, String>>of() : packages(call.get("UserId"), c)) {
            rows.add(Node.row("tblServicePackage", "ServicePackageText", p.get("ServicePackageText"),
                    "ServicePackageValue", p.get("ServicePackageValue"), "errorMessage", "", "isDone", "true"));
        }
        if (rows.isEmpty()) {
            rows.add(Node.row("tblServicePackage", "ServicePackageText", "", "ServicePackageValue", "",
                    "errorMessage", "You have no service package for this class.", "isDone", "false"));
        }
        return Node.dataSet("DocumentElement", rows);
    }

    public static Node[] SessionTypeByServicePackageForRegisterClasses(Call call) {
        List<Node> rows = new ArrayList<>();
        for (Map<String, String> t : ClubServer.rows("classsessiontypes", "ServicePackageValue", call.get("ServicePackageValue"))) {
            rows.add(Node.row("tblSessionType", "SessionTypeText", t.get("SessionTypeText"), "SessionTypeValue", t.get("SessionTypeValue")));
        }
        return Node.dataSet("DocumentElement", rows);
    }

    public static Node[] RegisterClassesMemberAddSchedule(Call call) {
        return Node.dataSet("DocumentElement", Node.row("tblRegisterClassesMemberAddSchedule", "Message", book(call, REGISTERED)));
    }

    public static Node[] JoinMailMemberAddSchedule(Call call) {
        return Node.dataSet("DocumentElement", Node.row("tblJoinMailClassesMemberAddSchedule", "Message", book(call, WAITING)));
    }

    /** Adds the member's registration or waiting-list place, or says why not. */
    private static String book(Call call, String status) {
        ScheduleOps.bookings();
        String loginId = call.get("UserId"), date = date(call.get("Date"));
        Map<String, String> c = ClubServer.first("classes", "ClassId", call.get("ClassId"), "ScheduledTime", call.get("ScheduledTime"));
        if (ClubServer.member(loginId) == null || c == null) {
            return "This class could not be found.";
        }
        if (booking(loginId, c.get("ClassId"), date) != null) {
            return "You are already booked for this class.";
        }
        boolean covered = packages(loginId, c).stream().anyMatch(p -> p.get("ServicePackageValue").equals(call.get("ServicePackageValue")));
        if (!covered || ClubServer.first("classsessiontypes", "ServicePackageValue", call.get("ServicePackageValue"),
                "SessionTypeValue", call.get("SessionTypeValue")) == null) {
            return "Please choose a service package and a session type for this class.";
        }
        boolean full = taken(c, date) >= Integer.parseInt(c.get("Capacity"));
        if (full != status.equals(WAITING)) {
            return full ? "This class is full." : "This class still has places: please register.";
        }
        LocalTime start = LocalTime.parse(c.get("ScheduledTime"), DateTimeFormatter.ofPattern("HHmm"));
        ClubServer.insert("bookings", "LoginId", loginId, "Kind", "class", "Date", date, "Time", display(start),
                "Description", c.get("ClassIdDisplay"), "Trainer", c.get("InstructorId"), "ClassStatus", status,
                "Action", status.equals(WAITING) ? "uwl" : "unregister",
                "UnregisterText", status.equals(WAITING) ? "Leave waiting list" : "Unregister", "ClassName", c.get("ClassId"),
                "IsUnregister", "True", "Tid", c.get("InstructorId"), "ScheduleDate", date, "ScheduleTime", c.get("ScheduledTime"),
                "TidDisplay", c.get("InstructorIdDisplay"), "Connect", "NODATA", "TrainerImageURL", "", "ClassImageURL", "",
                "IsUpdateAppointment", "False", "UpdateAppointmentText", "", "UpdateAppointmentAction", "", "StationID", "",
                "Error", "", "StationName", "", "Location", c.get("Location"), "Status", status,
                "Length", c.get("Length") + " Min");
        return status.equals(WAITING) ? "You have been added to the waiting list of " + c.get("ClassIdDisplay") + " on " + date + "."
                : "You are registered for " + c.get("ClassIdDisplay") + " on " + date + " at " + display(start) + ".";
    }

    private static Map<String, String> booking(String loginId, String classId, String date) {
        return ClubServer.first("bookings", "LoginId", loginId, "Kind", "class", "ClassName", classId, "ScheduleDate", date);
    }

    private static int taken(Map<String, String> c, String date) {
        return Integer.parseInt(c.get("Booked")) + ClubServer.rows("bookings", "Kind", "class", "ClassName", c.get("ClassId"),
                "ScheduleDate", date, "ClassStatus", REGISTERED).size();
    }

    private static List<Map<String, String>> packages(String loginId, Map<String, String> c) {
        return ClubServer.rows("classpackages", "LoginId", loginId, "Covers", c.get("Package"));
    }

    private static String display(LocalTime time) {
        return time.format(DateTimeFormatter.ofPattern("hh:mm a", Locale.US));
    }

    /** "MM/dd/yyyy" or "MM-dd-yyyy" (with or without a time after it) as "MM/dd/yyyy". */
    private static String date(String sent) {
        return sent == null ? null : sent.split(" ")[0].replace('-', '/');
    }

    private static LocalDate labelDate(String label) {
        for (Locale locale : new Locale[] {Locale.getDefault(), Locale.US}) {
            try {
                return new SimpleDateFormat("EE MMMM dd, yyyy", locale).parse(String.valueOf(label))
                        .toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
            } catch (ParseException e) {
                continue;
            }
        }
        return LocalDate.now();
    }
}
