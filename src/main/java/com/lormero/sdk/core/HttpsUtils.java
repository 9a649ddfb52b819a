/*
 * Static HTTPS helpers: proxy choice and proxy-failure reporting through the registry's
 * ProxySelector, reading or discarding response bodies, SSL setup through SslHelper, and
 * public-key pinning against a set of Base64 strings. Proxy, read and drain failures are logged
 * and turned into a null result or a no-op. Pinning and SSL setup instead let their exceptions
 * reach the caller.
 */
package com.lormero.sdk.core;

import com.lormero.sdk.Constants;
import com.lormero.sdk.ListenerRegistry;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.security.cert.Certificate;
import java.util.Base64;
import java.util.List;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public class HttpsUtils {
    /**
     * Computed once when the class loads and used as the tag for every log call in this class.
     */
    private static final String logTag = StringDecoder.decode(Constants.stringData, Constants.stringKey, 44, null);
    private static boolean loggingEnabled = false;

    public static Proxy selectProxy(String urlStr) {
        try {
            ProxySelector proxySelector = ListenerRegistry.getProxySelector();
            if (proxySelector != null) {
                // URI.create throws on a malformed URL string; that exception lands in the catch
                // below and the method returns null.
                List<Proxy> l = proxySelector.select(URI.create(urlStr));
                Proxy p = null;
                if (l != null && !l.isEmpty())
                    p = l.get(0);
                // Only the first proxy in the list is used, and NO_PROXY is treated the same as
                // having no proxy at all.
                if (p != null && !p.equals(Proxy.NO_PROXY))
                    return p;
            }
        } catch (Exception e) {
            Logger2.warn(logTag, "failed to get proxy: " + e.getMessage());
        }
        // Null covers three cases: no selector is registered, the selector asked for a direct
        // connection, or lookup failed.
        return null;
    }

    public static String readResponse(HttpsURLConnection conn) {
        try {
            InputStream is = conn.getInputStream();
            if (is != null) {
                StringBuilder sb = new StringBuilder();
                // readLine drops line terminators, so a body of "a\nb" comes back as "ab"; the
                // reader decodes with the platform default charset.
                BufferedReader in = new BufferedReader(new InputStreamReader(is), 256);
                String inputLine;
                while((inputLine = in.readLine()) != null)
                    sb.append(inputLine);
                in.close();
                return sb.toString();
            }
        } catch (Exception e) {
            // HttpURLConnection.getInputStream throws for status codes 400 and above, so error
            // responses also end here and give null.
            Logger2.warn(logTag, "failed to read response from server", e);
        }
        return null;
    }

    /**
     * A null or empty set disables pinning. Otherwise a single certificate anywhere in the server
     * chain whose key matches is enough to pass.
     */
    public static boolean verifyPinnedCertificate(HttpsURLConnection conn, Set<String> certificates, boolean loggingEnabled) throws Exception {
        if (certificates == null || certificates.isEmpty())
            return true;

        for (Certificate cert : conn.getServerCertificates()) {
            // Pins must be standard padded Base64 of the key's encoded form, the X.509
            // SubjectPublicKeyInfo bytes, to match this string exactly.
            byte[] encodedPublicKey = Base64.getEncoder().encode(cert.getPublicKey().getEncoded());
            String pinnedActivePublicKey = new String(encodedPublicKey);
            if (certificates.contains(pinnedActivePublicKey)) {
                if (loggingEnabled)
                    Logger2.info(logTag, "SSL pinning check for " + conn.getURL() + " succeeded");
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the error body to its end and closes it so HttpURLConnection can reuse the underlying
     * connection. The content is discarded.
     */
    public static void drainErrorStream(HttpsURLConnection conn) {
        try
        {
            InputStream eis = conn.getErrorStream();
            if (eis != null) {
                BufferedReader in = new BufferedReader(new InputStreamReader(eis), 256);
                String inputLine;
                while ((inputLine = in.readLine()) != null);
                in.close();
            }
        } catch (IOException e) {
            Logger2.warn(logTag, "failed to read error from " + conn.getURL() + ": " + e.getMessage());
        }
    }

    /**
     * Passes a failed proxy attempt back to the registered selector. A null proxy makes address()
     * throw inside the try, so that case is only logged.
     */
    public static void reportProxyFailure(String urlStr, Proxy proxy, IOException e) {
        ProxySelector proxySelector = ListenerRegistry.getProxySelector();
        if (proxySelector != null)
            try {
                proxySelector.connectFailed(URI.create(urlStr), proxy.address(), e);
            } catch (Exception ex) {
                Logger2.warn(logTag, "failed to get proxy connection error: " + ex.getMessage());
            }
    }

    /**
     * Thin delegate to SslHelper; any exception it raises reaches the caller unchanged.
     */
    public static void configureSsl(HttpsURLConnection conn, boolean includeSystemCa) throws Exception {
        SslHelper.configureConnection(conn, includeSystemCa);
    }
}
