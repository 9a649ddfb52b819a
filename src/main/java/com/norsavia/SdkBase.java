package com.norsavia;

import android.content.Context;

import com.dorrarex.components.utils.annotations.NotObfuscated;

import java.io.File;
import java.io.IOException;

import norsavia.core.SdkContextHolder;

/**
 * Holds the shared context and bases directory of the SDKs.
 *
 */
@NotObfuscated
public final class SdkBase {
    private static volatile boolean initialized = false;
    /**
     * This flag needs no volatile because it is only read and written inside the synchronized
     * init.
     */
    private static boolean kavInitialized = false;

    private SdkBase() {
    }

    /**
     * Initialize the SDK base
     *
     * @param context  The Context this is in.
     * @param basesDir Directory for storing files. Can be null ONLY for Kav SDK
     * @throws IllegalStateException Base must be inited before any others SDKs
     */
    public static synchronized void init(Context context, File basesDir) throws IOException {
        // Once init has been called with a null directory, any later call with a directory throws.
        // The reverse order is allowed.
        if (kavInitialized && null != basesDir) {
            throw new IllegalStateException("KAV SDK should be inited prior to AT SDK or WH SDK");
        }
        if (basesDir == null) {
            kavInitialized = true;
        }
        // Only the first call stores the context and directory, and later values are ignored.
        if (!initialized) {
            SdkContextHolder sdkContextHolder = SdkContextHolder.getInstance();
            sdkContextHolder.basesDir = basesDir;
            sdkContextHolder.context = context;
            initialized = true;
        }
    }

    /**
     * Checks if SDKBase has been initialized.
     *
     * @return true if SdkBase has been initialized
     */
    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Gets a value for Bases directory.
     *
     * @return base directory
     */
    public static File getPathToBases() {
        return SdkContextHolder.getInstance().basesDir;
    }

    /**
     * Gets a value for context.
     *
     * @return context
     */
    public static Context getContext() {
        return SdkContextHolder.getInstance().context;
    }
}
