/*
 * Lazily creates one shared provider and hands out the network state notifier held by the SDK
 * instance from SdkBase2, with double-checked locking around the creation.
 */
package com.norsavia;

import androidx.annotation.NonNull;

import com.dorrarex.components.utils.annotations.NotObfuscated;
import com.norsavia.impl.NetworkStateNotifierBase;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import norsavia.core.PlaceholderHolder;
import norsavia.core.SdkBase2;
import norsavia.core.WhoCallsSdkImpl;

/**
 * Singleton that provides {@link NetworkStateNotifierBase}.
 */
@NotObfuscated
public final class NetworkStateNotifierProvider {
    /**
     * volatile, so a thread that sees the field set by the double-checked creation also sees a
     * fully built object.
     */
    private static volatile NetworkStateNotifierProvider instance;
    private final ArrayList notifiers = new ArrayList(Collections.singletonList(new PlaceholderHolder()));

    @NonNull
    public static NetworkStateNotifierProvider getInstance() {
        NetworkStateNotifierProvider result = instance;
        if (result == null) {
            synchronized (NetworkStateNotifierProvider.class) {
                // Reading the field again under the lock means two threads that both passed the
                // first check still create only one instance.
                result = instance;
                if (result == null) {
                    instance = result = new NetworkStateNotifierProvider();
                }
            }
        }
        return result;
    }

    private NetworkStateNotifierProvider() {}

    /**
     * Get {@link NetworkStateNotifierBase} supplied by this {@link NetworkStateNotifierProvider} instance.
     *
     * @see #getInstance()
     */
    public NetworkStateNotifierBase getNetworkStateNotifier() {
        ((PlaceholderHolder) notifiers.get(0)).getClass();
        File file = WhoCallsSdkImpl.workDir;
        // The cast throws ClassCastException if SdkBase2 returns any other implementation.
        return ((WhoCallsSdkImpl) SdkBase2.getInstance()).networkStateNotifier;
    }
}
