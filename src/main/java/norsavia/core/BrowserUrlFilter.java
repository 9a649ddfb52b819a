/*
 * Ties browser web filtering together over several paths: an HTTP proxy whose requests reach
 * writeTo, content observers on browser history providers, an accessibility handler for installed
 * configured browsers, and a local web server that serves the block page. setUrlChecker is the
 * on/off switch; turning on starts each path and records the block-page URL, turning off tears
 * them down. Constructor flags choose modes: bit 1 turns the proxy off, bits 2 and 4 limit
 * filtering by user agent and cannot be combined with bit 1, and bit 8 skips the system
 * proxy-settings holder. loadBrowserConfig fills the TargetAppRegistry that the accessibility
 * router and writeTo share.
 */
package norsavia.core;

import android.content.Context;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;

import com.dorrarex.components.accessibility.AccessibilityHandlerType;
import com.dorrarex.components.urlchecker.UrlChecker;
import com.dorrarex.components.urlfilter.DetectionMethod;
import com.dorrarex.components.urlfilter.UrlFilterHandler;
import com.dorrarex.components.webfilter.ProxySettings;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BrowserUrlFilter implements ResponseWriter {
    /**
     * Union of supported and extra browser packages, filled by the static block; duplicates
     * collapse here but stay in the arrays.
     */
    public static final HashSet<String> KNOWN_PACKAGE_SET;
    public static final String[] BROWSER_PACKAGE_NAMES;
    public static final String[] EXTRA_PACKAGE_NAMES;
    /**
     * Compared with startsWith against the User-Agent header when flag bit 2 is set.
     */
    public static final String[] BROWSER_USER_AGENT_PREFIXES = {"Mozilla/", "Opera/", "Dolphin http client/"};
    /**
     * A request whose URL starts with an ignored prefix and contains one of these names gets
     * result 1 with no check.
     */
    public static final String[] IGNORED_RESOURCE_NAMES = {"favicon.ico", "ico_blocked_page.png", "apple-touch-icon-precomposed.png", "apple-touch-icon.png"};
    public final BlockPageHandler blockPage;
    public final PackageChangeReceiver packageReceiver;
    /**
     * Tracks whether packageReceiver is registered, so setUrlChecker and finalize unregister it at
     * most once.
     */
    public boolean receiverRegistered;
    public boolean enabledFlag;
    public final StatusListener statusListener;
    public final RedirectUrlExtractor settings;
    public final BlockPageResponse notifier;
    /**
     * On/off state written only by setUrlChecker; writeTo returns 2 while it is false.
     */
    public boolean active;
    public final AccessibilityEventRouter webFilter;
    public final int flags;
    public HashSet<String> allowedUrls;
    public final Context context;
    public ProxySettingsHolder proxyHolder;
    /**
     * Written only by setTimeout; the constructor's timeout goes to UrlChecker, not here.
     */
    public long timeoutMillis;
    public final ArrayList<ContentObserver> observers;
    /**
     * Null when flag bit 1 turns the proxy off, so startMonitoring and stopMonitoring must be
     * called only when proxyEnabled is true.
     */
    public ProxyServer threadPool;
    public final ArrayList<HostEntry> ignoredPrefixes;
    public final boolean proxyEnabled;
    public final TabHelper tabHelper;
    public final TargetAppRegistry browserRegistry;
    /**
     * Local block-page server; non-null only between enabling and disabling.
     */
    public KisWebServer proxyServer;
    public final UrlChecker urlChecker;
    public ProtectionSessionImpl localeReceiver;
    /**
     * Null when ProtectionSessionImpl is not supported on the device.
     */
    public BrowserProtectionRestorer proxyConfig;
    public final RefCounter observerHolder;

    /**
     * Returns a copy, so callers cannot change the shared static array.
     */
    public static String[] getBrowserPackages() {
        return Arrays.copyOf(BROWSER_PACKAGE_NAMES, BROWSER_PACKAGE_NAMES.length);
    }

    /**
     * Supported packages come first, then extra ones; e.g. 3 supported and 2 extra give a
     * 5-element array with the extras at indexes 3 and 4.
     */
    public static String[] getAllBrowserPackages() {
        String[] merged = Arrays.copyOf(BROWSER_PACKAGE_NAMES, BROWSER_PACKAGE_NAMES.length + EXTRA_PACKAGE_NAMES.length);
        System.arraycopy(EXTRA_PACKAGE_NAMES, 0, merged, BROWSER_PACKAGE_NAMES.length, EXTRA_PACKAGE_NAMES.length);
        return merged;
    }

    public BrowserUrlFilter(Context context, long timeoutMillis, StatsReporter statsReporter, UrlFilterHandler handler, WebAccessCallback webAccessCallback, int flags, ProxySettingsHolder proxySettingsHolder, StatusReporter statusReporter, EmptyMarker emptyMarker, StatusListener statusListener) {
        WeakReference<BrowserUrlFilter> selfRef = new WeakReference<>(this);
        this.observers = new ArrayList<>();
        this.ignoredPrefixes = new ArrayList<>();
        this.browserRegistry = new TargetAppRegistry();
        // The receiver is given only a weak reference, so its registration with the context does
        // not keep this filter reachable.
        this.packageReceiver = new PackageChangeReceiver(selfRef);
        this.statusListener = statusListener;
        // Bit 1 excludes bits 2 and 4: flags 3 or 5 throw, while 1, 2, 4 or 6 are accepted.
        if ((flags & 1) != 0 && ((flags & 2) != 0 || (flags & 4) != 0)) {
            throw new IllegalArgumentException("Illegal flags combination");
        }
        // Points both the system proxy settings and the stored proxy settings at the local host,
        // keeping each one's existing port.
        String proxy = ProxySettings.ProxyData.LOCAL.getHost();
        proxySettingsHolder.systemProxySettings.setProxy(proxySettingsHolder.systemProxySettings.getProxyData().getPort(), proxy);
        proxySettingsHolder.proxyStorage.setProxy(proxySettingsHolder.proxyStorage.getProxyData().getPort(), proxy);
        this.observerHolder = new RefCounter(statusReporter);
        this.settings = new RedirectUrlExtractor();
        this.context = context;
        this.notifier = new BlockPageResponse(context);
        // A supplied WebAccessCallback takes precedence; otherwise URL checks go through a
        // UrlCheckHandler wrapping the given handler.
        UrlCheckCallback urlCheckCallback = webAccessCallback != null ? webAccessCallback : new UrlCheckHandler(this, handler);
        this.blockPage = new BlockPageHandler(context, urlCheckCallback);
        this.blockPage.reporter = statusReporter;
        this.tabHelper = new TabHelper(context);
        // The router shares this filter's registry, block page and tab helper, so changes from
        // loadBrowserConfig reach it.
        this.webFilter = new AccessibilityEventRouter(context, this.browserRegistry, this.blockPage, this.tabHelper, emptyMarker);
        this.flags = flags;
        this.urlChecker = new UrlChecker(statsReporter, timeoutMillis, null);
        this.proxyEnabled = (flags & 1) == 0;
        if (this.proxyEnabled) {
            if ((flags & 8) == 0) {
                this.proxyHolder = ProxySettingsHolder.getInstance(context);
            }
            this.threadPool = new ProxyServer(context, this.observerHolder);
        }
        // The locale session and its restorer exist only where ProtectionSessionImpl.isSupported
        // allows; both stay null otherwise.
        if (ProtectionSessionImpl.isSupported(context)) {
            this.localeReceiver = new ProtectionSessionImpl(context, this);
            this.proxyConfig = this.localeReceiver.restorer;
        }
    }

    static {
        // Array positions follow the order of the LaunchTarget arrays.
        BROWSER_PACKAGE_NAMES = new String[LaunchTarget.SUPPORTED_BROWSERS.length];
        EXTRA_PACKAGE_NAMES = new String[LaunchTarget.EXTRA_BROWSERS.length];
        KNOWN_PACKAGE_SET = new HashSet<>();
        int packageIdx = 0;
        for (LaunchTarget browser : LaunchTarget.SUPPORTED_BROWSERS) {
            BROWSER_PACKAGE_NAMES[packageIdx] = browser.packageName;
            KNOWN_PACKAGE_SET.add(browser.packageName);
            packageIdx++;
        }
        int extraIdx = 0;
        for (LaunchTarget browser2 : LaunchTarget.EXTRA_BROWSERS) {
            EXTRA_PACKAGE_NAMES[extraIdx] = browser2.packageName;
            KNOWN_PACKAGE_SET.add(browser2.packageName);
            extraIdx++;
        }
    }

    @Override
    public final void finalize() throws Throwable {
        try {
            if (this.receiverRegistered) {
                this.context.unregisterReceiver(this.packageReceiver);
                this.receiverRegistered = false;
            }
        } finally {
            super.finalize();
        }
    }

    /**
     * Does nothing while the proxy is already running. Under the connection handler's lock it
     * starts the worker thread only when none is alive, then adds the block-page notifier and this
     * filter as proxy listeners.
     */
    public final void startMonitoring() {
        if (!this.threadPool.running) {
            synchronized (this.threadPool.connectionHandler) {
                Thread thread = this.threadPool.connectionHandler.workerThread;
                if (thread == null || !thread.isAlive()) {
                    this.threadPool.connectionHandler.start();
                }
                this.threadPool.running = true;
            }
            if (this.notifier != null) {
                this.threadPool.listeners.add(this.notifier);
            }
            this.threadPool.listeners.add(this);
        }
    }

    /**
     * Reverts the stored proxy settings; when neither the system nor the stored settings report a
     * connection afterwards, the proxy listener is stopped as well.
     */
    public final void startProxyIfNeeded() {
        if (this.proxyEnabled && (this.flags & 8) == 0) {
            ProxySettingsHolder proxySettingsHolder = this.proxyHolder;
            synchronized (proxySettingsHolder) {
                proxySettingsHolder.proxyStorage.revert();
            }
            if (this.proxyHolder == null || (!this.proxyHolder.systemProxySettings.connected && !this.proxyHolder.proxyStorage.connected)) {
                stopMonitoring();
            }
        }
    }

    public final synchronized void setWhiteList(Set<String> set) {
        // Replaced with a fresh copy, so later changes to the caller's set have no effect.
        this.allowedUrls = new HashSet<>(set);
    }

    public final synchronized void setUrlChecker(boolean enabled) {
        // A call with the current state does nothing, so repeated calls never register observers
        // or receivers twice.
        if (this.active != enabled) {
            this.active = enabled;
            AccessibilityEventRouter router = this.webFilter;
            // Every accessibility handler is told the new state before the request worker is
            // started or stopped.
            for (BaseAccessibilityHandler accessibilityHandler : (Collection<BaseAccessibilityHandler>) router.handlerRegistry.handlers.values()) {
                accessibilityHandler.onActiveChanged(enabled);
            }
            if (enabled) {
                router.requestProcessor.worker.start();
            } else {
                router.requestProcessor.worker.stop();
            }
            if (!this.active) {
                // Turning off: stop the proxy listener, revert proxy settings, drop history
                // observers, close the local server and its file streams, then unregister the
                // package receiver and the accessibility handler.
                if (this.proxyEnabled) {
                    stopMonitoring();
                }
                if (this.proxyEnabled && (this.flags & 8) == 0) {
                    startProxyIfNeeded();
                }
                for (ContentObserver observer : this.observers) {
                    this.context.getContentResolver().unregisterContentObserver(observer);
                }
                this.observers.clear();
                if (this.proxyServer != null) {
                    KisWebServer webServer = this.proxyServer;
                    try {
                        KisWebServer.closeResource(webServer.serverSocket);
                        FileHandler fileHandler = webServer.fileHandler;
                        // The entries are iterated from a copy rather than from the live list.
                        ArrayList arrayList = new ArrayList(fileHandler.entries);
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            FileEntry file = (FileEntry) it.next();
                            KisWebServer.closeResource(file.input);
                            KisWebServer.closeResource(file.output);
                        }
                        // After the socket is closed, waits for the server thread to finish before
                        // the server is dropped.
                        if (webServer.serverThread != null) {
                            webServer.serverThread.join();
                        }
                    } catch (Exception e) {
                    }
                    this.proxyServer = null;
                }
                if (this.receiverRegistered) {
                    this.context.unregisterReceiver(this.packageReceiver);
                    this.receiverRegistered = false;
                }
                AccessibilityDispatcher.getInstance(this.context).unregisterHandler(AccessibilityHandlerType.Url_Filter);
            } else {
                if (this.proxyEnabled) {
                    startMonitoring();
                    if ((this.flags & 8) == 0 && this.active && this.observerHolder.count != -2) {
                        startMonitoring();
                    }
                }
                StatusReporter reporter = this.blockPage.reporter;
                UrlFilterHolder filterHolder = new UrlFilterHolder(this);
                LaunchTarget[] launchTargetArr = LaunchTarget.SUPPORTED_BROWSERS;
                int length = launchTargetArr.length;
                int i = 0;
                // For each supported browser that is installed, registers a history observer on
                // its content URI, including descendant URIs; the three Chrome packages get a
                // ChromeHistoryObserver that also uses the tab helper. A browser that is not
                // installed or fails to register is skipped.
                while (i < length) {
                    LaunchTarget launchTarget = launchTargetArr[i];
                    try {
                        if (this.context.getPackageManager().getPackageInfo(launchTarget.packageName, 0) != null) {
                            BrowserHistoryObserver observer;
                            if (!"com.android.chrome".equalsIgnoreCase(launchTarget.packageName)
                                    && !"com.chrome.dev".equalsIgnoreCase(launchTarget.packageName)
                                    && !"com.chrome.beta".equalsIgnoreCase(launchTarget.packageName)) {
                                observer = new BrowserHistoryObserver(this.context, this.blockPage, this.settings, filterHolder, launchTarget);
                            } else {
                                observer = new ChromeHistoryObserver(this.context, this.blockPage, this.settings, filterHolder, launchTarget, this.tabHelper);
                            }
                            this.context.getContentResolver().registerContentObserver(launchTarget.contentUri, true, observer);
                            this.observers.add(observer);
                        }
                    } catch (Exception e2) {
                    }
                    i++;
                }
                try {
                    // Queries each probe URI once, and then the reporter, if any, is told ok.
                    probeUri(LaunchTarget.PRIMARY_PROBE_URI);
                    probeUri(LaunchTarget.SECONDARY_PROBE_URI);
                    probeUri(LaunchTarget.TERTIARY_PROBE_URI);
                    if (reporter != null) {
                        reporter.reportOk();
                    }
                } catch (SecurityException e1) {
                    if (reporter != null) {
                        reporter.reportErrorCode(-1);
                    }
                }
                this.proxyServer = new KisWebServer(this.context, this.proxyConfig);
                KisWebServer webServer = this.proxyServer;
                if (!webServer.running) {
                    try {
                        // keeps the IOException handler reachable for the compiler
                        if (false) {
                            throw (IOException) null;
                        }
                        // running is set before start(); an IOException from start() sets it back
                        // to false.
                        webServer.running = true;
                        webServer.start();
                    } catch (IOException e3) {
                        webServer.running = false;
                    }
                }
                int port = -1;
                if (webServer.running) {
                    if (webServer.serverSocket != null) {
                        port = webServer.serverSocket.getLocalPort();
                    }
                } else {
                    port = 0;
                }
                this.blockPage.blockedUrl = "http://127.0.0.1:" + port + "/kis/blocked.html";
                if (!this.receiverRegistered) {
                    // Listens for package added or replaced broadcasts with the package scheme;
                    // registered only once while enabled.
                    IntentFilter filter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
                    filter.addAction("android.intent.action.PACKAGE_REPLACED");
                    filter.addDataScheme("package");
                    this.context.registerReceiver(this.packageReceiver, filter);
                    this.receiverRegistered = true;
                }
                ArrayList arrayList2 = this.browserRegistry.getInstalledPackages(this.context.getPackageManager());
                // The accessibility handler is registered only when at least one configured
                // browser is installed, and any earlier registration is removed first so this one
                // replaces it.
                if (!arrayList2.isEmpty()) {
                    AccessibilityDispatcher dispatcher = AccessibilityDispatcher.getInstance(this.context);
                    dispatcher.unregisterHandler(AccessibilityHandlerType.Url_Filter);
                    dispatcher.registerHandler(AccessibilityHandlerType.Url_Filter, this.webFilter, arrayList2);
                }
            }
            // Runs on both branches: the locale receiver is registered when enabling and
            // unregistered when disabling.
            if (this.localeReceiver != null) {
                ProtectionSessionImpl session = this.localeReceiver;
                if (enabled) {
                    session.context.registerReceiver(session.localeChangeReceiver, new IntentFilter("android.intent.action.LOCALE_CHANGED"));
                    session.receiverRegistered = true;
                } else {
                    session.context.unregisterReceiver(session.localeChangeReceiver);
                    session.receiverRegistered = false;
                }
            }
        }
    }

    public final synchronized void setTimeout(long j) {
        this.timeoutMillis = j;
    }

    /**
     * Builds a fresh map and installs it only at the end, so a JSONException part-way leaves the
     * previous registry in place. "activityName" may be a single string or an array. "classNames"
     * yields the fuzzy ranges and "specificClassNames" the strict ones, each with browser and
     * Android version bounds. A repeated "browserName" replaces the earlier entry.
     */
    public final void loadBrowserConfig(JSONObject browserJson) throws JSONException {
        TargetAppRegistry registry = this.browserRegistry;
        HashMap<String, TargetApp> hashMap = new HashMap<>();
        JSONArray array = browserJson.getJSONArray("browsers");
        for (int i = 0; i < array.length(); i++) {
            JSONObject jSONObject = array.getJSONObject(i);
            String id = jSONObject.getString("browserName");
            JSONArray actJA = jSONObject.optJSONArray("activityName");
            String[] activityNames;
            if (actJA == null) {
                activityNames = new String[]{jSONObject.getString("activityName")};
            } else {
                activityNames = new String[actJA.length()];
                for (int j = 0; j < actJA.length(); j++) {
                    activityNames[j] = actJA.getString(j);
                }
            }
            boolean checkLastTwo = jSONObject.getBoolean("checkLastTwo");
            String urlBarId = jSONObject.getString("urlBarId");
            JSONArray classNamesArray = jSONObject.getJSONArray("classNames");
            NamedRange[] fuzzyRanges = new NamedRange[classNamesArray.length()];
            for (int j2 = 0; j2 < classNamesArray.length(); j2++) {
                fuzzyRanges[j2] = new NamedRange(classNamesArray.getJSONObject(j2).getString("class"), new RangeBound(classNamesArray.getJSONObject(j2).getString("browserVersionMax")), new RangeBound(classNamesArray.getJSONObject(j2).getString("browserVersionMin")), classNamesArray.getJSONObject(j2).getLong("androidVersionMax"), classNamesArray.getJSONObject(j2).getLong("androidVersionMin"));
            }
            JSONArray specificClsNameJA = jSONObject.getJSONArray("specificClassNames");
            NamedRange[] strictRanges = new NamedRange[specificClsNameJA.length()];
            for (int j3 = 0; j3 < specificClsNameJA.length(); j3++) {
                strictRanges[j3] = new NamedRange(specificClsNameJA.getJSONObject(j3).getString("class"), new RangeBound(specificClsNameJA.getJSONObject(j3).getString("browserVersionMax")), new RangeBound(specificClsNameJA.getJSONObject(j3).getString("browserVersionMin")), specificClsNameJA.getJSONObject(j3).getLong("androidVersionMax"), specificClsNameJA.getJSONObject(j3).getLong("androidVersionMin"));
            }
            JSONArray replaceJsonArray = jSONObject.getJSONArray("replaceUrlChar");
            KeyValuePair[] replacements = new KeyValuePair[replaceJsonArray.length()];
            for (int n = 0; n < replaceJsonArray.length(); n++) {
                replacements[n] = new KeyValuePair(replaceJsonArray.getJSONObject(n).getString("replaceOld"), replaceJsonArray.getJSONObject(n).getString("replaceNew"));
            }
            hashMap.put(id, new TargetApp(id, fuzzyRanges, strictRanges, replacements, activityNames, checkLastTwo, urlBarId));
        }
        registry.targets = hashMap;
    }

    @Override
    public final int writeTo(HttpRequestMessage httpRequestMessage, OutputStream outputStream) {
        BlockPageHandler handler = this.blockPage;
        String host = httpRequestMessage.request.requestUrl.host;
        // The host is recorded even when filtering is off, because this runs before the active
        // check.
        handler.pendingUrls.put(host, System.currentTimeMillis());
        long currentTime = System.currentTimeMillis();
        // forget hosts recorded more than 100 ms ago
        Iterator it = handler.pendingUrls.entrySet().iterator();
        while (it.hasNext()) {
            // Entries older than 100 ms are dropped; e.g. one stamped at 1000 is removed at 1150,
            // since 1000 < 1050.
            if (((Long) ((Map.Entry) it.next()).getValue()).longValue() < currentTime - 100) {
                it.remove();
            }
        }
        if (!this.active) {
            return 2;
        }
        // Bit 4 is checked before bit 2, so when both are set only the bit 4 rule applies.
        if ((this.flags & 4) != 0) {
            if (!httpRequestMessage.getHeader("User-Agent").contains("(KHTML, like Gecko) Chrome/")
                    && !httpRequestMessage.getHeader("X-Requested-With").contains(null)) {
                return 2;
            }
        } else if ((this.flags & 2) != 0) {
            // With bit 2 set, only user agents starting with a known browser prefix go on; e.g.
            // "Mozilla/5.0 ..." passes, while "okhttp/4" returns 2.
            String userAgent2 = httpRequestMessage.getHeader("User-Agent");
            boolean isBrowserUA = false;
            String[] suffixArray = BROWSER_USER_AGENT_PREFIXES;
            int userAgentSize = 3;
            int m = 0;
            while (true) {
                if (m >= userAgentSize) {
                    break;
                }
                if (userAgent2.startsWith(suffixArray[m])) {
                    isBrowserUA = true;
                    break;
                }
                m++;
            }
            if (!isBrowserUA) {
                return 2;
            }
        }
        String url = httpRequestMessage.request.requestUrl.url;
        if (!this.ignoredPrefixes.isEmpty()) {
            Iterator it2 = this.ignoredPrefixes.iterator();
            while (it2.hasNext()) {
                if (url.startsWith(((HostEntry) it2.next()).host)) {
                    for (String ignoredResourceName : IGNORED_RESOURCE_NAMES) {
                        if (url.contains(ignoredResourceName)) {
                            return 1;
                        }
                    }
                }
            }
        }
        try {
            ForegroundApp foregroundApp;
            // The first foreground app from the finder is taken under its lock; an empty or null
            // result leaves no package.
            synchronized (ForegroundAppFinder.LOCK) {
                Set apps = ForegroundAppFinder.getForegroundApps(this.context);
                if (apps != null && apps.size() > 0) {
                    foregroundApp = (ForegroundApp) apps.iterator().next();
                } else {
                    foregroundApp = null;
                }
            }
            String packageName = foregroundApp != null ? foregroundApp.packageName : null;
            TargetApp targetApp = (TargetApp) this.browserRegistry.targets.get(packageName);
            // The foreground browser's cached result, if it is configured, goes to the block check
            // with HttpProxy as the detection method.
            if (!this.blockPage.blockAndRespond(httpRequestMessage.request.requestUrl, DetectionMethod.HttpProxy, outputStream, targetApp != null ? targetApp.cachedResult : null)) {
                return 2;
            }
            return 1;
        } catch (Exception e) {
            return 2;
        }
    }

    /**
     * Runs a query and reads the row count to touch the provider; any error is swallowed, and the
     * cursor is closed whether or not the query succeeded.
     */
    public final void probeUri(Uri uri) {
        Cursor cursor = null;
        try {
            cursor = this.context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                cursor.getCount();
            }
        } catch (Exception e) {
        } finally {
            IoUtils.closeQuietly(cursor);
        }
    }

    /**
     * Mirrors startMonitoring: removes both listeners first, then, under the connection handler's
     * lock, stops a live worker thread and clears the running flag.
     */
    public final void stopMonitoring() {
        if (this.threadPool.running) {
            this.threadPool.listeners.remove(this);
            if (this.notifier != null) {
                this.threadPool.listeners.remove(this.notifier);
            }
            synchronized (this.threadPool.connectionHandler) {
                Thread thread = this.threadPool.connectionHandler.workerThread;
                if (thread != null && thread.isAlive()) {
                    this.threadPool.connectionHandler.stop();
                }
                this.threadPool.running = false;
            }
        }
    }
}
