package dnscheck;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Result of DnsCheckerImpl.lookupUrl: the verdict and the addresses it concerns (the flagged ones
 * for Untrusted, the confirmed ones for Trusted and Partial, none otherwise).
 */
public final class DnsCheckResult {
    public final DnsVerdict verdict;
    public final ArrayList<String> addresses;

    public DnsCheckResult(DnsVerdict verdict, Collection<String> addresses) {
        this.verdict = verdict;
        this.addresses = new ArrayList<>(addresses);
    }
}
