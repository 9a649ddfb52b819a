package com.norsavia.secureconnection;

import com.dorrarex.components.utils.annotations.PublicAPI;

import java.io.IOException;

/**
 * Any exception during interaction with system of secure connection.
 */
@PublicAPI
public class SecureConnectionException extends IOException {

    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable. As an IOException
     * subclass, this exception is caught by ordinary I/O handlers.
     */
    private static final long serialVersionUID = 5678844258671008123L;

    /**
     * Creates an exception with an empty explanation.
     */
    public SecureConnectionException() {
    }

    /**
     * Creates an exception with the specified explanation.
     *
     * @param message Error description.
     */
    public SecureConnectionException(String message) {
        super(message);
    }

    /**
     * Creates an exception with the specified explanation and the cause.
     *
     * @param message Error description.
     * @param cause   {@code Throwable}, which is a cause of exception.
     */
    public SecureConnectionException(final String message,
                                     final Throwable cause) {
        // The cause is kept through IOException's (String, Throwable) constructor.
        super(message, cause);
    }
}
