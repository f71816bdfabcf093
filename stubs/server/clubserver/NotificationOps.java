// Part of the stand-in club server (test and start only; see README, "Stand-ins").
package clubserver;

/** Notifications (§3.2 C). */
public final class NotificationOps {
}
