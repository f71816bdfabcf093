// Part of the stand-in club server (test and start only; see README, "Stand-ins").
package clubserver;

/** Referrals (§3.2 N). */
public final class ReferralOps {
}
