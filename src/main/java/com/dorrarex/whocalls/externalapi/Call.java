package com.dorrarex.whocalls.externalapi;

import androidx.annotation.NonNull;

import app.flows2.CallState2;

import com.dorrarex.components.utils.annotations.WhoCallsPublicAPI;

/**
 * State and number of one call, as passed to the CallListener callbacks. Both getters are declared
 * non-null.
 */
@WhoCallsPublicAPI
public interface Call {

    /**
     * @return the state of call
     */
    @NonNull
    CallState2 getCallState();

    /**
     * @return the phone number that called us
     */
    @NonNull
    String getPhoneNumber();
}
