// Part of the stand-in club server (test and start only; see README, "Stand-ins").
package clubserver;

/** Purchase a service (§3.2 I). */
public final class PurchaseOps {
}
