/*
 * Checked SDK exception for licensing problems; its only constructor takes both a message and an
 * underlying cause, which are passed straight up.
 */
package com.dorrarex.whocalls.externalapi;

import com.dorrarex.components.utils.annotations.WhoCallsPublicAPI;

@WhoCallsPublicAPI
public class WhoCallsSdkLicenseException extends WhoCallsSdkException {
    private static final long serialVersionUID = -7047952534720952613L;

    public WhoCallsSdkLicenseException(String message, Throwable cause) {
        super(message, cause);
    }
}
