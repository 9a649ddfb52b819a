/*
 * Holds the parameters of one call-filter statistics request, namely key, caller id, mnc and mcc,
 * together with a native callback receiver created for it in the constructor. The receiver pointer
 * is passed to WhoCallsKsnProvider.getCallFilterStatisticsForCallerAsync and released by
 * releaseNativeReceiver. Both pointer accessors are synchronized, so a read cannot interleave with
 * a release.
 */
package com.dorrarex.whocalls.ksnprovider;

import androidx.annotation.NonNull;

import com.dorrarex.components.utils.annotations.NotObfuscated;

import java.io.IOException;

import norsavia.core.SdkTag;

@Deprecated
@NotObfuscated
public class AsyncCallFilterListener {
    private final String key;
    private final String callerId;
    private final int mnc;
    private final int mcc;
    private long nativeReceiverPointer;

    public AsyncCallFilterListener(
            long ksnHandle,
            String key,
            String callerId,
            final int mnc,
            final int mcc,
            @NonNull
            SdkTag logTag
    ) throws IOException {
        this.key = key;
        this.callerId = callerId;
        this.mnc = mnc;
        this.mcc = mcc;
        // The native side receives this object itself; a zero pointer means no receiver was made,
        // and throwing here ensures no listener exists without one.
        nativeReceiverPointer = WhoCallsKsnProvider.getNativeKsnCallbackReceiverForCallFilter(ksnHandle, this);
        if (nativeReceiverPointer == 0) {
            throw new IllegalStateException("Native callback receiver creation failed");
        }
    }

    public String getCallerId() {
        return callerId;
    }

    public String getKey() {
        return key;
    }

    public int getMcc() {
        return mcc;
    }

    public int getMnc() {
        return mnc;
    }

    public synchronized long getNativeCallbackReceiverPointer() {
        return nativeReceiverPointer;
    }

    public void onInfoReceiveFail(int status) {
        throw null;
    }

    public void onInfoReceived(byte[] statJson, byte[] questJson) {
        throw null;
    }

    /**
     * Resetting the pointer to zero after freeing it turns further calls into no-ops, and any
     * Throwable from the native free is swallowed, so releasing never throws to the caller.
     */
    public synchronized void releaseNativeReceiver() {
        try {
            if (nativeReceiverPointer != 0) {
                WhoCallsKsnProvider.freeNativeKsnCallbackReceiverForCallFilter(nativeReceiverPointer);
                nativeReceiverPointer = 0;
            }
        } catch (Throwable ignored) {
        }
    }
}
