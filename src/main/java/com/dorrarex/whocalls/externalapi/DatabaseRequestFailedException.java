package com.dorrarex.whocalls.externalapi;

import com.dorrarex.components.utils.annotations.WhoCallsPublicAPI;

/**
 *  Exception is thrown if information cannot be provided by the database because the request failed.
 */
@WhoCallsPublicAPI
public class DatabaseRequestFailedException extends DatabasePhoneInfoException {

    private static final long serialVersionUID = 2569535462469727715L;

    /**
     * The message carries the cloud error code, and the original cloud exception is kept as the
     * cause.
     */
    public DatabaseRequestFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
