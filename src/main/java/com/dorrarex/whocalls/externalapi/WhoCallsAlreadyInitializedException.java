/*
 * Checked SDK exception whose only constructor sets a fixed message that points the caller to
 * WhoCallsSdkFactory#getWhoCallsSdkManager().
 */
package com.dorrarex.whocalls.externalapi;

import com.dorrarex.components.utils.annotations.WhoCallsPublicAPI;

@WhoCallsPublicAPI
public class WhoCallsAlreadyInitializedException extends WhoCallsSdkException {

    public WhoCallsAlreadyInitializedException() {
        super("WhoCalls SDK is already initialized. Use method WhoCallsSdkFactory#getWhoCallsSdkManager() instead");
    }
}
