package com.lormero.sdk;

import com.lormero.sdk.core.Logger2;
import com.lormero.sdk.core.StringDecoder;

import im.PackageStrings;

// This module registers the package collector
@Preserve
public class PackageCollectionModule {
    private static final String TAG = StringDecoder.decode(PackageStrings.data, PackageStrings.key, 1, null);

    /**
     * Registers the package collector for the package collection and global identification capabilities.
     */
    public static void init() {
        Logger2.verbose(TAG, "init()");
        // One collector instance serves both capabilities, so its state is shared between them.
        final PackageCollector packageCollector = new PackageCollector();
        Configurator.registerCollector(MobileSdk.Capability.PackageCollectionCapability, packageCollector);
        // It is registered under two capabilities, so the collector is not turned off by disabling
        // just one of them.
        Configurator.registerCollector(MobileSdk.Capability.GlobalIdentificationCapability, packageCollector);
    }
}
