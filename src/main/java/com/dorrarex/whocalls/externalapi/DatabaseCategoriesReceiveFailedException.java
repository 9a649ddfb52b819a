package com.dorrarex.whocalls.externalapi;

import com.dorrarex.components.utils.annotations.WhoCallsPublicAPI;

/**
 *  Exception is thrown if information about categories cannot be provided by the database.
 */
@WhoCallsPublicAPI
public class DatabaseCategoriesReceiveFailedException extends DatabasePhoneInfoException {

    private static final long serialVersionUID = -724631703279654879L;

    /**
     * Thrown by requestPhoneNumberInfoFromCloud when categories fail. A catch of
     * DatabasePhoneInfoException also catches this one.
     */
    public DatabaseCategoriesReceiveFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
