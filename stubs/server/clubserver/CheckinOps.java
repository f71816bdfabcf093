// Part of the stand-in club server (test and start only; see README, "Stand-ins").
package clubserver;

/** Check-ins (§3.2 H). */
public final class CheckinOps {
}
