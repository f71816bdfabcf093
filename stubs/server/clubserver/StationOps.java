// Part of the stand-in club server (test and start only; see README, "Stand-ins").
package clubserver;

/** Station matrix and guests (§3.2 G). */
public final class StationOps {
}
