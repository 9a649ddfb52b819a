/*
 * Holds a DNS check result built by native code. The constructor decodes an integer verdict code
 * into a DnsVerdict and turns each raw address into its textual IP form.
 */
package com.norsavia.dnschecker.impl;

import com.dorrarex.components.utils.annotations.NotObfuscated;

import java.net.InetAddress;
import java.net.UnknownHostException;

import dnscheck.DnsVerdict;

@NotObfuscated
class DnsCheckNativeResult {
    private final DnsVerdict verdict;
    private final String[] addresses;

    @NotObfuscated
    public DnsCheckNativeResult(int verdict, byte[][] addresses) throws UnknownHostException {
        // Codes 0 to 3 each select one DnsVerdict constant. Any other code throws
        // IllegalArgumentException.
        switch (verdict) {
            case 0: this.verdict = DnsVerdict.Unknown;   break;
            case 1: this.verdict = DnsVerdict.Untrusted; break;
            case 2: this.verdict = DnsVerdict.Trusted;   break;
            case 3: this.verdict = DnsVerdict.Partial;   break;
            default:
                throw new IllegalArgumentException("Unknown native verdict code: " + verdict);
        }

        this.addresses = new String[addresses.length];
        for (int i = 0; i < addresses.length; i++) {
            // getByAddress accepts 4-byte (IPv4) or 16-byte (IPv6) arrays and throws
            // UnknownHostException for any other length. The constructor passes that exception on.
            this.addresses[i] = InetAddress.getByAddress(addresses[i]).getHostAddress();
        }
    }

    public final DnsVerdict getVerdict() {
        return verdict;
    }

    public final String[] getAddresses() {
        // Returns the internal array itself, so a caller that changes it changes this result.
        return addresses;
    }
}
