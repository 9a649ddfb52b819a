package com.norsavia.license;

import com.dorrarex.components.utils.annotations.PublicAPI;
import com.dorrarex.components.utils.annotations.WhoCallsPublicAPI;

/**
 * Exception when the license does not allow the requested work.
 */
@PublicAPI
@WhoCallsPublicAPI
public class SdkLicenseViolationException extends SdkLicenseException {

    private static final long serialVersionUID = 1L;

    /**
     * Creates an instance of exception.
     */
    public SdkLicenseViolationException() {
        super("License violation");
    }

    /**
     * Creates an instance of exception.
     *
     * @param message   Error description.
     * @param errorCode Internal error code.
     */
    public SdkLicenseViolationException(String message, int errorCode) {
        super(message, errorCode);
    }
}
