/*
 * Hands the license component what it needs from the SDK: directories, installation id, hardware
 * hash, a version string, settings and updater creation. Each method reads from the wrapped
 * WhoCallsSdkImpl or from static holders that its init fills.
 */
package norsavia.core;

import android.content.Context;

import com.norsavia.updater.impl.ComponentType;

import java.io.File;

/**
 * Represents DI container
 */
public final class SdkEnvironmentImpl implements LicenseNetworkConfig {
    public final WhoCallsSdkImpl sdk;

    public SdkEnvironmentImpl(WhoCallsSdkImpl sdk) {
        this.sdk = sdk;
    }

    @Override
    public void runUpdateTask() {
        // Runs the update task on the SDK's own thread pool, not on the caller's thread.
        sdk.executor.pool.submit(new PhoneBookCacheTask(this));
    }

    @Override
    public Updater createUpdater(Context context, Updater.Listener listener) {
        return new NetworkConditionImpl(this, new NetworkStateListener2(this, listener));
    }

    @Override
    public String getVersion() {
        // The same literal as WhoCallsSdkImpl.getSDKVersion; change both together.
        return "5.22.1.37";
    }

    @Override
    public File getGlobalDir() {
        return sdk.getComponentDir(ComponentType.Global);
    }

    @Override
    public File getLocalDir() {
        return sdk.getComponentDir(ComponentType.Local);
    }

    @Override
    public String getInstallationId() {
        return InstallId.getUuid(sdk.appContext);
    }

    @Override
    public String getHardwareHash() {
        // Reads a value that init stores through setHardwareHash; returns "" if nothing is stored
        // yet.
        return ConfigHolder.config.preferences.getString("WCA_HARDWARE_HASH", "");
    }

    @Override
    public LicenseSettings getSettings() {
        // Returns a new settings object on every call.
        return new LicenseAlarmScheduler();
    }
}
