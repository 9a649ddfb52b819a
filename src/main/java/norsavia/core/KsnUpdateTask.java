package norsavia.core;

import java.io.File;

public final class KsnUpdateTask implements Runnable {

    @Override
    public void run() {
        final File updateDir = WhoCallsSdkImpl.baseDir2;
        final WhoCallsSdkImpl instance = (WhoCallsSdkImpl) SdkBase2.getInstance();

        // Runs on its own thread and passes the SDK's update settings and cache to CacheUpdater.
        CacheUpdater.refreshCacheIfStale(instance.sdkSettings.updateSettings, instance.sdkSettings.cache);
    }
}
