package com.dorrarex.components.certificatechecker;

import android.os.SystemClock;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.security.auth.x500.X500Principal;

import norsavia.core.AcceptAllHostnameVerifier;
import norsavia.core.TrustAllManager;

import lombok.SneakyThrows;

/**
 * Fetches the certificate chain of an HTTPS server and checks it; the final verdict comes from native code.
 */
public class CertificateChecker {
    /**
     * Two minutes = 120000 ms, applied separately to connecting and to reading.
     */
    public static final int TIMEOUT_MS = (int)TimeUnit.MINUTES.toMillis(2);

    /**
     * serverIp and certificateChain are overwritten by each checkUrl call; handle is passed
     * unchanged to the native check.
     */
    public String serverIp;
    public byte[][] certificateChain;
    public int timeoutMillis = TIMEOUT_MS;

    public final long handle;

    public CertificateChecker(long handle) {
        this.handle = handle;
    }

    @SneakyThrows
    public final CheckResult checkUrl(URL url) {

        if (!url.getProtocol().equals("https"))
            throw new IllegalArgumentException("Invalid URL: only HTTPS protocol is supported");

        // Marks the start of the timed span. Telemetry position is the time from here until just
        // before the native check, e.g. 100 to 350 gives 250 ms.
        final long responseTime = SystemClock.uptimeMillis();
        Certificate[] certsChain;

        HttpsURLConnection connection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
        // accept any certificate and host, so that the chain can be fetched and judged below
        TrustManager[] trustManagers = new TrustManager[] {
            new TrustAllManager()
        };
        AcceptAllHostnameVerifier verifier = new AcceptAllHostnameVerifier();
        SSLContext sslContext;
        try {
            sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());
        } catch (Exception e) {
            throw new RuntimeException("Failed to init SSLContext for CertificateChecker", e);
        }
        connection.setSSLSocketFactory(sslContext.getSocketFactory());
        connection.setHostnameVerifier(verifier);
        connection.setConnectTimeout(timeoutMillis);
        connection.setReadTimeout(timeoutMillis);
        try {
            connection.connect();
            try {
                // getServerCertificates throws if no handshake has completed. Reading the input
                // stream forces one before the retry.
                certsChain = connection.getServerCertificates();
            } catch (Exception e) {
                connection.getInputStream();
                certsChain = connection.getServerCertificates();
            }
        } finally {
            connection.disconnect();
        }

        CheckResult result = new CheckResult(Verdict.Unknown.ordinal(), ExtendedVerdict.Unspecified.ordinal(), 0);

        // This lookup is separate from the connection; an unresolvable host throws here and is
        // rethrown through @SneakyThrows.
        serverIp = InetAddress.getByName(url.getHost()).getHostAddress();

        // The swaps below act on this copy, not on the connection's array.
        certsChain = certsChain.clone();

        // Each name maps to its last index. Duplicate names collapse, so a size below the chain
        // length means repeated or missing names.
        HashMap<X500Principal, Integer> issuers = new LinkedHashMap<>();
        HashMap<X500Principal, Integer> subjects = new LinkedHashMap<>();

        // scan for cert chain
        for (int i = 0; i < certsChain.length; ++i) {
            Certificate cert = certsChain[i];
            if (cert instanceof X509Certificate) {
                X509Certificate x509Cert = (X509Certificate)cert;
                X500Principal issuer = x509Cert.getIssuerX500Principal();
                if (issuer != null) {
                    issuers.put(issuer, i);
                }
                X500Principal subject = x509Cert.getSubjectX500Principal();
                if (subject != null) {
                    subjects.put(subject, i);
                }
            }
        }
        // sort cert chain
        boolean oneOfIssuerIsNotPresent   = issuers.size() < certsChain.length;
        boolean allIssuersAndSubjectsExist   = issuers.size() == certsChain.length && subjects.size() == certsChain.length;
        // Sorting is skipped only when all issuers are distinct but some subjects repeat.
        if (oneOfIssuerIsNotPresent || allIssuersAndSubjectsExist) {
            for (int i = 0; i < certsChain.length; ++i) {
                Certificate cert = certsChain[i];
                if (cert instanceof X509Certificate && i > 0) {
                    X509Certificate prevX5CCert = (X509Certificate)certsChain[i - 1];
                    X500Principal prevIssuer = prevX5CCert.getIssuerX500Principal();
                    if (prevIssuer != null) {
                        // Moves the issuer of the previous cert into slot i. Example: for [leaf,
                        // root, intermediate] with leaf issued by intermediate, at i = 1 the
                        // subject index is 2, so the swap gives [leaf, intermediate, root].
                        Integer position = subjects.get(prevIssuer);
                        if (position != null) {
                            if (!Integer.valueOf(i).equals(position)) {
                                Certificate tmp = certsChain[i];
                                certsChain[i] = certsChain[position];
                                certsChain[position] = tmp;
                            }
                        }
                    }
                }
            }
        }

        // check and convert to DER format
        byte[][] certsChainDER = new byte[certsChain.length][];
        for (int i = 0; i < certsChain.length; ++i) {
            Certificate cert = certsChain[i];
            if (!(cert instanceof X509Certificate)) {
                throw new CertificateException("Certificate is not X509 type!");
            }
            certsChainDER[i] = cert.getEncoded();
        }
        certificateChain = certsChainDER;

        boolean integrityCertCheckStatus = true;
        for (int i = 0; i < certsChain.length; ++i) {
            Certificate cert = certsChain[i];
            if (!(cert instanceof X509Certificate)) {
                throw new CertificateException("Certificate is not X509 type!");
            }
            if (i > 0) {
                X509Certificate prev = (X509Certificate)certsChain[i - 1];
                X509Certificate curr  = (X509Certificate)cert;
                try {
                    // Each cert must verify under the next cert's key; the last cert is not
                    // checked against anything here.
                    prev.verify(curr.getPublicKey());
                } catch (CertificateException| NoSuchAlgorithmException| InvalidKeyException| NoSuchProviderException| SignatureException e) {
                    integrityCertCheckStatus = false;
                }
            }
        }

        // A broken link ends with Untrusted/InvalidChain, and the native check is skipped.
        if (!integrityCertCheckStatus) {
            result = new CheckResult(Verdict.Untrusted.ordinal(), ExtendedVerdict.InvalidChain.ordinal(), 0);
        }

        final long endTime = SystemClock.uptimeMillis();

        if (result.getVerdict() != Verdict.Untrusted) {
            int port = url.getPort();
            // -1 means no explicit port, so the scheme default (443 for HTTPS) is used.
            if (port == -1)
                port = url.getDefaultPort();
            result = checkCertificate(url.getHost(), serverIp, port, certificateChain, handle);
        }
        result.getTelemetry().position = endTime - responseTime;
        return result;
    }

    private native CheckResult checkCertificate(String domain, String serverIp, int port, byte[][] chain, long handle) throws IOException;

    private static native void init();

    static {
        // Native setup runs once, when the class is first initialized.
        init();
    }
}
