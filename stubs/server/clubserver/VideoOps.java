// Part of the stand-in club server (test and start only; see README, "Stand-ins").
package clubserver;

/** Videos (§3.2 P). */
public final class VideoOps {
}
