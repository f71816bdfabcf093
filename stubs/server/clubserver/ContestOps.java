// Part of the stand-in club server (test and start only; see README, "Stand-ins").
package clubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Contests and step sync (§3.2 Q). A contest's leaderboard is its entries by time taken, fastest
 * first; AddHealthKitSteps records the step and distance entries a member's app uploads.
 */
public final class ContestOps {

    public static Node[] GetContestsList(Call call) {
        List<Node> rows = new ArrayList<>();
        for (Map<String, String> contest : ClubServer.table("contests")) {
            rows.add(Node.row("tblContestsList", "DisplayText", contest.get("DisplayText"), "Value", contest.get("Value")));
        }
        return Node.dataSet("DocumentElement", rows);
    }

    public static Node[] GetContestsDetailMain(Call call) {
        List<Map<String, String>> board = board(call.get("ContestType"));
        Map<String, String> entry = ClubServer.first("contestEntries", "ContestType", call.get("ContestType"), "LoginId", call.get("UserId"));
        Map<String, String> contest = ClubServer.first("contests", "Value", call.get("ContestType"));
        return Node.dataSet("DataContainer", Node.row("tblContestsDetailMain",
                "ContestType", entry == null ? "NODATA" : contest.get("DisplayText"),
                "UserRank", entry == null ? "NODATA" : String.valueOf(board.indexOf(entry) + 1),
                "UserTime", entry == null ? "NODATA" : entry.get("TimeTaken")));
    }

    public static Node[] GetContestsDetail(Call call) {
        List<Node> rows = new ArrayList<>();
        for (Map<String, String> entry : board(call.get("ContestType"))) {
            rows.add(Node.row("tblContestsDetail", "RowNo", String.valueOf(rows.size() + 1), "UserName", entry.get("UserName"),
                    "ActivityDistance", entry.get("ActivityDistance"), "TimeTaken", entry.get("TimeTaken")));
        }
        return Node.dataSet("DataContainer", rows);
    }

    /** strData is the app's JSON: uid, then step_data / distance_data entries when it has any. */
    public static Node AddHealthKitSteps(Call call) throws Exception {
        JSONObject data = new JSONObject(call.get("strData"));
        String uid = data.optString("uid");
        if (ClubServer.member(uid) == null) {
            return new Node("Message", "Steps upload failed: unknown member " + uid + ".");
        }
        JSONArray steps = data.has("step_data") ? data.getJSONArray("step_data") : new JSONArray();
        JSONArray distances = data.has("distance_data") ? data.getJSONArray("distance_data") : new JSONArray();
        for (int i = 0; i < steps.length(); i++) {
            JSONObject step = steps.getJSONObject(i);
            ClubServer.insert("healthKitSteps", "LoginId", uid, "Steps", step.getString("steps_count"),
                    "StartTime", step.getString("start_time"), "EndTime", step.getString("end_time"));
        }
        for (int i = 0; i < distances.length(); i++) {
            JSONObject distance = distances.getJSONObject(i);
            ClubServer.insert("healthKitDistances", "LoginId", uid, "Distance", distance.getString("distance"),
                    "StartTime", distance.getString("start_time"), "EndTime", distance.getString("end_time"));
        }
        return new Node("Message", steps.length() + " step and " + distances.length() + " distance entries saved.");
    }

    private static List<Map<String, String>> board(String contestType) {
        List<Map<String, String>> entries = ClubServer.rows("contestEntries", "ContestType", contestType);
        entries.sort(Comparator.comparing(entry -> entry.get("TimeTaken")));
        return entries;
    }
}
