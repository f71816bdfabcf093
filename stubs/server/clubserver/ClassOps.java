// Part of the stand-in club server (test and start only; see README, "Stand-ins").
package clubserver;

/** Group classes (§3.2 D). */
public final class ClassOps {
}
