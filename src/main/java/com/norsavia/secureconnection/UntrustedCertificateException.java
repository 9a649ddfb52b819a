package com.norsavia.secureconnection;

import com.dorrarex.components.utils.annotations.PublicAPI;

/**
 * Secure connection exception for an untrusted certificate.
 */
@PublicAPI
public class UntrustedCertificateException extends SecureConnectionException {

    /**
     * Caught by both SecureConnectionException and IOException handlers. It has its own fixed
     * serialVersionUID for serialized compatibility.
     */
    private static final long serialVersionUID = -8873596987648154459L;

    /**
     * Creates an exception with an empty explanation.
     */
    public UntrustedCertificateException() {
    }

    /**
     * Creates an exception with the specified explanation.
     *
     * @param message Error description.
     */
    public UntrustedCertificateException(String message) {
        super(message);
    }

    /**
     * Creates an exception with the specified explanation and the cause.
     *
     * @param message Error description.
     * @param cause   {@code Throwable}, which is a cause of exception.
     */
    public UntrustedCertificateException(final String message,
                                         final Throwable cause) {
        // The cause is passed up through SecureConnectionException to IOException.
        super(message, cause);
    }
}
