// Part of the stand-in club server (test and start only; see README, "Stand-ins").
package clubserver;

/** Personal training (§3.2 E). */
public final class TrainingOps {
}
