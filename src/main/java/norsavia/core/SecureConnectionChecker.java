/*
 * Vets an https URL in three stages, each throwing its own exception on failure. The DNS stage
 * either has resolved addresses judged by a cloud lookup or filters them against the local
 * trustedIps set. URL reputation and certificate checking follow. checkHttpsUrl returns the
 * accepted IP strings, and selectConnectableIp can then pick one of them to connect to. Each call
 * resets and refills the per-stage durations in stageTimes, indexed by TimingType ordinal, so the
 * array describes the latest call on this instance.
 */
package norsavia.core;

import app.util.CommonUtils2;

import android.content.Context;
import android.os.SystemClock;

import com.dorrarex.components.certificatechecker.CertificateChecker;
import com.dorrarex.components.urlchecker.UrlChecker;
import com.dorrarex.components.urlchecker.UrlCheckerClientEnum;
import com.dorrarex.components.urlchecker.UrlInfo;
import com.dorrarex.components.utils.net.NetworkFileUtils;
import com.norsavia.certificatechecker.CertificateVerdictConverter;
import com.norsavia.dnschecker.impl.DnsCheckerImpl;
import com.norsavia.secureconnection.ConnectionIpPolicy;
import com.norsavia.secureconnection.TimingType;
import com.norsavia.secureconnection.UntrustedCertificateException;
import com.norsavia.secureconnection.UntrustedDnsException;
import com.norsavia.secureconnection.UntrustedUrlReputationException;
import com.evvania.ksn.locator.ServiceLocator;

import norsavia.core.CertificateCheckTypes.Verdict2;
import norsavia.core.CertificateCheckTypes.VerdictResult;
import norsavia.core.CertificateCheckTypes.VerdictTimeType;

import norsavia.core.DnsCheckTypes.DnsCheckResult;
import norsavia.core.DnsCheckTypes.DnsVerdict;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.Socket;
import java.net.URI;
import java.net.URL;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public final class SecureConnectionChecker {

    /**
     * Durations are in uptime-clock milliseconds; stages a call does not reach stay 0.
     */
    public final long[] stageTimes;

    public final UrlChecker urlChecker;

    public final CertificateVerdictConverter certificateChecker;

    public final DnsCheckerImpl dnsChecker;

    /**
     * When non-empty, this local allow-list of IP strings replaces the cloud DNS verdict. It
     * starts empty.
     */
    public final HashSet<String> trustedIps;

    public SecureConnectionChecker(Context context) {

        stageTimes = new long[TimingType.values().length];
        urlChecker = new UrlChecker(StatsReporter.getInstance(context), ServiceLocator.getInstance().nativeHandle);
        certificateChecker = new CertificateVerdictConverter();
        dnsChecker = new DnsCheckerImpl();
        trustedIps = new HashSet<String>(0);
    }

    /**
     * Passes the scheme and the full URI text, so only an https URI gets past the protocol check.
     */
    public List<String> checkUri(URI uri, boolean checkFinalUrl) throws IOException {
        return checkHttpsUrl(uri.getScheme(), checkFinalUrl, uri.toString());
    }

    /**
     * Returns null for a null or empty list, and the first entry under FirstIpOnly without
     * touching the network. Under AllIps it returns the single entry, or else the first address
     * that accepts a TCP connection; any other policy throws IllegalArgumentException.
     */
    public static String selectConnectableIp(List<String> trustedIps, int port, ConnectionIpPolicy connectionIpPolicy, Proxy proxy) {
        String str = null;
        if (trustedIps != null && !trustedIps.isEmpty()) {
            if (connectionIpPolicy == ConnectionIpPolicy.FirstIpOnly) {
                str = trustedIps.get(0);
            } else {
                if (connectionIpPolicy != ConnectionIpPolicy.AllIps) {
                    throw new IllegalArgumentException("Wrong connection mode: " + connectionIpPolicy);
                }
                if (trustedIps.size() == 1) {
                    str = trustedIps.get(0);
                } else {
                    // Returns the first address that accepts a connection
                    for (String connectIp : trustedIps) {
                        // Port -1 means none was given and falls back to 443. For example, with
                        // [a, b] and port -1, a refused connection to a:443 moves on to b:443, and
                        // b is returned if it connects. The socket only probes reachability and is
                        // closed either way; if every address fails, the result is null.
                        InetSocketAddress address = new InetSocketAddress(connectIp, port != -1 ? port : 443);
                        Socket socket;
                        if (proxy == null) {
                            socket = new Socket();
                        } else {
                            socket = new Socket(proxy);
                        }
                        try {
                            socket.connect(address);
                        } catch (IOException e) {
                            continue;
                        } finally {
                            IoUtils.closeQuietly(socket);
                        }
                        str = connectIp;
                        break;
                    }
                }
            }
        }
        return str;
    }

    public List<String> checkHttpsUrl(String protocol, boolean checkFinalUrl, String urlStr) throws IOException {
        ArrayList resolvedIps;
        // The comparison ignores case, so HTTPS also passes.
        if (!"https".equalsIgnoreCase(protocol)) {
            throw new IllegalArgumentException(CommonUtils2.concatThree("Unsupported protocol: '", protocol, "', use 'https' only!"));
        }
        Arrays.fill(stageTimes, 0);
        // The URL is parsed only so that bad input throws MalformedURLException, an IOException,
        // before any network work.
        new URL(urlStr).getHost();
        long startCheck = SystemClock.uptimeMillis();
        // Cloud path: the host is resolved locally, then the DNS checker gives a verdict on those
        // addresses. DnsIpTime covers local resolution and DnsInKsnTime covers the lookup.
        if (trustedIps.size() <= 0) {
            URL url2 = NetworkFileUtils.getUrl(urlStr);
            ArrayList<InetAddress> addresses = DnsCheckerImpl.resolveAllAddresses(url2.getHost());
            long dnsCheckStartedAt = SystemClock.uptimeMillis();
            DnsCheckResult dnsCheckResult = dnsChecker.lookupUrl(url2, addresses);
            long dnsCheckEndedAt = SystemClock.uptimeMillis();
            stageTimes[TimingType.DnsInKsnTime.ordinal()] = dnsCheckEndedAt - dnsCheckStartedAt;
            stageTimes[TimingType.DnsIpTime.ordinal()] = dnsCheckStartedAt - startCheck;
            DnsVerdict verdict = dnsCheckResult.verdict;
            ArrayList<String> ipAddresses = dnsCheckResult.addresses;
            // CloudUnreachable and Unknown always fail and Trusted always passes. Partial and
            // Untrusted pass only when checkFinalUrl is false, so a final URL must be fully
            // trusted. A passing verdict still fails on an empty address list.
            switch (verdict) {
                case CloudUnreachable:
                    throw new UntrustedDnsException("DNS check failed");
                case Unknown:
                    throw new UntrustedDnsException("DNS check verdict: Unknown");
                case Trusted:
                    resolvedIps = new ArrayList<String>();
                    resolvedIps.addAll(ipAddresses);
                    break;
                case Partial:
                case Untrusted:
                    if (checkFinalUrl) {
                        throw new UntrustedDnsException("DNS check verdict: " + verdict.toString());
                    }
                    resolvedIps = new ArrayList<String>();
                    resolvedIps.addAll(ipAddresses);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown verdict: " + verdict);
            }

            if (resolvedIps.isEmpty()) {
                throw new IllegalArgumentException("Trusted ip list can't be empty for verdict " + verdict);
            }
        } else {
            // Local path: only resolved addresses whose text form is in trustedIps are kept, timed
            // as DnsLocalTime. An empty result fails as Untrusted.
            ArrayList<InetAddress> asList = DnsCheckerImpl.resolveAllAddresses(NetworkFileUtils.getUrl(urlStr).getHost());
            resolvedIps = new ArrayList<String>();
            for (InetAddress inetAddress : asList) {
                String str2 = inetAddress.getHostAddress();
                if (trustedIps.contains(str2)) {
                    resolvedIps.add(str2);
                }
            }
            stageTimes[TimingType.DnsLocalTime.ordinal()] = SystemClock.uptimeMillis() - startCheck;
            if (resolvedIps.size() == 0) {
                throw new UntrustedDnsException("DNS check verdict: Untrusted");
            }
        }
        long urlReputationStartedAt = SystemClock.uptimeMillis();
        UrlInfo urlReputationUrlInfo = urlChecker.checkUrl(urlStr, UrlCheckerClientEnum.WebClient);
        stageTimes[TimingType.UrlReputationTime.ordinal()] = SystemClock.uptimeMillis() - urlReputationStartedAt;
        // A reputation verdict of 2 stops the check; every other value goes on to the certificate
        // stage.
        if (urlReputationUrlInfo.mVerdict == 2) {
            throw new UntrustedUrlReputationException("Check URL reputation failed, info: bad url");
        }
        try {
            // The certificate check may throw CertificateException without declaring it
            if (false) {
                throw (CertificateException) null;
            }
            CertificateChecker checker = certificateChecker.checker;
            URL url;
            try {
                url = NetworkFileUtils.getUrl(urlStr);
            } catch (MalformedURLException e) {
                throw new IllegalArgumentException(e.getMessage());
            }
            Verdict2 verdict;
            VerdictResult verdictResult = CertificateVerdictConverter.toVerdictResult(checker.checkUrl(url));
            verdict = verdictResult.verdict;
            verdictResult.toString();
            // The checker's own timings for the three certificate steps are copied into the
            // matching slots.
            stageTimes[TimingType.CertGenerateChainTime.ordinal()] = verdictResult.timeFor(VerdictTimeType.CertGenerateChainTime);
            stageTimes[TimingType.CertCheckByChainTime.ordinal()] = verdictResult.timeFor(VerdictTimeType.CertCheckByChainTime);
            stageTimes[TimingType.CertCheckByFingerprintTime.ordinal()] = verdictResult.timeFor(VerdictTimeType.CertCheckByFingerprintTime);
            // Only Untrusted fails; any other certificate verdict returns the IP list from the DNS
            // stage.
            if (verdict == Verdict2.Untrusted) {
                throw new UntrustedCertificateException("Check certificate for HTTPS site failed, verdict: Untrusted");
            }
            return resolvedIps;
        } catch (CertificateException e) {
            throw new UntrustedCertificateException(e.toString(), e);
        }
    }
}
