// Part of the stand-in club server (test and start only; see README, "Stand-ins").
package clubserver;

/** My schedule (§3.2 F). */
public final class ScheduleOps {
}
