// Part of the stand-in club server (test and start only; see README, "Stand-ins").
package clubserver;

/** Home tiles, points and share-app (soap-contract.md §3.2 B). */
public final class HomeOps {
}
