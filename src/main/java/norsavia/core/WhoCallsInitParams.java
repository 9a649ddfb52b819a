/*
 * Holds the values the SDK needs at start-up: activation key, data folder, root certificate file,
 * foreground request and updater URL, all fixed at construction and returned unchanged by the
 * getters.
 */
package norsavia.core;

import com.dorrarex.whocalls.externalapi.WhoCallsSdkInitParams;
import com.dorrarex.whocalls.multiregion.Region;
import com.norsavia.ForegroundRequest;

import java.io.File;

public final class WhoCallsInitParams implements WhoCallsSdkInitParams {
    public final String activationKey;
    public final File dataFolder;
    public final File rootCertificatesStorageFile;
    public final ForegroundRequest foregroundRequest;
    public final String updaterUrl;
    /**
     * Not set by the constructor, so it starts as false; public and mutable.
     */
    public boolean initialized;
    /**
     * Not set by the constructor, so it starts as null until some caller assigns it.
     */
    public Region region;

    /**
     * Stores arguments as given, with no null checks, so any getter may return null. Note the
     * parameter order differs from the field order: the certificate file comes last.
     */
    public WhoCallsInitParams(String activationKey, File dataFolder, ForegroundRequest foregroundRequest, String updaterUrl, File rootCertificatesStorageFile) {
        this.activationKey = activationKey;
        this.dataFolder = dataFolder;
        this.foregroundRequest = foregroundRequest;
        this.updaterUrl = updaterUrl;
        this.rootCertificatesStorageFile = rootCertificatesStorageFile;
    }

    @Override
    public String getActivationKey() {
        return activationKey;
    }

    @Override
    public File getDataFolder() {
        return dataFolder;
    }

    @Override
    public File getRootCertificatesStorageFile() {
        return rootCertificatesStorageFile;
    }

    @Override
    public String getUpdaterUrl() {
        return updaterUrl;
    }

    @Override
    public ForegroundRequest getForegroundRequest() {
        return foregroundRequest;
    }
}
