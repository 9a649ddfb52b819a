/*
 * Callback that receives the non-null OfflineBaseUpdateResult when an offline base update
 * finishes.
 */
package com.dorrarex.whocalls.externalapi;

import androidx.annotation.NonNull;

import app.flows2.OfflineBaseUpdateResult;

import com.dorrarex.components.utils.annotations.WhoCallsPublicAPI;

@WhoCallsPublicAPI
public interface UpdateListener {
    void onUpdateFinished(@NonNull OfflineBaseUpdateResult result);
}
