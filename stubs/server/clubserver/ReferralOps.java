// Part of the stand-in club server (test and start only; see README, "Stand-ins").
package clubserver;

import java.util.Map;

/** Referrals (§3.2 N): the club's note, and each friend referred once (by e-mail). */
public final class ReferralOps {

    public static Node[] GetReferralNoteText(Call call) {
        Map<String, String> note = ClubServer.first("referralNotes");
        return Node.dataSet("DocumentElement", Node.row("tblReferralNote", "MessageText", note == null ? "NODATA" : note.get("MessageText")));
    }

    public static Node[] AddReferral(Call call) {
        String email = call.get("ReferenceEmail");
        String message = "Referral Added Successfully";
        if (ClubServer.first("referrals", "ReferenceEmail", email) != null) {
            message = email + " has already been referred.";
        } else {
            ClubServer.insert("referrals", "ReferredById", call.get("ReferredById"), "ReferredByFirstName", call.get("ReferredByFirstName"),
                    "ReferredByLastName", call.get("ReferredByLastName"), "ReferenceFirstName", call.get("ReferenceFirstName"),
                    "ReferenceLastName", call.get("ReferenceLastName"), "ReferenceEmail", email, "ReferencePhoneNo", call.get("ReferencePhoneNo"));
        }
        return Node.dataSet("DocumentElement", Node.row("tblAddReferral", "Message", message));
    }
}
