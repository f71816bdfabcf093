// Part of the stand-in club server (test and start only; see README, "Stand-ins").
package clubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Notifications (§3.2 C). unReadNotificationStatus "False" is a message not opened yet, as the app reads it. */
public final class NotificationOps {

    public static Node[] PushedMessagesList(Call call) {
        List<Node> rows = new ArrayList<>();
        for (Map<String, String> message : ClubServer.rows("notifications", "LoginId", call.get("UserId"))) {
            rows.add(Node.row("Table", "Message", message.get("Message"), "MessageId", message.get("MessageId"),
                    "SentBy", message.get("SentBy"), "PushDate", message.get("PushDate"), "PushTime", message.get("PushTime"),
                    "unReadNotificationStatus", message.get("unReadNotificationStatus")));
        }
        return Node.dataSet("DocumentElement", rows);
    }

    public static Node[] UpdateNotificationStatus(Call call) {
        Map<String, String> message = message(call);
        if (message != null) {
            message.put("unReadNotificationStatus", "True");
        }
        return Node.dataSet("DocumentElement", Node.row("tblUpdateNotification",
                "errorMessage", message == null ? "Notification not found." : "Notification marked as read.",
                "isDone", message == null ? "No" : "Yes"));
    }

    public static Node[] DeleteNotificationStatus(Call call) {
        Map<String, String> message = message(call);
        ClubServer.table("notifications").remove(message);
        return Node.dataSet("DocumentElement", Node.row("tblDeletNotification",
                "errorMessage", message == null ? "Notification not found." : "Notification deleted.",
                "isDone", message == null ? "No" : "Yes"));
    }

    private static Map<String, String> message(Call call) {
        return ClubServer.first("notifications", "LoginId", call.get("UserId"), "MessageId", call.get("MessageID"));
    }
}
