// Part of the stand-in club server (test and start only; see README, "Stand-ins").
package clubserver;

/** Pending payments and pay-all balances (§3.2 K, L). */
public final class BalanceOps {
}
