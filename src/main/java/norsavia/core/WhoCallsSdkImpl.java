/*
 * Brings up the SDK in one long ordered pass. It prepares the bases folder and native service
 * locator, unpacks and versions the bases, and loads the customization, license and feature
 * configs. It then derives and stores the hardware hash, installation id and region, and
 * configures the locator and network notifier. Progress is reported through stageDispatcher; at
 * the end it marks itself initialized, tells registered init listeners and schedules periodic
 * update, KSN quality and LIN statistics work. Many steps fill static holders that later steps and
 * SdkEnvironmentImpl read, so their order matters.
 */
package norsavia.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.dorrarex.components.interfaces.NetworkStateNotifierInterface;
import com.dorrarex.components.ksncontrol.KsnRequestsManager;
import com.dorrarex.components.ksncontrol.statistics.KsnStatisticType;
import com.dorrarex.components.statistics.ksnq2.KsnQualitySender;
import com.dorrarex.components.utils.SharedUtils;
import com.dorrarex.mobilesdk.whocalls.WhoCallsSdk;
import com.dorrarex.whocalls.multiregion.Region;
import com.norsavia.AlarmReceiver;
import com.norsavia.JobSchedulerService;
import com.norsavia.SdkBase;
import com.norsavia.SdkInitEvent;
import com.norsavia.core.SdkInitializationStage;
import com.norsavia.internal.NorsaViaConfigurator;
import com.norsavia.license.SdkLicense;
import com.norsavia.license.SdkLicenseViolationException;
import com.norsavia.linstatistics.LinStatisticsSender;
import com.norsavia.remoting.EngineStarter;
import com.norsavia.shared.LibConfig;
import com.norsavia.updater.impl.BasesArchive;
import com.norsavia.updater.impl.ComponentType;
import com.norsavia.updater.impl.UnpackEntriesType;
import com.evvania.ksn.locator.ServiceLocator;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.UUID;

import app.util.CommonUtils2;

/**
 * Represents public implementation
 */
public final class WhoCallsSdkImpl extends SdkBase2
        implements WhoCallsSdk {

    /**
     * Base folder.
     */
    public static File milliseconds;
    /**
     * Used both as initStage and as the base type passed to BasesArchive.unpackBases.
     */
    public static final int basesType = SdkResources.BaseTypes.bases;

    /**
     * Pool shared by the settings cache built in init and by SdkEnvironmentImpl.runUpdateTask.
     */
    public final ThreadPoolHolder executor = new ThreadPoolHolder();

    /**
     * Assigned only when the license config enables KSN quality; otherwise it stays null.
     */
    public NetworkStateListener ksnQualityTask;

    /**
     * Built during init; null before init runs.
     */
    public CacheRequest2 sdkSettings;

    /**
     * Uses appContext, so it is meaningful only after init has set that field.
     */
    public String getHashOfHardwareId() {
        return SharedUtils.getHardwareIdHash(appContext);
    }

    /**
     * Throws IOException if the bases folder cannot be created, and IllegalArgumentException if
     * the file resolver is missing or no 32-character hash can be obtained. A bad stored region
     * name also makes Region.valueOf throw. The final initialized flag and NativeInited event are
     * reached only if every earlier step succeeds.
     */
    public void init(Context context,
                     String activationKey,
                     ScreenDataContinuation updateListener,
                     Region region)
            throws SdkLicenseViolationException, IOException {

        // The static milliseconds folder, when set, replaces the app-private "bases" folder for
        // every later path.
        final File dir = milliseconds != null ? milliseconds : context.getDir("bases", Context.MODE_PRIVATE);
        if(!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Failed to create folder " + dir.getAbsolutePath());
        }

        // These global setups take the folder path and run before anything that resolves component
        // files.
        SdkBase.init(context, dir);
        ComponentPaths.rootDir = dir.getAbsolutePath();

        LibConfig.setup("", dir.getAbsolutePath(), LibConfig.getLibraryPath(context));

        AppServices.appContext = context;
        AppServices.instance = new AppServices(context);

        if (milliseconds == null) {
            context.getDir("bases", Context.MODE_PRIVATE);
        }

        final int baseType = basesType;
        // The application context is kept rather than the caller's context, so the field does not
        // hold an activity.
        appContext = context.getApplicationContext();
        initStage = baseType;
        baseDir = dir;
        // This is dispatched before the service locator exists, so these params carry only the
        // context; the next stage adds the native pointer.
        stageDispatcher.dispatch(SdkInitializationStage.Initial, new InitParams(appContext));

        ServiceLocator.initBase();
        final ServiceLocator locator = ServiceLocator.getInstance();
        final long basePtr = locator.ptr;
        stageDispatcher.dispatch(SdkInitializationStage.BaseLocatorInited, new InitParams(appContext, basePtr));

        // The engine folder is built from the parent of the files directory, a separator and "s",
        // and is started with the base locator's native pointer.
        final String enginePath = CommonUtils2.append(
                new StringBuilder().append(context.getFilesDir().getParentFile().getAbsolutePath()),
                File.separator, "s");
        new EngineStarter().start(enginePath, locator.ptr);

        ComponentPaths.fileNames = new DefaultFileNames();

        final Object updateState = UpdateState.instance;
        final String rootPath = dir.getAbsolutePath();
        // A non-empty "r" subfolder triggers a forced update before the bases are unpacked. If
        // list() returns null, the folder is treated as empty.
        final File pendingDir = new File(rootPath, "r");
        if (pendingDir.exists()) {
            final String[] entries = pendingDir.list();
            if (entries != null && entries.length > 0) {
                final ComponentCheckRequest request = new ComponentCheckRequest(rootPath);
                UpdateManager2.updateForced(request);
            }
        }

        final SharedPreferences prefs = context.getSharedPreferences("VersionStoragePreferences", 0);
        //noinspection ConstantConditions
        String version = prefs.getString("version", "");

        if (TextUtils.isEmpty(version)) {
            // trying to use the version based on presence of the customization config
            final File config = new File(context.getApplicationInfo().dataDir, "app_bases/l/customization_config.xml");
            if (config.exists()) {
                version = "0.0.0.0";
            } else {
                version = "";
            }
        }

        BasesArchive.unpackBases(context, baseType, dir, UnpackEntriesType.AllDefault, version);

        // The version is saved only after unpacking has returned without throwing.
        VersionStorage.saveVersion(context);

        final ComponentFileResolver fileResolver = ComponentFileResolver.instance;
        // The resolver is a static instance that earlier setup must have filled; without it the
        // config file name cannot be found.
        if(fileResolver == null) {
            throw new IllegalArgumentException("Init is not called");
        }
        final String configFileName = fileResolver.fileFor(dir.getAbsolutePath(), ComponentType.Local).getAbsolutePath();
        // CustomizationConfig must be initialized first, because LicenseConfig, FeatureUsageConfig
        // and later DiscoveryHolder are all built from its instance.
        CustomizationConfig.init(configFileName);

        final CustomizationConfig customizationConfig = CustomizationConfig.getInstance();
        LicenseConfig.init(customizationConfig);
        final LicenseConfig licenseConfig = LicenseConfig.getInstance();

        FeatureUsageConfig.init(customizationConfig);

        final String ksnAppName = licenseConfig.getKsnKey();

        // SdkEnvironmentImpl.getHardwareHash reads this config's preferences, so it must exist
        // before the environment is handed to LicenseHolder.
        ConfigHolder.config = new SdkConfig(context);

        hardwareIdConfig = new HardwareIdConfig(context, new EmptyConfig());
        final HardwareIdParams hwIdParams = hardwareIdConfig.params;
        final String md5HashOfHardware = SharedUtils.getMd5HashOfHardware(hwIdParams.context, hwIdParams.hardwareIdDisabled);
        ConfigHolder.config.setHardwareHash(md5HashOfHardware);
        final LicenseNetworkConfig envi = new SdkEnvironmentImpl(this);
        LicenseHolder.initialize(context, ConfigHolder.config, envi);
        // With no activation key, the stored activation code and last URL are cleared and the
        // hardware hash becomes the client user id hash.
        if (activationKey == null) {
            ConfigHolder.config.setActivationCode("");
            ConfigHolder.config.setLastSuccessfulUrl("");
            ConfigHolder.config.setClientUserIdHash(md5HashOfHardware);
        }

        final SdkLicense license = LicenseHolder.getInstance();

        // Only one of the two calls runs, and each receives the key even when it is null.
        if(license.isClientUserIDRequired()){
            license.sendClientUserID(activationKey);
        }else {
            license.activate(activationKey);
        }

        sdkSettings = new CacheRequest2(context, executor, updateListener, new SettingsDefaults());
        sdkSettings.hardwareIdConfig = hardwareIdConfig;
        final SdkSettingsStorage settings = sdkSettings.storage;
        // The hash is computed once and cached in settings; later starts reuse the stored value.
        String hashOfHardware = settings.getStringValue("Md5HashOfHardware", "");
        if (TextUtils.isEmpty(hashOfHardware)) {
            final HardwareIdParams params = hardwareIdConfig.params;
            hashOfHardware = SharedUtils.getMd5HashOfHardware(params.context, params.hardwareIdDisabled);
            settings.putStringValue("Md5HashOfHardware", hashOfHardware);
        }

        SettingsStore.init(new StoreInitParams(4));
        final SettingsStore settingsStore = SettingsStore.getInstance();
        // The store is marked dirty only when the hash changes, but flush is called either way.
        if (!StringUtils.isEqual(settingsStore.hardwareHash, hashOfHardware)) {
            settingsStore.hardwareHash = hashOfHardware;
            settingsStore.dirty = true;
        }
        settingsStore.flush();

        // Generated once as an upper-case random UUID. This stored value is separate from what
        // getInstallationId returns, which comes from InstallId.
        if (TextUtils.isEmpty(settings.getStringValue("InstallationId", ""))) {
            final String installationId = UUID.randomUUID().toString().toUpperCase(Locale.US);
            settings.putStringValue("InstallationId", installationId);
        }

        Region r = region;
        // With no region argument, the stored "sdk_region" is used, falling back to RU's name; it
        // is upper-cased before lookup, so "ru" becomes RU. Region.valueOf throws on any unknown
        // name and never returns null.
        if (r == null) {
            final String regionName = CategoriesUpdateSettings.getInstance().storage.get(
                    "sdk_region",
                    Region.RU.name());
            //noinspection ConstantConditions
            r = Region.valueOf(regionName.toUpperCase(Locale.getDefault()));
        }

        if (r != null) {
            RegionHolder.currentRegion = r;
        } else {
            final Region defaultRegion = RegionHolder.DEFAULT_REGION;
        }
        //noinspection ConstantConditions
        settings.putStringValue("DefaultRegionCode_5_13", r.toString());
        ConfigHolder3.updaterLanguages = r.getUpdaterLanguages();

        SettingsStore.init(new StoreInitParams(4));

        DiscoveryHolder.init(customizationConfig);

        // the updater accepts only an MD5 hash of the hardware
        if (hashOfHardware.length() == 32) {
            if (hashOfHardware.length() != 32) {
                throw new IllegalArgumentException("Updater uses MD5 hash only");
            }
            ComponentPaths.appName = hashOfHardware;
        } else {
            final HardwareIdParams params = hardwareIdConfig.params;
            final String recomputedHash = SharedUtils.getMd5HashOfHardware(params.context, params.hardwareIdDisabled);
            if (recomputedHash.length() != 32) {
                throw new IllegalArgumentException("Updater uses MD5 hash only");
            }
            // Only appName receives the recomputed value; hashOfHardware keeps the cached one used
            // below.
            ComponentPaths.appName = recomputedHash;
        }

        // The hash is passed both as a long derived by hashToLong and as the string itself.
        locator.configure(context, dir.getAbsolutePath(),
                ksnAppName,
                NorsaViaConfigurator.getProductVersionForKSN(),
                NorsaViaConfigurator.getPartnerNumberForKSN(),
                UpdateHashUtils.hashToLong(hashOfHardware),
                hashOfHardware);

        final long parentPtr = locator.ptr;
        // The notifier is bound to the configured locator's pointer and kept in networkNotifier,
        // where the KSN quality listener below registers.
        final NetworkNotifier notifier = new NetworkNotifier(appContext, parentPtr);
        notifier.initIfNeeded();
        networkNotifier = notifier;

        stageDispatcher.dispatch(SdkInitializationStage.ProductLocatorInited,
                new InitParams(appContext, initStage, parentPtr, baseDir));

        LicenseHolder.getInstance().refresh();

        final OsInfo osInfo = new OsInfo(Build.VERSION.RELEASE);
        KsnRequestsManager.getInstance().setOsInfoStatistics(
                ServiceLocator.getInstance().ptr,
                osInfo.getName(),
                osInfo.getVersion(),
                osInfo.getType());

        // Job id 5 repeats at the update period. Any scheduling exception is swallowed so init
        // goes on.
        final long updatesPeriod = CategoriesUpdateSettings.getInstance().getUpdatePeriodMillis();
        try{
            JobSchedulerService.scheduleRepeatingJob(context, updatesPeriod, 5);
        }
        catch (Exception e){}

        final long firstStartTime = settings.getLongValue("SdkFirstStartTime");
        final long currentTime = System.currentTimeMillis();
        // A missing (0) first start time, or one later than now, is reset to the current time.
        if (firstStartTime == 0 || firstStartTime > currentTime) {
            settings.putStringValue("SdkFirstStartTime", Long.toString(currentTime));
        }

        // Each alarm time in this block reduces to a fixed point. In the first branch, current +
        // DELAY + interval − span equals SdkFirstStartTime + qualityInterval. Otherwise passedTime
        // is clamped to [0, qualityPeriod] and the alarm is set for now + period − passed. With a
        // 6 h period, a last statistic 2 h before now fires in 4 h; one 10 h before fires at now.
        // With no last statistic, passedTime is 0 and it fires one period after now.
        if (licenseConfig.isKsnQualityEnabled()) {
            KsnRequestsManager.getInstance().enableKsnStatistic(ServiceLocator.getInstance().ptr, KsnStatisticType.KSNQ_2, true);
            final KsnQualitySender ksnQualitySender = new KsnQualitySender();
            final long nativePeer = locator.ptr;
            final NetworkStateNotifierInterface ksnNetworkNotifier = networkNotifier;
            final SettingsHolder2 sdkSettings = new SettingsHolder2(settings);
            final long qualityInterval = licenseConfig.getQualityIntervalMs();
            final long qualityPeriod = licenseConfig.getQualityPeriodMs();
            final ReservedSlotA reservedSlot = new ReservedSlotA();
            ksnQualityTask = new NetworkStateListener(context, ksnQualitySender, nativePeer, ksnNetworkNotifier, sdkSettings, qualityInterval, qualityPeriod, reservedSlot);
            ksnNetworkNotifier.addListener(ksnQualityTask);

            // This "now" already includes DELAY_MS, so both the spans and the alarm times are
            // shifted by that delay.
            final long now = System.currentTimeMillis() + NetworkStateListener.DELAY_MS;
            final long lastStat = settings.getLongValue("LastKsnQualityStatisticsTimestamp");
            final long passedTime = lastStat > 0 ? now - lastStat : 0;
            final long sdkFirstStartTimeSpan = now - settings.getLongValue("SdkFirstStartTime");
            if (sdkFirstStartTimeSpan < qualityInterval) {
                final Intent intent = AlarmReceiver.getIntent(context, "com.dorrarex.whocalls.ACTION_ALARM_KSN_QUALITY");
                AlarmReceiver.scheduleRepeatingBroadcast(context
                        , System.currentTimeMillis() + NetworkStateListener.DELAY_MS
                                + (qualityInterval - sdkFirstStartTimeSpan)
                        , qualityPeriod
                        , intent);
            } else {
                AlarmReceiver.scheduleRepeatingBroadcast(context
                        , now + qualityPeriod - (passedTime < 0 ? 0 : passedTime > qualityPeriod ? qualityPeriod : passedTime)
                        , qualityPeriod
                        , AlarmReceiver.getIntent(context, "com.dorrarex.whocalls.ACTION_ALARM_KSN_QUALITY"));
            }
        }

        // Setting the flag, telling listeners, enabling GlobalFlags and calling notifyAll all
        // happen under envi's monitor, so a thread waiting on envi wakes only after all of them.
        synchronized (envi) {
            initialized = true;
            for (SdkInitListener init : listeners) {
                init.onInitEvent(SdkInitEvent.NativeInited);
            }
            GlobalFlags.enabled = true;
            envi.notifyAll();
        }

        SdkPostInit.start(context);

        final LinStatisticsStorage linStatisticsStorage = new LinStatisticsStorage();
        final long statisticsPeriod = FeatureUsageConfig.getInstance().config.getLong("lin_statistics_interval_ms", 0L);
        // LIN statistics run only when the interval is non-zero. Job 7 is cancelled before the
        // manager is scheduled.
        if (statisticsPeriod != 0) {
            LinStatisticsManager.storage = linStatisticsStorage;
            JobSchedulerService.cancelJob(getInstance().appContext, 7);
            LinStatisticsManager.sender = new LinStatisticsSender();

            final long statisticsLastRequestTime = SettingsStore.getInstance().lastStatisticsRequestTime;
            final long lastSuccessStatisticsRequestTime = SettingsStore.getInstance().lastSuccessStatisticsRequestTime;
            final long statisticsFirstTimePeriod = FeatureUsageConfig.getInstance().config.getLong("lin_statistics_first_time_period_ms", 0L);
            final long statisticsDelay = FeatureUsageConfig.getInstance().config.getLong("lin_statistics_delay_ms", 0L);

            // This is the first-time path: no request has been made yet, and a first-time period
            // is configured. When no success is recorded either, now is stored as the success time
            // and the first run waits the full first-time period.
            if (statisticsLastRequestTime == 0 && statisticsFirstTimePeriod > 0) {
                if (lastSuccessStatisticsRequestTime == 0) {
                    final long requestTime = System.currentTimeMillis();
                    final SettingsStore store = SettingsStore.getInstance();
                    if (store.lastSuccessStatisticsRequestTime != requestTime) {
                        store.lastSuccessStatisticsRequestTime = requestTime;
                        store.dirty = true;
                    }
                    SettingsStore.getInstance().flush();
                    LinStatisticsManager.scheduleNextRun(statisticsFirstTimePeriod);
                } else {
                    final long interval = System.currentTimeMillis() - lastSuccessStatisticsRequestTime;
                    if (interval >= statisticsFirstTimePeriod) {
                        LinStatisticsManager.scheduleNextRun(statisticsDelay);
                    } else {
                        // The run is never sooner than the delay. For example, a 24 h period with
                        // 20 h elapsed and a 1 h delay schedules max(1 h, 4 h) = 4 h.
                        LinStatisticsManager.scheduleNextRun(Math.max(statisticsDelay, statisticsFirstTimePeriod - interval));
                    }
                }
            } else {
                // A last request time of 0 makes the interval the whole epoch time, so this branch
                // then always uses the delay.
                final long interval = System.currentTimeMillis() - statisticsLastRequestTime;
                if (interval >= statisticsPeriod) {
                    LinStatisticsManager.scheduleNextRun(statisticsDelay);
                } else {
                    LinStatisticsManager.scheduleNextRun(Math.max(statisticsDelay, statisticsPeriod - interval));
                }
            }
        }
    }

    /**
     * Read from InstallId, not from the "InstallationId" value stored in settings during init.
     */
    public String getInstallationId() {
        return InstallId.getUuid(appContext);
    }

    /**
     * Must match SdkEnvironmentImpl.getVersion, which returns the same literal.
     */
    public String getSDKVersion() {
        return "5.22.1.37";
    }

    /**
     * Returns the license held by LicenseHolder, which init fills and activates.
     */
    public SdkLicense getLicense() {
        return LicenseHolder.getInstance();
    }

}
