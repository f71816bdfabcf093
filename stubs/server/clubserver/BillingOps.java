// Part of the stand-in club server (test and start only; see README, "Stand-ins").
package clubserver;

/** Billing information: cards and bank account. */
public final class BillingOps {
}
