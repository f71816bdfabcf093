// Part of the stand-in club server (test and start only; see README, "Stand-ins").
package clubserver;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Personal training (§3.2 E). A "trainers" row works on the ISO weekdays in Days (1 = Monday) at
 * the HHmm Hours and offers its Lengths (minutes) and SessionTypes; "ptPackages" holds each
 * member's packages. Appointments are "bookings" rows of Kind pt; a slot's state comes from them.
 */
public final class TrainingOps {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM/dd/yyyy");
    private static final DateTimeFormatter HOUR = DateTimeFormatter.ofPattern("HHmm");
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("h:mm a", Locale.US);

    public static Node[] MemberSchedulePTDropdownList(Call call) {
        LocalDate day = LocalDate.parse(call.get("Date"), DAY);
        List<Node> rows = new ArrayList<>();
        for (Map<String, String> trainer : ClubServer.table("trainers")) {
            if (works(trainer, day.getDayOfWeek())) {
                rows.add(Node.row("Table", "TrainerId", trainer.get("TrainerId"), "DisplayName", trainer.get("DisplayName"),
                        "ImageURL", trainer.get("ImageURL"), "Bio", trainer.get("Bio")));
            }
        }
        return Node.dataSet("DocumentElement", rows);
    }

    public static Node[] MemberSchedulePT2(Call call) {
        LocalDate day = LocalDate.parse(call.get("Date"), DAY);
        Map<String, String> trainer = ClubServer.first("trainers", "TrainerId", call.get("TrainerID"));
        List<Node> rows = new ArrayList<>();
        if (trainer != null && works(trainer, day.getDayOfWeek())) {
            for (String hour : trainer.get("Hours").split(",")) {
                LocalTime time = LocalTime.parse(hour, HOUR);
                Map<String, String> booking = booking(trainer.get("TrainerId"), day.format(DAY), hour);
                boolean past = LocalDateTime.of(day, time).isBefore(LocalDateTime.now());
                boolean mine = booking != null && booking.get("LoginId").equals(call.get("UserId"));
                String link = booking == null ? (past ? "NODATA" : "RESERVE NOW") : !mine ? "Reserved" : past ? "NODATA" : "CANCEL APPT NOW";
                rows.add(Node.row("Table", "DateT", hour, "LinkData", link, "TrainerId", trainer.get("TrainerId"),
                        "Time", day.format(DAY) + " " + time.format(SHOWN), "CancelText", mine ? "Booked by you" : "NODATA"));
            }
        }
        return Node.dataSet("DocumentElement", rows);
    }

    /** The member's packages (by AccessCode); a member without one gets a single empty row. */
    public static Node[] GetServicePackageForSchdulePT(Call call) {
        Map<String, String> member = ClubServer.first("members", "AccessCode", call.get("requestedAccessCode"));
        List<Node> rows = new ArrayList<>();
        for (Map<String, String> pack : ClubServer.rows("ptPackages", "LoginId", member == null ? null : member.get("LoginId"))) {
            rows.add(Node.row("Table", "ServicePackageText", pack.get("ServicePackageText"),
                    "ServicePackageValue", pack.get("ServicePackageValue")));
        }
        return Node.dataSet("DocumentElement", rows.isEmpty() ? List.of(Node.row("Table", "ServicePackageText", "",
                "ServicePackageValue", "")) : rows);
    }

    public static Node[] GetTimeLengthForSchdulePT(Call call) {
        return choices(call.get("passTid"), "Lengths", " minutes");
    }

    public static Node[] GetSessionTypeForSchdulePT(Call call) {
        return choices(call.get("passTid"), "SessionTypes", "");
    }

    public static Node[] Addapointment(Call call) {
        String user = call.get("UserId");
        String date = call.get("requestedDate");
        String hour = call.get("requestedTime");
        Map<String, String> trainer = ClubServer.first("trainers", "TrainerId", call.get("requestedTid"));
        Map<String, String> pack = ClubServer.first("ptPackages", "LoginId", user, "ServicePackageValue", call.get("servicePackage"));
        String error = null;
        if (ClubServer.member(user) == null || pack == null) {
            error = "Please select a service package.";
        } else if (trainer == null || !works(trainer, LocalDate.parse(date, DAY).getDayOfWeek())
                || !("," + trainer.get("Hours") + ",").contains("," + hour + ",")) {
            error = "This time is not available.";
        } else if (booking(trainer.get("TrainerId"), date, hour) != null) {
            error = "This time has already been reserved.";
        } else {
            ClubServer.insert("bookings", "Date", date, "Time", LocalTime.parse(hour, HOUR).format(SHOWN),
                    "Description", call.get("sessionTypes") + " personal training with " + trainer.get("DisplayName"),
                    "Trainer", trainer.get("TrainerId"), "ClassStatus", "Booked", "Action", "unregisterSession",
                    "UnregisterText", "Cancel", "ClassName", "Personal Training", "IsUnregister", "True",
                    "Tid", pack.get("ServicePackageValue"), "ScheduleDate", date, "ScheduleTime", hour,
                    "TidDisplay", pack.get("ServicePackageText"), "Connect", "NODATA", "TrainerImageURL", trainer.get("ImageURL"),
                    "ClassImageURL", "", "IsUpdateAppointment", "False", "UpdateAppointmentText", "NODATA",
                    "UpdateAppointmentAction", "NODATA", "StationID", "", "Error", "NODATA", "StationName", "",
                    "Location", trainer.get("Location"), "Status", "Confirmed", "Length", call.get("scheduleLength") + " minutes",
                    "LoginId", user, "Kind", "pt");
        }
        return Node.dataSet("DocumentElement", Node.row("tblAddApointment", "DisplayError", error == null ? "NODATA" : error));
    }

    public static Node[] CancelAppointment(Call call) {
        ScheduleOps.bookings();
        Map<String, String> booking = ClubServer.first("bookings", "Kind", "pt", "LoginId", call.get("UserId"),
                "Trainer", call.get("requestedTid"), "ScheduleDate", call.get("requestedDate"), "ScheduleTime", call.get("requestedTime"));
        if (booking == null) {
            return Node.dataSet("DocumentElement", Node.row("tblGuestRegister",
                    "errorMessage", "No appointment was found to cancel.", "isDone", "No"));
        }
        ClubServer.table("bookings").remove(booking);
        return Node.dataSet("DocumentElement", Node.row("tblGuestRegister",
                "errorMessage", "Your appointment has been cancelled.", "isDone", "Yes"));
    }

    private static boolean works(Map<String, String> trainer, DayOfWeek day) {
        return trainer.get("Days").contains(String.valueOf(day.getValue()));
    }

    private static Map<String, String> booking(String trainer, String date, String hour) {
        ScheduleOps.bookings();
        return ClubServer.first("bookings", "Kind", "pt", "Trainer", trainer, "ScheduleDate", date, "ScheduleTime", hour);
    }

    private static Node[] choices(String trainerId, String column, String unit) {
        Map<String, String> trainer = ClubServer.first("trainers", "TrainerId", trainerId);
        List<Node> rows = new ArrayList<>();
        for (String value : trainer == null ? new String[0] : trainer.get(column).split(",")) {
            rows.add(Node.row("Table", "ServicePackageText", value + unit, "ServicePackageValue", value));
        }
        return Node.dataSet("DocumentElement", rows);
    }
}
