/*
 * Checks a URL's host and a list of its IP addresses through a native checker. The constructor
 * makes sure the SDK is initialized, then creates a native instance bound to the service locator
 * handle, and finalize releases that instance. lookupUrl takes the host plus raw address bytes,
 * such as the list resolveAllAddresses builds, and matches the addresses the native side returns
 * back against the caller's list.
 */
package com.norsavia.dnschecker.impl;

import com.evvania.ksn.locator.ServiceLocator;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import norsavia.core.ProviderSelector;
import norsavia.core.SdkInitGuard;

import dnscheck.DnsCheckResult;
import dnscheck.DnsVerdict;

public class DnsCheckerImpl {

    /**
     * Pointer to the native checker instance. It becomes zero after finalize releases it.
     */
    public long nativeHandle;

    public DnsCheckerImpl() {
        // Must run before init, because init depends on the service locator's native handle.
        SdkInitGuard.ensureInitialized();
        nativeHandle = init(ServiceLocator.getInstance().nativeHandle);
    }

    @Override
    public final void finalize() throws Throwable {
        try {
            release(nativeHandle);
            nativeHandle = 0;
        } finally {
            super.finalize();
        }
    }

    public final DnsCheckResult lookupUrl(URL url, ArrayList<InetAddress> inetAddresses) {
        // Calling getClass throws NullPointerException if no provider has been set, before any
        // native work starts.
        ProviderSelector.provider.getClass();
        // One byte array per address, 4 bytes for IPv4 or 16 for IPv6, in the caller's order.
        final byte[][] addresses = new byte[inetAddresses.size()][];
        for (int i = 0; i < inetAddresses.size(); i++) {
            addresses[i] = inetAddresses.get(i).getAddress();
        }

        final DnsCheckNativeResult result;
        try {
            result = checkURL(nativeHandle, url.getHost(), addresses);
        } catch (IOException e) {
            // Any IOException from the native check becomes a CloudUnreachable verdict with an
            // empty address list.
            return new DnsCheckResult(DnsVerdict.CloudUnreachable, Collections.<String>emptyList());
        }

        DnsVerdict verdict = result.getVerdict();
        // An Untrusted verdict returns every address the native side reported. Unknown, and any
        // other verdict that is neither Partial nor Trusted, returns an empty list.
        if (verdict != DnsVerdict.Partial && verdict != DnsVerdict.Trusted) {
            if (verdict == DnsVerdict.Untrusted) {
                ArrayList<String> badAddresses = new ArrayList<>(Arrays.asList(result.getAddresses()));
                return new DnsCheckResult(verdict, badAddresses);
            }

            return new DnsCheckResult(verdict, Collections.<String>emptyList());
        }

        // For Partial or Trusted, only the caller's addresses whose text appears in the native
        // list are kept, in the caller's order. For example, caller [a, b, c] with native [c, a]
        // gives [a, c].
        Collection<String> result1 = Arrays.asList(result.getAddresses());

        ArrayList<String> addressesToCheck = new ArrayList<>();
        for (InetAddress addr : inetAddresses) {
            String address = addr.getHostAddress();

            if (result1.contains(address)) {
                addressesToCheck.add(address);
            }
        }

        return new DnsCheckResult(verdict, addressesToCheck);
    }

    // Resolves all IPv4 and IPv6 addresses of the host.
    public static ArrayList<InetAddress> resolveAllAddresses(String addr) throws UnknownHostException {
        // The set merges the standard lookup with the native IPv6 lookup, dropping any address
        // both of them return.
        Set<InetAddress> allAddresses = new HashSet<>();
        allAddresses.addAll(Arrays.asList(InetAddress.getAllByName(addr)));
        String[] ipv6Addresses = getIpV6Addresses(addr);
        for (String ipv6 : ipv6Addresses) {
            allAddresses.add(InetAddress.getByName(ipv6));
        }

        // The order of the list follows HashSet iteration, not the order in which addresses were
        // resolved.
        return new ArrayList<>(allAddresses);
    }

    private native long init(long serviceLocator);
    private native void release(long nativeHandle);

    private native DnsCheckNativeResult checkURL(long nativeHandle,
            String host, byte[][] ipAddresses) throws IOException;

    private static native String[] getIpV6Addresses(String addr);
}
