package com.norsavia.license;

import com.dorrarex.components.utils.annotations.PublicAPI;
import com.dorrarex.components.utils.annotations.WhoCallsPublicAPI;

/**
 * Exception while processing a serial number.
 */
@PublicAPI
@WhoCallsPublicAPI
public class SdkLicenseException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Internal error code.
     */
    public final int errorCode;

    /**
     * Creates an instance of exception.
     */
    public SdkLicenseException() {
        super("License");
        // 0 is what constructors without a code store. An explicit code of 0 cannot be told apart
        // from no code.
        errorCode = 0;
    }

    /**
     * Creates an instance of exception.
     *
     * @param message Error description.
     */
    public SdkLicenseException(String message) {
        super(message);
        errorCode = 0;
    }

    /**
     * Creates an instance of exception.
     *
     * @param message   Error description.
     * @param errorCode Internal error code.
     */
    public SdkLicenseException(String message, int errorCode) {
        super(message);
        // The only constructor that stores a caller-supplied code.
        this.errorCode = errorCode;
    }
}
