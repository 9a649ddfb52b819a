/*
 * Checked SDK exception for a missing permission, carrying only a message and no cause.
 */
package com.dorrarex.whocalls.externalapi;

import com.dorrarex.components.utils.annotations.WhoCallsPublicAPI;

@WhoCallsPublicAPI
public class MissingPermissionException extends WhoCallsSdkException {
    public MissingPermissionException(String message) {
        super(message);
    }
}
