// Part of the stand-in club server (test and start only; see README, "Stand-ins").
package clubserver;

/** Card types, card check and card payments of every purchase and balance flow. */
public final class PaymentOps {
}
