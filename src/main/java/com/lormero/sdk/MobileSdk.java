package com.lormero.sdk;

import android.app.Activity;
import android.app.Application;
import android.app.backup.FileBackupHelper;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.lormero.sdk.core.AppUtils;
import com.lormero.sdk.core.Logger2;
import com.lormero.sdk.core.SdkInitializer;
import com.lormero.sdk.core.StringDecoder;

import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.X509TrustManager;

@Preserve
public class MobileSdk {
    @Preserve
    public enum Capability {
        CellsCollectionCapability,
        AccessPointsCollectionCapability,
        LocationCapability,
        GlobalIdentificationCapability,
        CloudIdentificationCapability,
        CallIdentificationCapability,
        ActivityCollectionCapability,
        MotionCollectionCapability,
        PackageCollectionCapability,
    }

    @Preserve
    public enum LocalStorageType { OnlyLocalStorage, LocalStorageAndCookie }

    public static final String HEADER_USER_AGENT = "User-Agent";

    // attributes
    public static final String PARAM_ABI = "ABIs";
    public static final String PARAM_ACCELEROMETER_NAME = "AccelerometerName";
    public static final String PARAM_ACCELEROMETER_VENDOR = "AccelerometerVendor";
    public static final String PARAM_ANDROID_ID = "AndroidID";
    public static final String PARAM_APP_VERSION = "AppVersion";
    public static final String PARAM_BOOT_COUNT = "BootCount";
    public static final String PARAM_CORE_COUNT = "CoreCount";
    public static final String PARAM_CPU_FREQUENCY = "Frequency";
    public static final String PARAM_CPU_HARDWARE = "CPUHardware";
    public static final String PARAM_DEFAULT_SMS_APP = "DefaultSMSApp";
    public static final String PARAM_DEVICE_SOFT_VERSION = "DeviceSoftVersion";
    public static final String PARAM_NETWORK_COUNTRY = "NetworkCounty";
    public static final String PARAM_PHONE_ID = "PhoneID";
    public static final String PARAM_SDK_VERSION = "SDKVersion";
    public static final String PARAM_SERIAL = "Serial";
    public static final String PARAM_SIM_TAC = "TypeAllocationCode";
    public static final String PARAM_SUBSCRIPTION_ID = "SubscriptionID";
    public static final String PARAM_TIMESTAMP_MILLIS = "TimestampMillis";
    public static final String PARAM_UPTIME_MILLIS = "UptimeMillis";
    public static final String PARAM_WIFI_SSID = "WifiSsid";
    public static final String PARAM_WIFI_BSSID = "WifiBssid";
    public static final String PARAM_CPU_MODELS = "CPUModels";
    public static final String PARAM_CPU_IMPLEMENTERS = "CPUImplementers";
    public static final String PARAM_CPU_VENDORS = "CPUVendors";
    public static final String PARAM_DATA_ENABLED = "DataEnabled";
    public static final String PARAM_HAS_ICC_CARD = "HasICCCard";
    public static final String PARAM_IMEI = "IMEI";
    public static final String PARAM_IMSI1 = "IMSI1";
    public static final String PARAM_IMSI2 = "IMSI2";
    public static final String PARAM_IN_ROAMING = "InRoaming";
    public static final String PARAM_MMS_USER_AGENT = "MMSUserAgent";
    public static final String PARAM_MMS_USER_AGENT_URL = "MMSUserAgentURL";
    public static final String PARAM_MOBILE_EQUIP_ID = "MobileEquipID";
    public static final String PARAM_NETWORK_OPERATOR_ID = "NetworkOperatorID";
    public static final String PARAM_NETWORK_OPERATOR_NAME = "NetworkOperatorName";
    public static final String PARAM_PHONE_TYPE = "PhoneType";
    public static final String PARAM_SIM_OPERATOR_ID = "SIMOperatorID";
    public static final String PARAM_SIM_OPERATOR_NAME = "SIMOperatorName";
    public static final String PARAM_SIM_STATE = "SIMState";
    public static final String PARAM_SIM1_SERIAL_NUMBER = "SIM1SerialNumber";
    public static final String PARAM_SIM_SERIAL_NUMBER = "SIMSerialNumber";
    public static final String PARAM_SUBSCRIBER_ID = "SubscriberID";
    /*package*/ static final String PARAM_AUDIO_MODE = "AudioMode";
    /*package*/ static final String PARAM_CALL_ACTIVE = "CallActive";
    public static final String PARAM_PHONE_FINGERPRINT = "PhoneFingerprint";
    public static final String PARAM_PHONE_SERIAL = "PhoneSerial";
    public static final String PARAM_WIFI_MAC_ADDRESS = "WifiMacAddress";

    protected static final String PARAM_CALL_FORWARDING = "CallForwarding";
    public static final String PARAM_SYSTEM_LIBS = "SystemLibs";
    public static final String PARAM_OLD_ANDROID_ID = "OldAndroidID";

    public static final String PARAM_REALTIME_ELAPSED_NANOS = "RealtimeElapsedNanos";
    public static final String PARAM_PHONE_BOARD = "PhoneBoard";
    public static final String PARAM_PHONE_BOOTLOADER = "PhoneBootloader";
    public static final String PARAM_PHONE_BRAND = "PhoneBrand";
    public static final String PARAM_PHONE_DEVICE = "PhoneDevice";
    public static final String PARAM_PHONE_DISPLAY = "PhoneDisplay";
    public static final String PARAM_PHONE_HARDWARE = "PhoneHardware";
    public static final String PARAM_PHONE_HOST = "PhoneHost";
    public static final String PARAM_PHONE_MANUFACTURER_MODEL = "PhoneManufacturerModel";
    public static final String PARAM_PHONE_PRODUCT = "PhoneProduct";
    public static final String PARAM_PHONE_RADIO = "PhoneRadio";
    public static final String PARAM_GROUP_ID_LEVEL = "GroupIDLevel";
    public static final String PARAM_WIFI_CAPABILITIES = "WifiCapabilities";
    protected static final String PARAM_CUSTOM_EVENTS = "CustomEvents";
    protected static final String PARAM_DISPLAY_WIDTH = "DisplayWidth";
    protected static final String PARAM_DISPLAY_HEIGHT = "DisplayHeight";
    protected static final String PARAM_DISPLAY_DENSITY = "DisplayDensity";
    protected static final String PARAM_DISPLAY_DENSITY_DPI = "DisplayDensityDpi";
    protected static final String PARAM_DISPLAY_XDPI ="DisplayXDPI";
    protected static final String PARAM_DISPLAY_YDPI ="DisplayYDPI";
    protected static final String PARAM_DISPLAY_SCALED_DENSITY ="DisplayScaledDensity";
    public static final String PARAM_SIM_COUNTRY = "SIMCountry";
    public static final String PARAM_SIM_EMBEDDED = "SIMEmbedded";
    public static final String PARAM_SHARED_IDS = "SharedIds";
    public static final String PARAM_FILES_EXISTS = "FilesExists";
    /*package*/ static final String PARAM_CURRENT_LOCALE = "CurrentLocale";
    /*package*/ static final String PARAM_DEFAULT_LOCALE = "DefaultLocale";
    /*package*/ static final String PARAM_ANDROID_SDK_INT = "AndroidSDK";
    /*package*/ static final String PARAM_ANDROID_RELEASE = "AndroidRelease";
    /*package*/ static final String PARAM_FREE_SPACE_INTERNAL = "FreeSpaceInternal";
    /*package*/ static final String PARAM_TOTAL_SPACE_INTERNAL = "TotalSpaceInternal";
    /*package*/ static final String PARAM_FREE_SPACE_EXTERNAL = "FreeSpaceExternal";
    /*package*/ static final String PARAM_TOTAL_SPACE_EXTERNAL = "TotalSpaceExternal";
    /*package*/ static final String PARAM_NON_MARKET_APPS_ENABLED = "NonMarketAppsEnabled";
    /*package*/ static final String PARAM_USB_CONFIGURED = "Configured";
    /*package*/ static final String PARAM_USB_HOST_CONNECTED = "HostConnected";
    /*package*/ static final String PARAM_USB_CONNECTED = "Connected";
    /*package*/ static final String PARAM_DEVELOPER_MODE_ENABLED = "DeveloperModeEnabled";
    /*package*/ static final String PARAM_ADB_ENABLED = "ADB";
    /*package*/ static final String PARAM_DEBUGGER_CONNECTED = "DebuggerConnected";
    /*package*/ static final String PARAM_DEVICE_ENCRYPTED = "DeviceEncrypted";
    /*package*/ static final String PARAM_VPN_ACTIVE = "VPNActive";
    /*package*/ static final String PARAM_IS_DEVICE_SECURED = "IsDeviceSecured";
    /*package*/ static final String PARAM_PROXY_HOST = "Host";
    /*package*/ static final String PARAM_PROXY_PORT = "Port";
    /*package*/ static final String PARAM_PROXY_BYPASS = "Bypass";
    /*package*/ static final String PARAM_SELINUX_STATE = "SELinuxState";
    /*package*/ static final String PARAM_WIDEVINE_DEVICE_ID = "WidevineDeviceID";
    // end of attributes

    private static final String TAG =
            StringDecoder.decode(Constants.data, Constants.key, 32, null);

    /**
     * Captured when the class is loaded, not when init() runs, so it can be earlier than the first
     * init() call.
     */
    static final long APP_START_TIME = System.currentTimeMillis();

    /**
     * These levels are enum ordinals, so reordering Logger2.LogLevel changes the public values.
     */
    public static final int LEVEL_NO = Logger2.LogLevel.NO.ordinal();
    public static final int LEVEL_ERR = Logger2.LogLevel.ERROR.ordinal();
    public static final int LEVEL_WARN = Logger2.LogLevel.WARN.ordinal();
    public static final int LEVEL_INFO = Logger2.LogLevel.INFO.ordinal();
    public static final int LEVEL_VERBOSE = Logger2.LogLevel.VERBOSE.ordinal();
    private static volatile MobileSdk sdk = null;
    /*package*/ static volatile boolean mainProcess = false;
    /**
     * Set from init(), run() and the activity-created callback, possibly on different threads, so
     * it is volatile.
     */
    private static volatile boolean startSdkAllowed = false;

    /**
     * Flags combine by OR, for example FORMAT_CLEAR_TEXT | FORMAT_HASHED == 3. FORMAT_DISABLED is
     * -1, which has every bit set, so OR-ing anything into it still gives -1.
     */
    public static final int FORMAT_DISABLED = -1;
    public static final int FORMAT_CLEAR_TEXT = 1;
    public static final int FORMAT_HASHED = 1 << 1;
    public static final int FORMAT_ENCRYPTED = 1 << 2;
    public static final int FORMAT_SEND_ONCE = 1 << 3;

    private volatile boolean run = false;

    private volatile MobileSdkService srv = null;
    private final ValviNexLevelsRoute attributes = new ValviNexLevelsRoute();
    private final Context context;

    private AuthMetadataProvider handler = null;
    private Activity firstActivity = null;
    private static volatile JavascriptInterface javascriptInterface = null;

    // private to avoid new MobileSdk()
    private MobileSdk(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * This method turns off debug logs
     */
    public static void disableDebugLogs() {
        Configurator.disableDebugLogs();
    }

    /**
     * This method turns on debug logs
     */
    public static void enableDebugLogs() {
        Configurator.enableDebugLogs();
    }

    /**
     * This method initializes the SDK and returns its single instance
     * @param appContext current application or service context
     * @return GIB Mobile SDK instance
     */
    public static MobileSdk init(Context appContext) {
        Configurator.initialize(appContext);

        // check if process is main
        mainProcess = Configurator.isMainProcess(appContext);

        // The service starts only in the main process and only while it runs foreground UI.
        // Otherwise runIfAllowed() waits for an activity instead.
        startSdkAllowed = mainProcess && AppUtils.isRunningForegroundUi(appContext);

        if (mainProcess) {
            Context context = appContext.getApplicationContext();
            SdkInitializer.initialize(context);
            Logger2.initialize(context);
        }

        StringDecoder.initialize(appContext);

        // The instance is created once. Later calls reuse it and keep the first context.
        if (null == sdk) {
            sdk = new MobileSdk(appContext);

            // Kept for run(). Lifecycle callbacks registered there cannot report an activity that
            // already exists.
            sdk.firstActivity = AppUtils.getActivity(appContext);
        }

        // These defaults are applied on every init() call, so a setFormat() made before a repeated
        // init() is overwritten. AndroidID ends up with 3, which is hashed plus clear text.
        Configurator.setFormat(PARAM_IMSI1, FORMAT_HASHED);
        Configurator.setFormat(PARAM_IMSI2, FORMAT_HASHED);
        Configurator.setFormat(PARAM_SUBSCRIBER_ID, FORMAT_HASHED);
        Configurator.setFormat(PARAM_IMEI, FORMAT_HASHED);
        Configurator.setFormat(PARAM_SIM1_SERIAL_NUMBER, FORMAT_HASHED);
        Configurator.setFormat(PARAM_MOBILE_EQUIP_ID, FORMAT_HASHED);
        Configurator.setFormat(PARAM_PHONE_SERIAL, FORMAT_HASHED);
        Configurator.setFormat(PARAM_SERIAL, FORMAT_HASHED);
        Configurator.setFormat(PARAM_ANDROID_ID, FORMAT_HASHED | FORMAT_CLEAR_TEXT);

        return sdk;
    }

    /**
     * Binding runs under AppUtils.lock, the lock stop() holds, so a bind cannot interleave with an
     * unbind.
     */
    private void runIfAllowed() {
        if (startSdkAllowed) {
            synchronized (AppUtils.lock) {
                Intent intent = new Intent(context, MobileSdkService.class);
                context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
                Logger2.startSending();
            }
        }
        else {
            Logger2.info(TAG, "Process is not running the foreground UI, logs sending disabled");
            // wait for an activity to be created before starting
            ActionButton2.events.subscribe(4, (id, object) -> {
                if (id == 4) {
                    startSdkAllowed = true;
                    runIfAllowed();
                    Logger2.info(TAG, "Activity created, logs sending enabled");
                }
            });
        }
    }

    /**
     * srv is assigned before start() and handed to attributes after it, so attributes never sees a
     * service that was not started.
     */
    private void startService(MobileSdkService service) {
        Logger2.debug(TAG, "Starting MobileSdk service...");
        srv = service;
        srv.start();
        attributes.setService(service);
    }

    /**
     * unbindService can throw if nothing is bound. The exception is logged, and srv and attributes
     * are cleared regardless.
     */
    private void stopService() {
        try {
            context.unbindService(serviceConnection);
            Intent intent = new Intent(context, MobileSdkService.class);
            context.stopService(intent);
        }
        catch (Exception e) {
            Logger2.error(TAG, "failed to stop service", e);
        }

        srv = null;

        attributes.setService(null);
    }

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName className, IBinder serviceC) {
            // Only the in-process LocalBinder is accepted. Any other binder is ignored and the
            // service is never started.
            if (serviceC instanceof MobileSdkService.LocalBinder) {
                MobileSdkService.LocalBinder binder = (MobileSdkService.LocalBinder) serviceC;
                startService(binder.getService());
            }
        }

        // A lost connection takes the full stop path, including unbind, so a later run() must bind
        // again.
        public void onServiceDisconnected(ComponentName arg0) {
            stopService();
        }
    };

    /**
     * This method disables collection for a specific capability
     * @param capability Capability to disable
     * @return GIB Mobile SDK instance
     */
    public MobileSdk disableCapability(Capability capability) {
        // The setting is always recorded, so it applies when the service starts later. A running
        // service is updated directly.
        Configurator.disableCapability(capability);
        Logger2.info(TAG, "Capability '" + capability.name() + "' disabled");
        if (run && srv != null)
            srv.disableCapability(capability);
        return this;
    }

    /**
     * This method enables collection for a specific capability
     * @param capability Capability to enable
     * @return GIB Mobile SDK instance
     */
    public MobileSdk enableCapability(Capability capability) {
        Configurator.enableCapability(capability);
        Logger2.info(TAG, "Capability '" + capability.name() + "' enabled");
        if (run && srv != null)
            srv.enableCapability(capability);
        return this;
    }

    /**
     * This method returns the global ID cookies, or null if the SDK is not running
     * @return global ID cookies
     */
    public Map<String, String> getCookies() {
        // Null whenever the service is not bound or run() has not completed.
        if (srv != null && run)
            return srv.getCookies();
        else
            return null;
    }

    /**
     * This method returns the device ID
     * @return device ID
     */
    public String getDeviceId() {
        return Configurator.getDeviceId(context);
    }

    /**
     * This method must be used to set association between app and SDK WebView instances
     */
    public MobileSdk initAppWebView(WebView appWebView) {
        // Passing null only clears the stored WebView. It does not remove an interface already
        // added to an earlier WebView.
        if (appWebView != null) {
            Logger2.info(TAG, "Application WebView specified");

            if (handler != null) {
                Activity activity = AppUtils.getActivity(appWebView.getContext());
                handler.setActivity(activity);
            }

            // One JavascriptInterface instance is shared by every WebView passed in. It is exposed
            // to page scripts under the name "AndroidSdk".
            if (null == javascriptInterface)
                javascriptInterface = new JavascriptInterface();
            appWebView.addJavascriptInterface(javascriptInterface, "AndroidSdk");

            Configurator.setAppWebView(appWebView);
            ActionButton2.events.post(2, appWebView);
        } else {
            Configurator.setAppWebView((WebView)null);
        }
        return this;
    }

    /**
     * This method starts the SDK and must be called after the configuration methods.
     */
    public MobileSdk run() throws Exception {
        // This has an effect only in the main process and only once. Elsewhere, or when already
        // running, it silently returns this.
        if (mainProcess && !run) {
            // Customer id and target URL must be set before run(), otherwise it throws.
            if (null == Configurator.getCustomerId())
                throw new BannerCarouselScope("Customer id is not specified");

            if (null == Configurator.getTargetUrl())
                throw new BannerCarouselScope("Target URL is not specified");

            final Application application = (Application)context.getApplicationContext();
            // The lifecycle handler is registered at most once per start. stop() clears it so that
            // a later run() registers it again.
            if (handler == null) {
                handler = new AuthMetadataProvider();
                if (firstActivity != null) {
                    // activityLifecycleCallbacks can't be invoked before run()
                    // to avoid this we take activity from sdk.init
                    startSdkAllowed = true;
                    handler.setActivity(firstActivity);
                    firstActivity = null;
                }

                Configurator.setLifecycleHandler(handler);

                application.registerActivityLifecycleCallbacks(handler);
            }

            // The logger is prepared before runIfAllowed(), because that call may start sending
            // immediately.
            Logger2.prepare(context);

            runIfAllowed();

            // This is set even when starting was deferred to the activity-created callback, so a
            // second run() will not subscribe again.
            run = true;
        }
        return this;
    }

    /**
     * This method sets an additional (custom) attribute
     * with FORMAT_CLEAR_TEXT formatting.
     */
    public MobileSdk setAttribute(String name, String value) {
        // The default format is clear text.
        return setAttribute(name, value, FORMAT_CLEAR_TEXT);
    }

    /**
     * Deprecated method, has no effect
     * @param authority provider names
     */
    @Deprecated
    public MobileSdk setContentProvider(ArrayList<String> authority) {
        // The warning is logged only in debuggable builds.
        if (AppUtils.isDebuggable(context))
            Logger2.warn(TAG, "setContentProvider is deprecated, please remove it from code");
        return this;
    }

    /**
     * This method sets a custom event
     * @param event custom event
     */
    public MobileSdk setCustomEvent(String event) {
        Logger2.debug(TAG, "setCustomEvent(" + event + ")");
        attributes.addCustomEvent(event);
        return this;
    }

    @Deprecated
    /**
     * Deprecated method, has no effect
     */
    public MobileSdk setCustomerId(int customerId) {
        // Returns this so that chained configuration calls keep working.
        return this;
    }

    /**
     * This method sets the force SSL flag
     */
    public MobileSdk setForceSSLFlag(boolean enable) {
        Configurator.setForceSsl(enable);
        Logger2.debug(TAG, "setForceSSLFlag(" + enable + ")");
        return this;
    }

    /**
     * This method must be used to set up the format of transmitting the selected parameters
     * @param attribute attribute name
     * @param format formatting type
     */
    public MobileSdk setFormat(String attribute, int format) {
        // AndroidID always keeps the clear-text bit. DISABLED (-1) needs its own branch, because
        // -1 | 1 is still -1. It becomes exactly FORMAT_CLEAR_TEXT.
        if (Objects.equals(attribute, PARAM_ANDROID_ID)) {
            // AndroidID is always sent in clear text as well
            if (format != FORMAT_DISABLED) {
                format |= FORMAT_CLEAR_TEXT;
            }
            else
                format = FORMAT_CLEAR_TEXT;
        }

        Configurator.setFormat(attribute, format);
        return this;
    }

    @Deprecated
    /**
     * Deprecated method to redirect internal logs to the application handler
     */
    public MobileSdk setGIBLogsHandler(GIBLogsHandler handler) {
        Logger2.setLogsHandler(handler);
        return this;
    }

    /**
     * This method overrides the global id service URL
     * @param url URL
     */
    public MobileSdk setGlobalIdURL(String url) throws Exception {
        // A malformed string throws before anything is stored, so the previous URL stays in
        // effect.
        Configurator.setGlobalIdUrl(new URL(url));
        Logger2.debug(TAG, "setGlobalIdURL(" + url + ")");
        return this;
    }

    /**
     * This method allows adding customized headers
     * @param name header key
     * @param value header value
     */
    public MobileSdk setHeader(String name, String value) {
        // A null name is ignored without error. A null value is passed through.
        if (name != null)
            Configurator.setHeader(name, value);
        return this;
    }

    /**
     * This method sets the keep alive timeout
     * @param value keep alive timeout in seconds
     */
    public MobileSdk setKeepAliveTimeout(int value) {
        // Seconds are converted to milliseconds in long arithmetic, for example 30 gives 30000.
        // With int arithmetic, values above 2147483 would overflow.
        Configurator.setKeepAliveTimeout(value * 1000L);
        return this;
    }

    /**
     * Deprecated method to set log level
     */
    @Deprecated
    public MobileSdk setLogLevel(int i) {
        if (AppUtils.isDebuggable(context))
            Logger2.warn(TAG, "setLogLevel is depricated, please remove it from code");
        return this;
    }

    /**
     * This method must be used to override logs servers url
     */
    public MobileSdk setLogURL(String url) {
        Logger2.debug(TAG, "setLogURL(" + url + ")");
        Configurator.setLogUrl(url);
        return this;
    }

    /**
     * This method must be used to set user`s login
     * @param login user`s login
     */
    public MobileSdk setLogin(String login) throws Exception {
        if (null != login) {
            // Only the length is logged, never the value.
            Logger2.debug(TAG, "setLogin (length " + login.length() + ")");
            attributes.setLogin(login);
        } else {
            // Null is rejected with an exception rather than ignored.
            throw new BannerCarouselScope("login is not specified");
        }
        return this;
    }

    /**
     * This method sets the maximum number of packages per certificate
     */
    public MobileSdk setMaxPackagesPerCert(int packagesPerCert) {
        Configurator.setMaxPackagesPerCert(packagesPerCert);
        return this;
    }

    @Deprecated
    /**
     * Deprecated method, has no effect
     */
    public MobileSdk setProxy(String host, Proxy proxy) {
        return this;
    }

    /**
     * This method sets the proxy selector
     *
     * @param proxySelector Proxy selector
     */
    public MobileSdk setProxySelector(ProxySelector proxySelector) {
        Configurator.setProxySelector(proxySelector);
        return this;
    }

    /**
     * This method sets the public key
     * @param key public key to set
     */
    public MobileSdk setPubKey(String key) throws Exception {
        Configurator.setPubKey(key);
        return this;
    }

    /**
     * This method sets the public keys which will be considered as valid by Mobile SDK
     * @param publicKeySHA256Set set of accepted public keys
     */
    public MobileSdk setPublicKeyForPinning(HashSet<String> publicKeySHA256Set) throws Exception {
        // A null set is logged as 0 keys and still passed on.
        Logger2.debug(TAG, "setPublicKeyForPinning (" + (publicKeySHA256Set!=null?publicKeySHA256Set.size():0) + " keys)");
        Configurator.setPublicKeysForPinning(publicKeySHA256Set);
        return this;
    }

    /**
     * This method must be used to set session Identifier
     * @param sessionId session Identifier
     */
    public MobileSdk setSessionId(String sessionId) throws Exception {
        if (sessionId != null) {
            // Only the length is logged, never the value.
            Logger2.debug(TAG, "setSessionId (length " + sessionId.length() + ")");
            attributes.setSessionId(sessionId);
        } else {
            throw new BannerCarouselScope("sessionId is unspecified");
        }
        return this;
    }

    /**
     * This method must be used to set implementation of callback interface SessionListener
     * @param listener SessionListener implementation
     * @see SessionListener
     */
    public MobileSdk setSessionListener(SessionListener listener) {
        Configurator.setSessionListener(listener);
        return this;
    }

    /**
     * This method sets the target URL
     * @param targetURL target URL
     */
    public MobileSdk setTargetURL(String targetURL) throws Exception {
        Logger2.debug(TAG, "setTargetURL (" + (targetURL!=null?targetURL:"null") + ")");
        Configurator.setTargetUrl(targetURL);
        return this;
    }

    /**
     * Set the custom TrustManager
     * @param tm custom trust manager
     * @see X509TrustManager
     */
    public MobileSdk setTrustManager(X509TrustManager tm) {
        Configurator.setTrustManager(tm);
        return this;
    }

    @Deprecated
    /**
     * Deprecated method, has no effect
     */
    public MobileSdk setURL(String url) {
        return this;
    }

    @Deprecated
    /**
     * Deprecated method, has no effect
     */
    public MobileSdk setUrlRetries(int count) {
        return this;
    }

    /**
     * This method must be used to set the type of using local storage
     * @param type Storage type
     * @see LocalStorageType
     */
    public MobileSdk setWebSDKAttributesStorage(LocalStorageType type) {
        Configurator.setWebSdkAttributesStorage(type);
        Logger2.debug(TAG, "setWebSDKAttributesStorage(" + type + ")");
        return this;
    }

    /**
     * This method sets GlobalId cookies domains
     * @param domains set of domains
     */
    public MobileSdk setWebSDKCookiesDomain(Set<URL> domains) {
        Configurator.setWebSdkCookiesDomains(domains);
        Logger2.debug(TAG, "setWebSDKCookiesDomain(" + domains.toString() + ")");
        return this;
    }

    /**
     * This method must be used to set cookie property
     * @param useSecureCookie "Secure" property usage
     */
    public MobileSdk setWebSDKSecureCookie(boolean useSecureCookie) {
        Configurator.setWebSdkSecureCookie(useSecureCookie);
        Logger2.debug(TAG, "setWebSDKSecureCookie(" + useSecureCookie + ")");
        return this;
    }

    /**
     * This method stops the SDK and its service
     */
    public MobileSdk stop() {
        // This holds the same lock as runIfAllowed(), so stopping cannot race a bind in progress.
        synchronized (AppUtils.lock) {
            if (handler != null) {
                final Application application = (Application)context.getApplicationContext();
                Configurator.setLifecycleHandler((AuthMetadataProvider)null);
                application.unregisterActivityLifecycleCallbacks(handler);
                handler = null;
            }

            // The service is unbound only if run() completed. After stop(), run() can be called
            // again.
            if (run) {
                stopService();
                run = false;
            }

            Logger2.info(TAG, "Stopped");
            // Sending stops even when the SDK never ran.
            Logger2.stopSending();
        }
        return this;
    }

    /**
     * This method sets an additional (custom) attribute.
     * @param name attribute name
     * @param value attribute value
     * @param format formatting type
     */
    public MobileSdk setAttribute(String name, String value, int format) {
        // The name is not checked here. The format uses the same flags as setFormat().
        attributes.setAttribute(name, value, format);
        return this;
    }

    /**
     * This method sets the customer identifier
     *
     * @param customerId customer identifier
     */
    public MobileSdk setCustomerId(String customerId) {
        Logger2.debug(TAG, "setCustomerId (" + (customerId != null ? customerId : "null") + ")");
        Configurator.setCustomerId(customerId);
        return this;
    }

    /**
     * This method must be used to set implementation of callback interface SessionListener
     * @param listener SessionListener implementation
     * @param callbackHandler Handler to use to run callback in specified thread
     * @see SessionListener
     */
    public MobileSdk setSessionListener(SessionListener listener, Handler callbackHandler) {
        Configurator.setSessionListenerWithHandler(listener, callbackHandler);
        return this;
    }

    @Preserve
    public static class AccessibilityDelegate extends View.AccessibilityDelegate {
        @UiThread
        public boolean onRequestSendAccessibilityEvent(@NonNull ViewGroup host, @NonNull View child, @NonNull AccessibilityEvent event) {
            // When no handler or listener is set, the event is just passed to the default
            // behaviour.
            final AuthMetadataProvider authMetadataProvider = Configurator.getLifecycleHandler();
            if (authMetadataProvider != null) {
                AuthMetadataProvider.Listener listener = authMetadataProvider.getListener();
                if (listener != null) {
                    final Activity activity = AppUtils.getActivity(child.getContext());
                    listener.onEvent(activity, AccessibilityEventBuilder.build(activity, host, child, event));
                }
            }
            // The default return value is kept, so the event propagates as it would without this
            // delegate.
            return super.onRequestSendAccessibilityEvent(host, child, event);
        }
    }

    @Preserve
    public static class WebViewClient extends android.webkit.WebViewClient {
        public void onPageStarted (WebView view, String url, Bitmap favicon) {
            Logger2.info(TAG, "App WebView navigated to: " + url);
            ActionButton2.events.post(2, view);
        }
    }

    @Preserve
    public static class BackupAgentHelper extends android.app.backup.BackupAgentHelper {
        /**
         * There is one worker thread for all agent instances, so their onCreate work runs one at a
         * time.
         */
        private static final ExecutorService executorService = Executors.newSingleThreadExecutor();

        static public void addFileHelper(BackupAgentHelper thisRef, FileBackupHelper helper) {
            // Every helper is registered under this single key, so adding again replaces the
            // earlier helper.
            thisRef.addHelper("com.lormero.sdk.backup", helper);
        }

        // builds the file helper and adds it on the main thread
        static public void postFileHelper(BackupAgentHelper thisRef) {
            // The helper is built on the calling thread, but it is added on the main looper.
            final FileBackupHelper helper = new FileBackupHelper(thisRef, AmountCalculator.getBackupFiles());
            new Handler(Looper.getMainLooper()).post(new EnterTransition(1, thisRef, helper));
        }

        @Override
        public void onCreate() {
            super.onCreate();
            // Work is handed to the background executor so that onCreate returns without waiting
            // for it.
            MobileSdk.BackupAgentHelper.executorService.execute(new com.google.android.material.textfield.b(this, 3));
        }
    }
}
