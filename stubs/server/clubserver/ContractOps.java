// Part of the stand-in club server (test and start only; see README, "Stand-ins").
package clubserver;

import com.seltaro.fitness.https.Constants;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/**
 * Contracts: the member's documents and signing them (soap-contract.md §3.2 M). A "contracts" row
 * (LoginId, ReviewID, DocumentTemplateId, Category, DateAdded, DateReviewedByClient = "" until
 * saved signed, Signed = signatures uploaded) is a copy of an "agreements" row (Id, TemplateName,
 * Filename, SignatureUnits joined by "|").
 */
public final class ContractOps {

    public static Node[] GetAllMyInfoAndroid(Call call) {
        List<Node> rows = new ArrayList<>();
        for (Map<String, String> contract : "Contract".equals(call.get("Key"))
                ? ClubServer.rows("contracts", "LoginId", call.get("UserId")) : List.<Map<String, String>>of()) {
            Map<String, String> agreement = agreement(contract);
            boolean signed = !contract.get("DateReviewedByClient").isEmpty();
            rows.add(Node.row("Table", "URL", url(contract.get("ReviewID"), agreement(contract)), "ACTIONS", signed ? "View" : "Sign",
                    "Title", agreement.get("TemplateName"), "Category", contract.get("Category"),
                    "DateAdded", contract.get("DateAdded"), "ReviewRequired", signed ? "False" : "True",
                    "DateReviewedByClient", contract.get("DateReviewedByClient"),
                    "NoOfSign", String.valueOf(units(contract).length), "Filename", agreement.get("Filename"),
                    "ReviewID", contract.get("ReviewID"), "ReviewHeading", signed ? "Signed" : "Please review and sign",
                    "ReviewButton", signed ? "View" : "Sign", "DocumentTemplateId", contract.get("DocumentTemplateId")));
        }
        return Node.dataSet("dsAllMyInfo", rows);
    }

    /** The signatures of the member's latest contract still to be signed. */
    public static Node[] GetContractSignList(Call call) {
        Map<String, String> contract = find(call.get("UserId"), "", "");
        List<Node> rows = new ArrayList<>();
        String[] units = contract == null ? new String[0] : units(contract);
        for (int i = 0; i < units.length; i++) {
            rows.add(Node.row("Table", "IsError", "No", "ErrorMessage", "NODATA",
                    "SignatureUnitId", String.valueOf(i + 1), "SignatureUnitText", units[i]));
        }
        return Node.dataSet("DocumentElement", rows);
    }

    /**
     * Uploads signature currentSignatureId (1-based, any up to the next one: the app starts again at 1
     * on a half-signed contract) of the contract of templateId, or the latest to sign.
     */
    public static Node[] SignDocumentAndroid(Call call) {
        Map<String, String> contract = find(call.get("UserId"), call.get("templateId"), "");
        String error = null;
        if (contract == null) {
            error = "There is no document to sign.";
        } else if (!isImage(call.get("signature"))) {
            error = "The signature is empty.";
        } else if (Integer.parseInt(call.get("currentSignatureId")) > Integer.parseInt(contract.get("Signed")) + 1) {
            error = "Please sign signature " + (Integer.parseInt(contract.get("Signed")) + 1) + " next.";
        } else {
            contract.put("Signed", String.valueOf(Math.max(Integer.parseInt(contract.get("Signed")), Integer.parseInt(call.get("currentSignatureId")))));
        }
        return answer(error, null);
    }

    /** Saves the contract (ReviewID, else templateId, else the latest to sign) once every signature is there. */
    public static Node[] SaveSignedDocument(Call call) {
        Map<String, String> contract = find(call.get("UserId"), call.get("templateId"), call.get("ReviewID"));
        if (contract == null) {
            return answer("There is no document to sign.", null);
        }
        if (Integer.parseInt(contract.get("Signed")) < units(contract).length) {
            return answer("Please upload every signature first (" + contract.get("Signed") + " of " + units(contract).length + ").", null);
        }
        contract.put("DateReviewedByClient", LocalDate.now().format(DateTimeFormatter.ofPattern("MM/dd/yyyy")));
        return answer(null, url(contract.get("ReviewID"), agreement(contract)));
    }

    /** Gives the member a contract of the agreement to sign, unless one is already waiting. */
    static void issue(String loginId, String agreementId, String category) {
        if (ClubServer.member(loginId) != null && find(loginId, agreementId, "") == null) {
            ClubServer.insert("contracts", "LoginId", loginId, "ReviewID", String.valueOf(5001 + ClubServer.table("contracts").size()),
                    "DocumentTemplateId", agreementId, "Category", category,
                    "DateAdded", LocalDate.now().format(DateTimeFormatter.ofPattern("MM/dd/yyyy")),
                    "DateReviewedByClient", "", "Signed", "0");
        }
    }

    /** Where an agreement's document is served (a member's copy under its ReviewID). */
    static String url(String reviewId, Map<String, String> agreement) {
        return Constants.HOST + "/documents/" + (reviewId == null ? "" : reviewId + "/") + agreement.get("Filename");
    }

    static Map<String, String> find(String loginId, String templateId, String reviewId) {
        Map<String, String> found = null;
        for (Map<String, String> contract : ClubServer.rows("contracts", "LoginId", loginId)) {
            if (reviewId != null && !reviewId.isEmpty() ? reviewId.equals(contract.get("ReviewID"))
                    : contract.get("DateReviewedByClient").isEmpty() && units(contract).length > 0
                    && (templateId == null || templateId.isEmpty() || templateId.equals(contract.get("DocumentTemplateId")))) {
                found = contract;
            }
        }
        return found;
    }

    private static Map<String, String> agreement(Map<String, String> contract) {
        return ClubServer.first("agreements", "Id", contract.get("DocumentTemplateId"));
    }

    private static String[] units(Map<String, String> contract) {
        String units = agreement(contract).get("SignatureUnits");
        return units.isEmpty() ? new String[0] : units.split("\\|");
    }

    private static boolean isImage(String base64) {
        try {
            return base64 != null && Base64.getDecoder().decode(base64).length > 0;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private static Node[] answer(String error, String url) {
        return Node.dataSet("DocumentElement", Node.row("Table", "IsError", error == null ? "No" : "Yes",
                "Error", error == null ? "NODATA" : error, "URL", url));
    }
}
