package dnscheck;

/**
 * Verdict of a DNS check. The first four follow the native codes 0 to 3 (see
 * DnsCheckNativeResult); CloudUnreachable is set when the native check fails with an I/O error.
 */
public enum DnsVerdict {
    Unknown,
    Untrusted,
    Trusted,
    Partial,
    CloudUnreachable
}
