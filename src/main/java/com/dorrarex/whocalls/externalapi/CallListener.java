/*
 * Callback interface through which a client is told when there are no active calls, or when a
 * given Call rings, becomes active or ends.
 */
package com.dorrarex.whocalls.externalapi;

import androidx.annotation.NonNull;

import com.dorrarex.components.utils.annotations.WhoCallsPublicAPI;

@WhoCallsPublicAPI
public interface CallListener {

    void onNoActiveCalls();

    void onCallRinging(@NonNull final Call in);

    void onCallActive(@NonNull final Call in);

    void onCallEnded(@NonNull final Call in);
}
