package com.norsavia.secureconnection;

import org.apache.http.conn.ssl.AbstractVerifier;

/**
 * Hostname verifier for {@link SecureHttpClientBase}.
 */
public final class SecureHostnameVerifier extends AbstractVerifier {
    public SecureHttpClientBase client;

    /**
     * Creates an instance of this class.
     *
     * @param client HTTP client.
     */
    public SecureHostnameVerifier(SecureHttpClientBase client) {
    }

    /**
     * AbstractVerifier passes the host name with the certificate's common names and subject
     * alternative names.
     */
    @Override
    public final void verify(final String host, final String[] cns,
                             final String[] subjectAlts) {
        throw null;
    }

}
