// Part of the stand-in club server (test and start only; see README, "Stand-ins").
package clubserver;

import com.seltaro.fitness.https.Constants;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/** Facilities, sign-in and passwords (soap-contract.md §3.2 A). */
public final class LoginOps {

    public static Node[] GetFacilityList(Call call) {
        List<Node> rows = new ArrayList<>();
        for (Map<String, String> facility : ClubServer.table("facilities")) {
            rows.add(Node.row("Table", "Text", facility.get("Text"),
                    "Value", Constants.HOST + facility.get("Path"), "Selected", facility.get("Selected")));
        }
        return Node.dataSet("DocumentElement", rows);
    }

    public static Node[] AuthenticateMemberLogin(Call call) {
        Map<String, String> member = byLoginOrEmail(call.get("UserId"));
        if (member == null || !member.get("Password").equals(call.get("UserPwd"))) {
            return Node.dataSet("DocumentElement", Node.row("tblAuthenticateMemberLogin",
                    "Message", "Invalid Username or Password."));
        }
        return Node.dataSet("DocumentElement", Node.row("tblAuthenticateMemberLogin",
                "Message", "Login Success : Status OK",
                "ResetPassword", member.get("ResetPassword"),
                "UserId", member.get("UserId"),
                "LoginId", member.get("LoginId"),
                "DisplayName", member.get("FirstName") + " " + member.get("LastName"),
                "Email", member.get("Email"),
                "FirstName", member.get("FirstName"),
                "LastName", member.get("LastName"),
                "Type", member.get("Type"),
                "TypeDisplay", member.get("TypeDisplay"),
                "BarCodeImageURL", member.get("BarCodeImageURL"),
                "AccessCode", member.get("AccessCode"),
                "Token", member.get("Token")));
    }

    public static Node[] forgotPassword(Call call) {
        Map<String, String> member = byLoginOrEmail(call.get("UserID"));
        return Node.dataSet("DocumentElement", member == null
                ? Node.row("tblResetPassword", "errorMessage", "No member was found for this Email/Username.", "isDone", "No")
                : Node.row("tblResetPassword", "errorMessage", "A password reset link has been sent to "
                        + member.get("Email") + ".", "isDone", "Yes"));
    }

    /** UID is Base64 of the LoginId; Password is Base64 of "LoginId:new:confirmation" (the screen asks for the new password twice). */
    public static Node[] resetPassword(Call call) {
        String[] parts = decode(call.get("Password")).split(":", 3);
        Map<String, String> member = ClubServer.member(decode(call.get("UID")));
        String message;
        if (member == null || parts.length != 3 || !parts[0].equals(member.get("LoginId"))) {
            message = "Invalid member.";
        } else if (!parts[1].equals(parts[2])) {
            message = "The passwords do not match.";
        } else {
            member.put("Password", parts[2]);
            member.put("ResetPassword", "False");
            return Node.dataSet("DocumentElement", Node.row("tblResetPassword",
                    "errorMessage", "Your password has been changed.", "isDone", "Yes"));
        }
        return Node.dataSet("DocumentElement", Node.row("tblResetPassword", "errorMessage", message, "isDone", "No"));
    }

    private static String decode(String base64) {
        return new String(Base64.getMimeDecoder().decode(base64 == null ? "" : base64), StandardCharsets.UTF_8).trim();
    }

    private static Map<String, String> byLoginOrEmail(String name) {
        for (Map<String, String> member : ClubServer.table("members")) {
            if (member.get("LoginId").equalsIgnoreCase(name) || member.get("Email").equalsIgnoreCase(name)) {
                return member;
            }
        }
        return null;
    }
}
