// Part of the stand-in club server (test and start only; see README, "Stand-ins").
package clubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Check-ins (§3.2 H): the member's visits, one "checkins" row each (column LoginId). */
public final class CheckinOps {
    private static final String[] COLUMNS = {"Date_Of_Visit", "Time_Of_Visit", "Swipe_Card_Id", "Prime", "First_Name",
            "Last_Name", "Member_Type", "Membership_Type", "City", "ZipCode", "Check_In_Location"};

    public static Node[] GetCheckinDetail(Call call) {
        if (ClubServer.member(call.get("UserId")) == null) {
            throw new ClubServer.Fault("Invalid member.");
        }
        List<Node> rows = new ArrayList<>();
        for (Map<String, String> visit : ClubServer.rows("checkins", "LoginId", call.get("UserId"))) {
            Node row = new Node("Table");
            for (String column : COLUMNS) {
                row.add(new Node(column, visit.getOrDefault(column, "")));
            }
            rows.add(row);
        }
        return Node.dataSet("DocumentElement", rows);
    }
}
