package com.dorrarex.whocalls;

/**
 * Thrown when the phone number categories could not be loaded; the cause tells why.
 */
public class CategoriesReceiveFailedException extends Exception {

    private static final long serialVersionUID = 1L;

    public CategoriesReceiveFailedException(Throwable cause) {
        super(cause);
    }
}
