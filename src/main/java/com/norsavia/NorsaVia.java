package com.norsavia;

import app.util.CommonUtils2;

import android.content.Context;

import com.dorrarex.components.utils.SharedUtils;
import com.dorrarex.components.utils.annotations.NotObfuscated;
import com.dorrarex.whocalls.externalapi.WhoCallsSdkException;
import com.dorrarex.whocalls.multiregion.Region;
import com.norsavia.internal.NorsaViaConfigurator;
import com.norsavia.license.SdkLicense;
import com.norsavia.updater.impl.ComponentType;

import java.io.File;
import java.io.IOException;

import app.flows2.WhoCallsSdkFacade;

import norsavia.core.InstallId;
import norsavia.core.LicenseHolder;
import norsavia.core.SdkBase2;
import norsavia.core.WhoCallsInitParams;
import norsavia.core.WhoCallsSdkImpl;

@NotObfuscated
public final class NorsaVia {
    /**
     * This is read only by initSafe and is null if setRegion was never called. It must be set
     * before initSafe to take effect.
     */
    private static Region region;

    /**
     * Returns the hash value of hardware id.
     *
     * @return the hash value of hardware id
     * @see #getSdkVersion()
     * @see #getInstallationId()
     */
    public static String getHashOfHardwareId() {
        File file = WhoCallsSdkImpl.workDir;
        // The cast requires the shared SDK instance to be a WhoCallsSdkImpl, otherwise it throws
        // ClassCastException.
        return SharedUtils.getHardwareIdHash(((WhoCallsSdkImpl) SdkBase2.getInstance()).context);
    }

    /**
     * Returns installation ID.
     *
     * @return Installation ID
     * @see #getSdkVersion()
     * @see #getHashOfHardwareId()
     */
    public static String getInstallationId() {
        File file = WhoCallsSdkImpl.workDir;
        return InstallId.getUuid(((WhoCallsSdkImpl) SdkBase2.getInstance()).context);
    }

    /**
     * Returns license.
     *
     * @return {@link SdkLicense} instance.
     */
    public static SdkLicense getLicense() {
        return LicenseHolder.getInstance();
    }

    /**
     * Returns path to directory with bases.
     *
     * @return the path to the directory with bases
     * @see #initSafe
     */
    public static File getPathToBases() {
        File file = WhoCallsSdkImpl.workDir;
        return ((WhoCallsSdkImpl) SdkBase2.getInstance()).getComponentDir(ComponentType.Global);
    }

    /**
     * Returns SDK name.
     *
     * @return SDK name
     * @see #getSdkVersion()
     */
    @NotObfuscated
    public static String getSdkName() {
        return "KL_Mobile_SDK_Android_WhoCalls";
    }

    /**
     * Returns SDK version (major.minor.patch.build).
     *
     * @return SDK version (mm.mm.pp.bbbb)
     * @see #getSdkName()
     */
    public static String getSdkVersion() {
        return "5.22.1.37";
    }

    /**
     * Initialize norsavia with the given bases directory and the region set by {@link #setRegion(String)}.
     *
     * @param context App context
     * @param basesDir
     * directory with bases. Can be null.
     * @param appId not used
     * @throws IOException if the SDK initialization fails
     * @see #isInitialized()
     */
    public static synchronized void initSafe(Context context, File basesDir, String appId) throws IOException {
        try {
            // Only the bases directory is passed, and the other parameters are left null.
            WhoCallsInitParams p = new WhoCallsInitParams(null, basesDir, null, null, null);
            p.initialized = true;
            p.region = region;

            WhoCallsSdkFacade.initialize(context, p);
        } catch (WhoCallsSdkException e) {
            // Initialization failures are wrapped so that callers handle a single checked
            // IOException.
            throw new IOException(e);
        }
    }

    /**
     * Returns the information whether norsavia has been initialized.
     *
     * @return true if SDK is initialized
     * @see #initSafe
     */
    public static boolean isInitialized() {
        return WhoCallsSdkFacade.isInitialized();
    }

    @NotObfuscated
    private static void setKashellTest(boolean kashellTest) {
        NorsaViaConfigurator.setKashellTest(kashellTest);
    }

    /**
     * Switches SDK restart policy.
     *
     * @param enabled Ignored.
     */
    public static void setSdkAutoRestartEnabled(boolean enabled) {
        // ignored
    }

    /**
     * Sets product region.
     *
     * @param updaterLanguages - "UPDATER_LANGUAGES" region/product name.
     * @throws IllegalArgumentException if no region matches
     */
    public static void setRegion(String updaterLanguages) {

        for (Region r : Region.values()) {
            // The first exact, case-sensitive match wins, and a null argument matches no region.
            if (r.getUpdaterLanguages().equals(updaterLanguages)) {
                NorsaVia.region = r;
                return;
            }
        }

        // On failure the previously set region is kept.
        throw new IllegalArgumentException(CommonUtils2.concat(updaterLanguages, " is not a valid region"));
    }
}
