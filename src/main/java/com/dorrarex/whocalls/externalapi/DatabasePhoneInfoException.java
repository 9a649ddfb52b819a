package com.dorrarex.whocalls.externalapi;

import com.dorrarex.components.utils.annotations.WhoCallsPublicAPI;

/**
 *  Exception is thrown if information cannot be provided by database.
 */
@WhoCallsPublicAPI
public class DatabasePhoneInfoException extends WhoCallsSdkException {

    private static final long serialVersionUID = 3443097187922231316L;

    /**
     * Common parent, so callers can catch both database failures with one clause.
     */
    public DatabasePhoneInfoException(String message, Throwable cause) {
        super(message, cause);
    }
}
