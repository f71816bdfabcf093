// Part of the stand-in club server (test and start only; see README, "Stand-ins").
package clubserver;

/** Contests and step sync (§3.2 Q). */
public final class ContestOps {
}
