package com.norsavia.license;

import com.dorrarex.components.utils.annotations.PublicAPI;
import com.dorrarex.components.utils.annotations.WhoCallsPublicAPI;

/**
 * Exception while sending a serial number by means of networking.
 */
@PublicAPI
@WhoCallsPublicAPI
public class SdkLicenseNetworkException extends SdkLicenseException {

    private static final long serialVersionUID = 1L;

    /**
     * Creates an instance of exception.
     */
    public SdkLicenseNetworkException() {
        // Uses the default message "License network". errorCode is 0.
        super("License network");
    }

    /**
     * Creates an instance of exception.
     *
     * @param message Error description.
     */
    public SdkLicenseNetworkException(String message) {
        // Message only, so the parent sets errorCode to 0.
        super(message);
    }

    /**
     * Creates an instance of exception.
     *
     * @param message   Error description.
     * @param errorCode Internal error code.
     */
    public SdkLicenseNetworkException(String message, int errorCode) {
        super(message, errorCode);
    }
}
