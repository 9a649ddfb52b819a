package com.dorrarex.whocalls.externalapi;

import com.dorrarex.components.utils.annotations.WhoCallsPublicAPI;

/**
 * Checked root of the SDK exceptions. Catching it covers license, permission, initialization and
 * database failures.
 */
@WhoCallsPublicAPI
public class WhoCallsSdkException extends Exception {

    /**
     * Keep this value fixed so serialized instances stay compatible.
     */
    private static final long serialVersionUID = 6058727222197769424L;

    /**
     * Constructs a WhoCallsSdkException with the specified detail message.
     *
     * @param message The detail message for this exception.
     */
    public WhoCallsSdkException(String message) {
        super(message);
    }

    /**
     * Constructs a WhoCallsSdkException with the specified detail message.
     *
     * @param message The detail message for this exception.
     * @param cause The underlying cause of the exception.
     */
    public WhoCallsSdkException(String message, Throwable cause) {
        super(message, cause);
    }
}
