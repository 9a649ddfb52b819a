/*
 * Tracks one asynchronous caller-info lookup for a phone number. The constructor obtains a native
 * callback receiver bound to this object, and its pointer is passed to
 * WhoCallsKsnProvider.getCallerInfoAsync. When native code calls onInfoReceived or
 * onInfoReceiveFail, the pending entry stored under the number's E.164 form is removed from the
 * CloudCallerInfoProvider given as registry, and that entry's receiver is freed, whichever way the
 * request ends. On success the reply bytes are decoded as UTF-8 and passed, along with both
 * callbacks, to CloudCallerInfoProvider.parseCallerInfo.
 */
package com.dorrarex.whocalls.ksnprovider;

import androidx.annotation.NonNull;

import com.dorrarex.components.utils.annotations.NotObfuscated;
import com.dorrarex.whocalls.externalapi.PhoneNumber;

import java.io.IOException;

import norsavia.core.CategoryMarker;
import norsavia.core.CloudCallerInfoProvider;
import norsavia.core.SdkFlag;
import norsavia.core.ThreadPoolHolder;

import org.json.JSONException;

@Deprecated
@NotObfuscated
public class AsyncCallerInfoListener {

    private final PhoneNumber phoneNumber;
    private final SdkFlag registry;
    private long nativeReceiverPointer;
    private final ThreadPoolHolder failCallback;
    private final CategoryMarker infoCallback;

    public AsyncCallerInfoListener(
            long ksnHandle,
            @NonNull
            PhoneNumber phoneNumber,
            @NonNull
            SdkFlag registry,
            @NonNull
            CategoryMarker infoCallback,
            @NonNull
            ThreadPoolHolder failCallback
    ) throws IOException {
        this.phoneNumber = phoneNumber;
        this.registry = registry;
        nativeReceiverPointer = WhoCallsKsnProvider.getNativeKsnCallbackReceiverForCallerInfo(ksnHandle, this);
        this.failCallback = failCallback;
        // With a zero pointer the constructor throws before infoCallback is assigned, so no
        // listener without a receiver is ever returned.
        if (nativeReceiverPointer == 0) {
            throw new IllegalStateException("Native callback receiver creation failed");
        } else {
            this.infoCallback = infoCallback;
        }
    }

    public synchronized long getNativeCallbackReceiverPointer() {
        return nativeReceiverPointer;
    }

    public PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

    public void onInfoReceiveFail(int status) {
        // The registry must really be a CloudCallerInfoProvider, otherwise this cast throws
        // ClassCastException.
        final CloudCallerInfoProvider provider = (CloudCallerInfoProvider) registry;
        // Drop the pending request for this number and free its native receiver.
        final AsyncCallerInfoListener listener =
                (AsyncCallerInfoListener) provider.pendingListeners.remove(phoneNumber.getE164PhoneNumber());
        if (listener != null) {
            listener.releaseNativeReceiver();
        }
    }

    public void onInfoReceived(byte[] infoBytes) {
        final CloudCallerInfoProvider provider = (CloudCallerInfoProvider) registry;
        // Removing the entry first means a repeated callback for the same number finds nothing and
        // frees nothing twice.
        final AsyncCallerInfoListener listener =
                (AsyncCallerInfoListener) provider.pendingListeners.remove(phoneNumber.getE164PhoneNumber());
        if (listener != null) {
            listener.releaseNativeReceiver();
        }
        try {
            // An unsupported charset would raise UnsupportedEncodingException, an IOException
            // caught below; a JSON error in parsing is also swallowed, so a bad reply ends here
            // with no further call made by this method.
            final String json = new String(infoBytes, "UTF-8");
            try {
                CloudCallerInfoProvider.parseCallerInfo(phoneNumber, json, infoCallback, failCallback);
            } catch (JSONException ignored) {
            }
        } catch (IOException ignored) {
        }
    }

    /**
     * Zeroing the pointer makes a second release a no-op, and any Throwable from the native free
     * is swallowed.
     */
    public synchronized void releaseNativeReceiver() {
        try {
            if (nativeReceiverPointer != 0) {
                WhoCallsKsnProvider.freeNativeKsnCallbackReceiverForCallerInfo(nativeReceiverPointer);
                nativeReceiverPointer = 0;
            }
        } catch (Throwable ignored) {
        }
    }

}
