/*
 * A lazily created singleton that hands app verification to one registered listener. With no
 * listener set, it returns an empty GoogleSafetyNetInfo.
 */
package com.norsavia.internal;

import android.content.pm.PackageInfo;

import com.dorrarex.components.statistics.popularity.GoogleSafetyNetInfo;
import com.dorrarex.components.utils.annotations.NotObfuscated;

@NotObfuscated
public final class GoogleSafetyNetWrapper {
    private static volatile GoogleSafetyNetWrapper instance;
    private volatile GoogleSafetyNetListener listener;

    private GoogleSafetyNetWrapper() {
    }

    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to other
     * threads.
     */
    public static GoogleSafetyNetWrapper getInstance() {
        if (instance == null) {
            synchronized (GoogleSafetyNetWrapper.class) {
                if (instance == null) {
                    instance = new GoogleSafetyNetWrapper();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces any earlier listener rather than adding to a list, so only the latest one is
     * consulted.
     */
    public void addListener(GoogleSafetyNetListener listener) {
        this.listener = listener;
    }

    public GoogleSafetyNetInfo verifyApp(PackageInfo pi) {
        GoogleSafetyNetInfo info = new GoogleSafetyNetInfo();
        if (listener != null) {
            return listener.verify(pi);
        }
        return info;
    }
}
