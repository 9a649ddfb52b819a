/*
 * Static gateway to a native phone-number database lookup. Every public method is synchronized on
 * the class, so init, deinit and lookups never run at once. init opens the given file once,
 * passing the bases prefix of the holder's current region or of its default region. Further init
 * calls do nothing until deinit clears the flag.
 */
package com.dorrarex.whocalls.impl.pndb3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrarex.whocalls.multiregion.Region;

import norsavia.core.RegionHolder;

public abstract class Pndb3Bridge {
    public static synchronized void init(@NonNull String fileName) {
        if (!initialized) {
            Region currentRegion = RegionHolder.currentRegion;
            if (currentRegion == null) {
                currentRegion = RegionHolder.DEFAULT_REGION;
            }
            nativeInit(fileName, currentRegion.getBasesPrefix());
            initialized = true;
        }
    }

    public static synchronized void deinit() {
        nativeDeinit();
        initialized = false;
    }

    public static synchronized Pndb3PhoneInfo getPhoneInfo(long phoneNumber) {
        // A lookup before init or after deinit throws IllegalStateException, and the native call
        // itself may return null.
        if (!initialized) {
            throw new IllegalStateException("PNDB3 bridge is not initialized");
        }

        return nativeGetPhoneInfo(phoneNumber);
    }

    @Nullable
    private static native Pndb3PhoneInfo nativeGetPhoneInfo(long phoneNumber);

    private static native void nativeInit(@NonNull String fileName, @NonNull String regionPrefix);

    private static native void nativeDeinit();

    public static volatile boolean initialized;
}
