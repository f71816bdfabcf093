// Part of the stand-in club server (test and start only; see README, "Stand-ins").
package clubserver;

/** Shop online and cart (§3.2 O). */
public final class ShopOps {
}
