// Stand-in for a class of the bundled fraud-protection SDK (com.lormero.sdk), which the registry does not
// serve: only the member the app calls. The host check is handed to the platform's default verifier.
package com.lormero.sdk.core;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class SslHelper {

    private SslHelper() {
    }

    /** Checks the peer certificate of the session against the host name. */
    public static boolean verifyHostname(String host, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
    }
}
