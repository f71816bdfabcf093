// Part of the stand-in club server (test and start only; see README, "Stand-ins").
package clubserver;

/** Class series (§3.2 J). */
public final class SeriesOps {
}
