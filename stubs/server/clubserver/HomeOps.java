// Part of the stand-in club server (test and start only; see README, "Stand-ins").
package clubserver;

import com.seltaro.fitness.https.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Home tiles, points and share-app (soap-contract.md §3.2 B). */
public final class HomeOps {

    /** The tiles of every member, and those seeded for this member only (column LoginId). */
    public static Node[] GetMemberAppTabs(Call call) {
        List<Node> rows = new ArrayList<>();
        for (Map<String, String> tab : ClubServer.table("tabs")) {
            String owner = tab.get("LoginId");
            if (owner == null || owner.equals(call.get("UserId"))) {
                String baseUrl = tab.get("BaseURL");
                rows.add(Node.row("Table", "ColumnName", tab.get("ColumnName"), "ShowTab", tab.get("ShowTab"),
                        "DisplayText", tab.get("DisplayText"),
                        "BaseURL", baseUrl == null ? null : Constants.HOST + baseUrl,
                        "Param", tab.get("Param"), "StationCategory", tab.get("StationCategory")));
            }
        }
        return Node.dataSet("DocumentElement", rows);
    }

    public static Node[] GetEarnedPointsByUser(Call call) {
        List<Node> rows = new ArrayList<>();
        for (Map<String, String> points : ClubServer.rows("points", "LoginId", call.get("UserId"))) {
            rows.add(Node.row("Table", "DisplayText", points.get("DisplayText"), "Value", points.get("Value")));
        }
        return Node.dataSet("DocumentElement", rows);
    }
}
