// Part of the stand-in club server (test and start only; see README, "Stand-ins").
package clubserver;

import com.seltaro.fitness.https.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Home tiles, points and share-app (soap-contract.md §3.2 B). */
public final class HomeOps {

    /**
     * The tiles of the club the request is addressed to (column Club, a facility path; rows without
     * it are the tiles of every other club), of every member or of this member only (column LoginId);
     * SignDoc only while the member has a contract still to sign.
     */
    public static Node[] GetMemberAppTabs(Call call) {
        boolean shared = false;
        for (Map<String, String> tab : ClubServer.table("tabs")) {
            shared |= tab.get("Club") != null && call.path.startsWith(tab.get("Club"));
        }
        List<Node> rows = new ArrayList<>();
        for (Map<String, String> tab : ClubServer.table("tabs")) {
            String owner = tab.get("LoginId");
            String club = tab.get("Club");
            if ((club == null ? !shared : call.path.startsWith(club)) && (owner == null || owner.equals(call.get("UserId")))
                    && (!"SignDoc".equals(tab.get("ColumnName")) || ContractOps.find(call.get("UserId"), "", "") != null)) {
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

    /** Token is the ShareApp tile's Param: the member's account at the shared club. */
    public static Node[] getShareAppData(Call call) {
        return account(call);
    }

    /** Token is the Back tile's Param: the member's account at the home club. */
    public static Node[] getShareBackData(Call call) {
        return account(call);
    }

    /** The member signed in (sToken) and the account the share token opens (table "shares"). */
    private static Node[] account(Call call) {
        Map<String, String> member = ClubServer.first("members", "Token", call.get("sToken"));
        Map<String, String> share = member == null ? null
                : ClubServer.first("shares", "Token", call.get("Token"), "LoginId", member.get("LoginId"));
        if (share == null) {
            return Node.dataSet("DocumentElement", Node.row("tblAuthenticateMember", "IsError", "YES",
                    "ErrorMessage", "This club is not shared with your account."));
        }
        return Node.dataSet("DocumentElement", Node.row("tblAuthenticateMember", "IsError", "NO", "ErrorMessage", "",
                "AccessCode", share.get("AccessCode"), "LoginId", member.get("LoginId"),
                "ActiveTrackingNumber", share.get("ActiveTrackingNumber"), "UserId", member.get("UserId"),
                "DisplayName", member.get("FirstName") + " " + member.get("LastName"), "Email", member.get("Email"),
                "FirstName", member.get("FirstName"), "LastName", member.get("LastName"), "Status", "Active",
                "Type", member.get("Type"), "TypeDisplay", member.get("TypeDisplay"),
                "BarCodeImageURL", member.get("BarCodeImageURL"), "TimeZoneAbbr", "CST",
                "TimeZoneName", "Central Standard Time", "TimeZoneUTC", "-06:00"));
    }
}
