package com.lormero.sdk.core;

import javax.net.ssl.SSLSession;

import tls.verify.CertificateHostnameVerifier;

/**
 * TLS helpers of the SDK.
 */
public final class SslHelper {

    private SslHelper() {
    }

    /**
     * Checks the peer certificate of the session against the host name.
     */
    public static boolean verifyHostname(String host, SSLSession session) {
        return CertificateHostnameVerifier.INSTANCE.verify(host, session);
    }
}
