/*
 * Validates TLS server certificates through the platform default hostname verifier, but checks one
 * configured host name against a second name instead.
 */
package norsavia.core;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AliasHostnameVerifier implements HostnameVerifier {

    public final String expectedHost;

    public final String redirectHost;

    public AliasHostnameVerifier(String str, String str2) {
        expectedHost = str;
        redirectHost = str2;
    }

    @Override
    public boolean verify(String hostname, SSLSession sSLSession) {
        // The match is exact and case-sensitive. A null expectedHost never matches, so every name
        // goes straight to the default check.
        if (hostname.equals(expectedHost)) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(redirectHost, sSLSession);
        }
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sSLSession);
    }
}
