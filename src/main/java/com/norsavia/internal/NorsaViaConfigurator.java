/*
 * Static, process-wide SDK configuration: flags for test modes, tracer protection and KSN, sets of
 * network-state markers and app loggers, and a lazily cached KSN partner number and product
 * version. enableKsn stores the KSN flag and applies it to StatisticsManager. Once SdkBase2 is
 * initialized it creates the statistics object on demand; before that it queues a
 * StatisticsInitListener to apply the flag later. initStatistics passes the OS release, as major,
 * minor and patch parts, to KsnRequestsManager through the ServiceLocator native handle.
 */
package com.norsavia.internal;

import android.os.Build;

import androidx.annotation.NonNull;

import com.dorrarex.components.ksncontrol.KsnRequestsManager;
import com.dorrarex.components.logger.AppLogger;
import com.dorrarex.components.utils.annotations.NotObfuscated;
import com.evvania.ksn.locator.ServiceLocator;

import java.io.File;
import java.util.Collection;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import norsavia.core.CustomizationConfig;
import norsavia.core.IntervalConfig;
import norsavia.core.LicenseConfig;
import norsavia.core.LicenseFiles;
import norsavia.core.MarkerInterface;
import norsavia.core.OsInfoProvider;
import norsavia.core.SdkBase2;
import norsavia.core.StatisticsManager;
import norsavia.core.WhoCallsSdkImpl;

@NotObfuscated
@SuppressWarnings({"UnusedDeclaration", "WeakerAccess"})
public final class NorsaViaConfigurator {

    public static LicenseType sFirmwareStatisticLicense;

    // Copy-on-write sets let markers be added or removed while callers iterate the set returned by
    // getNetworkStateListeners; adding a duplicate has no effect.
    private final static CopyOnWriteArraySet<MarkerInterface>
            networkStateListeners = new CopyOnWriteArraySet<MarkerInterface>();

    private final static CopyOnWriteArraySet<AppLogger> appLoggers = new CopyOnWriteArraySet<AppLogger>();

    private volatile static boolean tracerProtectionEnabled = false;

    // -1 means not yet loaded; getPartnerNumberForKSN fills it from LicenseConfig on first use.
    private volatile static int partnerNumberForKSN = -1;
    private volatile static String productVersionForKSN = null;
    private volatile static boolean kashellTest = false;
    private volatile static boolean useDiscoveryInKashell = false;
    private volatile static boolean ksnEnabled = true;
    private static boolean integrationTest = false;

    public static boolean getKashellTest() {
        return kashellTest;
    }

    public static boolean getUseDiscoveryInKashell() {
        return useDiscoveryInKashell;
    }

    public static void setKashellTest(boolean kst) {
        kashellTest = kst;
    }

    public static void setIntegrationTest(boolean it) {
        integrationTest = it;
    }

    public static boolean getIntegrationTest() {
        return integrationTest;
    }

    @SuppressWarnings("WeakerAccess")
    public static void enableKsn(boolean flag) {
        // The flag is stored first so that a deferred StatisticsInitListener reads the new value
        // through isKsnEnabled.
        ksnEnabled = flag;
        final SdkBase2 sdkBase = SdkBase2.getInstance();
        if (sdkBase.initialized) {
            final StatisticsManager manager = StatisticsManager.getInstance();
            // Double-checked creation under the manager's monitor, the same lock
            // StatisticsInitListener takes, so the two paths do not both build a statistics
            // object.
            if (manager.statistics == null) {
                synchronized (manager) {
                    if (manager.statistics == null) {
                        CustomizationConfig config = CustomizationConfig.getInstance();
                        // Retry settings come from CustomizationConfig, with defaults of 86400000
                        // ms (24 hours) for the first retry, 10800000 ms (3 hours) between
                        // retries, and 7 retries.
                        long firstRetryTimeout = config.getLong("agreement_first_retry_timeout_ms", 86400000L);
                        long retryTimeout = config.getLong("agreement_retry_timeout_ms", 10800000L);
                        int retryCount = config.getInt("agreement_retry_count", 7);
                        manager.statistics = com.dorrarex.components.statistics.ActionCallback.create(
                                new IntervalConfig(firstRetryTimeout, retryTimeout, retryCount), manager);
                    }
                }
            }
            manager.statistics.setKsnEnabled(flag);
        } else {
            // Applied once the SDK reports its initialization
            sdkBase.initListeners.add(new StatisticsInitListener());
        }
    }

    @SuppressWarnings("unused")
    public static File getNativeCrashDumpFile(File nativeStorage) {
        // Expected at <nativeStorage>/bugreport/norsavia_dump.dmp. Returns null when no such file
        // exists.
        File nativeCrashDumpFile = new File(new File(nativeStorage, "bugreport"), "norsavia_dump.dmp");

        if (nativeCrashDumpFile.exists()) {
            return nativeCrashDumpFile;
        }

        return null;
    }

    @SuppressWarnings("unused")
    public static String getSdkExternalVersion() {
        return "5.22.1.37";
    }

    @SuppressWarnings("unused")
    public static String getSdkInternalVersion() {
        return "5.22.1.37";
    }

    public static void setProductType(String ubiTitle) {
        SdkBase2.getInstance();
    }

    public static void addNetworkStateListener(MarkerInterface networkStateMarker) {
        networkStateListeners.add(networkStateMarker);
    }

    @SuppressWarnings("unused")
    public static void rmNetworkStateListener(MarkerInterface networkStateMarker) {
        networkStateListeners.remove(networkStateMarker);
    }

    @SuppressWarnings("unused")
    public static Set<MarkerInterface> getNetworkStateListeners() {
        // Returns the live set, not a copy, so callers see later additions and removals.
        return networkStateListeners;
    }

    @SuppressWarnings("unused")
    public static int getPartnerNumberForKSN() {
        // Not synchronized, so concurrent first calls may each query LicenseConfig and the last
        // write wins; a partner number of -1 from LicenseConfig repeats the lookup on every call.
        if (partnerNumberForKSN == -1) {
            partnerNumberForKSN = LicenseConfig.getInstance().getPartnerNumber();
        }
        return partnerNumberForKSN;
    }

    // Synchronized on the class, so LicenseFiles is read at most once while the cached value stays
    // non-null; a null result is fetched again on the next call.
    public static synchronized String getProductVersionForKSN() {
        if (productVersionForKSN == null) {
            productVersionForKSN = LicenseFiles.getProductVersion();
        }
        return productVersionForKSN;
    }

    public static boolean getTracerProtectionEnabled() {
        return tracerProtectionEnabled;
    }

    // Disabling protected traces is recorded by setting tracerProtectionEnabled to true, which
    // getTracerProtectionEnabled then reports.
    public static void disableProtectedTraces() {
        tracerProtectionEnabled = true;
    }

    public static void addAppLogger(@NonNull AppLogger appLogger) {
        appLoggers.add(appLogger);
    }

    // Returns the live copy-on-write set, so iterating it while loggers are added never throws
    // ConcurrentModificationException.
    public static Collection<AppLogger> getAppLoggers() {
        return appLoggers;
    }

    @SuppressWarnings("unused")
    public static void setFirmwareStatisticLicense(LicenseType licenseType) {
        sFirmwareStatisticLicense = licenseType;
    }

    public static LicenseType getFirmwareStatisticLicense() {
        return sFirmwareStatisticLicense;
    }

    @SuppressWarnings("unused")
    public static void setProductVersionForKSN(String version) {
        // Setting 0 instead of -1 stops getPartnerNumberForKSN from consulting LicenseConfig, so
        // from then on it returns 0.
        partnerNumberForKSN = 0;
        productVersionForKSN = version;
    }

    @SuppressWarnings({"SameParameterValue", "unused"})
    public static void setUseDiscoveryInKashell(boolean b) {
        useDiscoveryInKashell = b;
    }

    public static boolean isKsnEnabled() {
        return ksnEnabled;
    }

    public static void initStatistics() {
        SdkBase2 sdkBase = SdkBase2.getInstance();
        // The running SDK instance is expected to be the WhoCalls implementation
        WhoCallsSdkImpl whoCallsSdk = (WhoCallsSdkImpl) sdkBase;
        String osVersion = Build.VERSION.RELEASE;
        // The three version parts sent below come from OsInfoProvider's reading of
        // Build.VERSION.RELEASE.
        OsInfoProvider osInfo = new OsInfoProvider(osVersion);
        KsnRequestsManager.getInstance()
                .setOsInfoStatistics(ServiceLocator.getInstance().nativeHandle, osInfo.getMajorVersion(),
                        osInfo.getMinorVersion(), osInfo.getPatchVersion());
    }
}
