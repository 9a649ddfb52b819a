package com.norsavia.license;

import com.dorrarex.components.utils.annotations.PublicAPI;
import com.dorrarex.components.utils.annotations.WhoCallsPublicAPI;

/**
 * Exception while processing datetime.
 */
@PublicAPI
@WhoCallsPublicAPI
public class SdkLicenseDateTimeException extends SdkLicenseException {

    private static final long serialVersionUID = 1L;

    /**
     * Creates an instance of exception.
     */
    public SdkLicenseDateTimeException() {
        // Goes through the parent's message-only constructor, so errorCode is 0.
        super("License datetime");
    }

    /**
     * Creates an instance of exception.
     *
     * @param message   Error description.
     * @param errorCode Internal error code.
     */
    public SdkLicenseDateTimeException(String message, int errorCode) {
        super(message, errorCode);
    }
}
