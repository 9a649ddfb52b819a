package com.dorrarex.whocalls.externalapi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrarex.components.utils.annotations.WhoCallsPublicAPI;
import com.norsavia.ForegroundRequest;

import java.io.File;

/**
 * Start-up values for the SDK. All are non-null except the root certificate file. The updater URL
 * and the certificate file correspond to the arguments of the three-argument updateOfflineBases
 * overload.
 */
@WhoCallsPublicAPI
public interface WhoCallsSdkInitParams {

    /**
     * Activation key.
     * @return activation code.
     */
    @NonNull
    String getActivationKey();

    /**
     * External application data folder.
     * @return the folder for working files.
     */
    @NonNull
    File getDataFolder();

    /**
     * @return the request used when the SDK has to run in the foreground.
     */
    @NonNull
    ForegroundRequest getForegroundRequest();

    /**
     * Update server address.
     *
     * @return update server url, e.g. "http://updates.example/".
     */
    @NonNull
    String getUpdaterUrl();

    /**
     * The root certificate storage used to verify server certificates.
     *
     * @return the path to the root certificate storage file, or null.
     */
    @Nullable
    File getRootCertificatesStorageFile();
}
