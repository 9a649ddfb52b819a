/*
 * Chooses how TLS hostnames are checked, using an integer mode fixed at construction: either
 * SslHelper's own check or the platform's default verifier.
 */
package com.lormero.sdk.core;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class ConfigurableHostnameVerifier implements HostnameVerifier {
    /**
     * Public and final, so it cannot change after construction; only 0 is special, and every other
     * value, negatives included, selects the platform verifier.
     */
    public final int mode;

    public ConfigurableHostnameVerifier(int mode) {
        this.mode = mode;
    }

    // Mode 0 delegates to SslHelper; any other mode delegates to the platform's default verifier.
    @Override
    public final boolean verify(String host, SSLSession session) {
        return switch (mode) {
            case 0 -> SslHelper.verifyHostname(host, session);
            default -> HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
        };
    }
}
