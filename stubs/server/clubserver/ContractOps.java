// Part of the stand-in club server (test and start only; see README, "Stand-ins").
package clubserver;

/** Contracts: the member's documents and signing them (soap-contract.md §3.2 M). */
public final class ContractOps {
}
