package com.evvania.ksn.locator;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.SystemClock;

import app.info.Utils2;

import com.dorrarex.components.utils.AndroidManifestImpl;
import com.norsavia.impl.NetworkStateNotifierBase;
import com.norsavia.internal.NorsaViaConfigurator;
import com.norsavia.shared.Architecture;
import com.norsavia.shared.Architecture.ArchAbi;
import com.norsavia.updater.AvComponents;
import com.norsavia.updater.impl.ComponentType;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import norsavia.core.ComponentFileResolver;
import norsavia.core.ComponentPaths;
import norsavia.core.DiscoveryHolder;
import norsavia.core.DiscoveryImpl;
import norsavia.core.EncodedStrings;
import norsavia.core.FeatureUsageConfig;
import norsavia.core.InstallId;
import norsavia.core.InstanceHolder2;
import norsavia.core.LicenseConfig;
import norsavia.core.ListCollector;
import norsavia.core.PackageInfoQuery;
import norsavia.core.SdkBase2;

public final class ServiceLocator {
	public static volatile ServiceLocator instance;
	public final long nativeHandle;

	@Override
	public final void finalize() throws Throwable {
		try {
			release(this.nativeHandle);
		} finally {
			super.finalize();
		}
	}

	private static native boolean init(Object[] args);

	private static native long initBase();

	private static native boolean persistentStorageHasBeenReset(long handle);

	private static native void release(long handle);

	public ServiceLocator() {
		this.nativeHandle = initBase();
		if (this.nativeHandle == 0) {
			throw new RuntimeException("Failed to initialize ServiceLocator");
		}
	}

	public static synchronized void initialize() {
		synchronized (ServiceLocator.class) {
			if (instance == null) {
				instance = new ServiceLocator();
			}
		}
	}

	public static ServiceLocator getInstance() {
		if (instance != null) {
			return instance;
		}
		throw new IllegalStateException("ServiceLocator was not initialized");
	}

	public final void configure(Context context, String basePath, String configValue6, String configValue7, int configInt, long configLong, String configValue5) {
		FeatureUsageConfig config = FeatureUsageConfig.getInstance();
		String[] stringArgs = new String[25];
		ArchAbi archAbi = Architecture.current();
		ComponentFileResolver componentFileResolver = ComponentFileResolver.instance;
		if (componentFileResolver == null) {
			throw new IllegalArgumentException("Init is not called");
		}
		stringArgs[0] = componentFileResolver.fileFor(basePath, ComponentType.Global).getAbsolutePath();
		stringArgs[1] = componentFileResolver.fileFor(basePath, ComponentType.Bases).getAbsolutePath();
		stringArgs[2] = componentFileResolver.fileFor(basePath, ComponentType.Data).getAbsolutePath();
		stringArgs[3] = componentFileResolver.fileFor(basePath, ComponentType.Local).getAbsolutePath();
		stringArgs[4] = InstallId.getUuid(context);
		stringArgs[5] = configValue5;
		stringArgs[6] = configValue6;
		stringArgs[7] = configValue7;
		stringArgs[8] = Utils2.newBuilder(basePath).append(File.separatorChar).append("ticket_hdr.dat").toString();
		stringArgs[9] = "5.22.1.37";
		stringArgs[10] = "5.22.1.37";
		stringArgs[11] = Build.VERSION.RELEASE;
		stringArgs[12] = context.getApplicationContext().getApplicationInfo().sourceDir;
		StringBuilder sb = new StringBuilder();
		try {
			String[] splitNames = AndroidManifestImpl.getSplitNames(context, context.getPackageResourcePath());
			if (splitNames != null) {
				for (String splitName : splitNames) {
					sb.append(splitName).append(',');
				}
				if (sb.length() > 0) {
					sb.setLength(sb.length() - 1);
				}
			}
		} catch (RuntimeException ignored) {
		} catch (IOException ignored) {
		}
		stringArgs[13] = sb.toString();
		stringArgs[14] = EncodedStrings.decodeString("D");
		stringArgs[15] = "WCSDKM 5.22.1.37";
		PackageInfoQuery packageInfoQuery = new PackageInfoQuery(context.getPackageName());
		Object result = null;
		// Up to 5 attempts; retried on a null result or a plain RuntimeException, any other failure gives no package info
		for (int attempt = 1; attempt <= 5; attempt++) {
			try {
				result = packageInfoQuery.query(context.getPackageManager());
			} catch (RuntimeException e) {
				if (!e.getClass().getName().equals(RuntimeException.class.getName())) {
					result = null;
					break;
				}
			} catch (Exception e) {
				result = null;
				break;
			}
			if (result != null) {
				break;
			}
			SystemClock.sleep(500L);
		}
		PackageInfo packageInfo = (PackageInfo) result;
		stringArgs[16] = packageInfo != null ? packageInfo.versionName : null;
		stringArgs[17] = Build.VERSION.CODENAME;
		if (DiscoveryHolder.instance == null) {
			throw new RuntimeException("Discovery is not initialized.");
		} else if (DiscoveryHolder.instance.discovery.isEnabled()) {
			stringArgs[18] = ComponentPaths.instance.getAvBasesFileName();
		} else {
			stringArgs[18] = ComponentPaths.instance.getOvercloudBasesFileName();
			stringArgs[19] = ComponentPaths.instance.getAvDataFileName();
			stringArgs[20] = ComponentPaths.instance.getFinBasesFileName();
		}
		stringArgs[21] = context.getApplicationContext().getApplicationInfo().packageName;
		stringArgs[22] = Build.MANUFACTURER + " " + Build.MODEL;
		stringArgs[23] = EncodedStrings.decodeString("\u001f\u0001");
		stringArgs[24] = config.preferences.getString("compromised_password_check_url", null);
		int archAbiValue = archAbi != null ? archAbi.getInt() : 0;
		int nativeIndex = NetworkStateNotifierBase.getInstance(context).getNativeIndex();
		int statisticFlags = config.preferences.getBoolean("oas_statistic_enabled", false) ? 1 : 0;
		if (config.preferences.getBoolean("ods_statistic_enabled", false)) {
			statisticFlags |= 8;
		}
		if (config.preferences.getBoolean("oas_statistic_for_suspicious_enabled", false)) {
			statisticFlags |= 32;
		}
		if (config.preferences.getBoolean("cloud_ml_feature_enabled", false)) {
			statisticFlags |= 64;
		}
		if (config.preferences.getBoolean("apcloud_statistic_enabled", false)) {
			statisticFlags |= 2;
		}
		if (config.preferences.getBoolean("wav_statistic_enabled", false)) {
			statisticFlags |= 4;
		}
		if (config.preferences.getBoolean("rms_enabled", false)) {
			statisticFlags |= 16;
		}
		int udsLocalTrustedBase = config.preferences.getBoolean("uds_local_trusted_base_enabled", false) ? 1 : 0;
		int udsCertificateCheck = config.preferences.getBoolean("uds_certificate_check_enabled", false) ? 1 : 0;
		int sdkInt = Build.VERSION.SDK_INT;
		int kashellTest = NorsaViaConfigurator.getKashellTest() ? 1 : 0;
		AvComponents mainAvComponent = AvComponents.getMainAvComponentFromComponentsString(LicenseConfig.getInstance()
				.getComponentsString());
		int rootCheckOnlyAvBases = mainAvComponent != null
				? mainAvComponent.isRootCheckOnlyAvBases() ? 1 : 0 : 0;
		SdkComponent component = SdkComponent.Cdbm;
		List<String> licensedComponents = Arrays.asList(LicenseConfig.getInstance().getComponentsString().split(";"));
		List<String> avComponents = Arrays.asList(config.preferences.getString("updater_components_id_av",
				"KSNM;KMSH2;SMH2;Updater;SDKM4").split(";"));
		List<String> finComponents = Arrays.asList(config.preferences.getString("updater_components_id_fin", "KSNM;APUM;Updater;SDKM4")
				.split(";"));
		List<String> rootComponents = Arrays.asList(config.preferences.getString("updater_components_id_root", "KSNM;Updater;SDKM4")
				.split(";"));
		String name = component.getName();
		switch (component) {
			case Ksnm:
			case Kmsh2:
			case Smh2:
			case Sdkm4:
			case Apum:
			case Updater:
			case Cdbm: {
				int componentEnabled = !licensedComponents.contains(name) && !avComponents.contains(name)
						&& !finComponents.contains(name) && !rootComponents.contains(name) ? 0 : 1;
				int[] intArgs = new int[22];
				intArgs[0] = configInt;
				int tracerProtectionEnabled = NorsaViaConfigurator.getTracerProtectionEnabled() ? 1 : 0;
				int cloudMlCache = config.preferences.getBoolean("cloud_ml_cache_feature_enabled", false) ? 1 : 0;
				int shortHash = config.preferences.getBoolean("short_hash_feature_enabled", false) ? 1 : 0;
				intArgs[1] = archAbiValue;
				intArgs[2] = nativeIndex;
				intArgs[3] = 0;
				intArgs[4] = 0;
				intArgs[5] = 0;
				intArgs[6] = 0;
				intArgs[7] = 0;
				intArgs[8] = 0;
				intArgs[9] = 0;
				intArgs[10] = statisticFlags;
				intArgs[11] = udsLocalTrustedBase;
				intArgs[12] = udsCertificateCheck;
				intArgs[13] = sdkInt;
				intArgs[14] = kashellTest;
				intArgs[15] = rootCheckOnlyAvBases;
				intArgs[16] = 0;
				intArgs[17] = componentEnabled;
				intArgs[18] = tracerProtectionEnabled;
				intArgs[19] = cloudMlCache;
				intArgs[20] = shortHash;
				intArgs[21] = 1;
				long[] longArgs = {this.nativeHandle, configLong, 0L, config.preferences.getLong("p2p_send_start_period", 0L), 0L,
						config.getIntervalMs()};
				String[] listArgs = ListCollector.collect(SdkBase2.getInstance().context, Integer.MAX_VALUE)
						.toArray(new String[0]);
				if (DiscoveryHolder.instance == null) {
					throw new RuntimeException("Discovery is not initialized.");
				}
				DiscoveryImpl discovery = DiscoveryHolder.instance.discovery;
				init(new Object[]{intArgs, longArgs, stringArgs, listArgs,
						discovery.useDiscoveryService
								? new Object[]{discovery.config.preferences.getString("discovery_url",
								"https://ds.sdk.example:443"),
								Integer.valueOf(discovery.config.preferences.getInt("discovery_refresh_timeout",
										-1)), discovery} : null, null});
				if (InstanceHolder2.instance == null) {
					synchronized (InstanceHolder2.class) {
						if (InstanceHolder2.instance == null) {
							InstanceHolder2.instance = new InstanceHolder2();
						}
					}
				}
				persistentStorageHasBeenReset(instance.nativeHandle);
				return;
			}
			default:
				throw new IllegalArgumentException("Unknown sdk component name: " + component.name());
		}
	}
}
