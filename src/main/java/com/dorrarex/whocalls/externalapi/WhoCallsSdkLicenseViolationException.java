/*
 * Checked SDK exception with a null message; its only constructor is protected, so only this
 * package or subclasses can create it.
 */
package com.dorrarex.whocalls.externalapi;

import com.dorrarex.components.utils.annotations.WhoCallsPublicAPI;

@WhoCallsPublicAPI
public class WhoCallsSdkLicenseViolationException extends WhoCallsSdkException {
    private static final long serialVersionUID = -7047952534720952613L;

    protected WhoCallsSdkLicenseViolationException() {
        super(null);
    }
}
