// Part of the stand-in club server (test and start only; see README, "Stand-ins").
package clubserver;

/** My account (§3.2 M). */
public final class AccountOps {
}
