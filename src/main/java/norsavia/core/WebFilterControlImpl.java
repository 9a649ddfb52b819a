/*
 * Implements WebFilterControl on top of a BrowserUrlFilter engine. The constructor restores saved
 * category state, sets up the shared proxy settings, builds the engine, pushes the categories into
 * it and registers a power save receiver unless power save mode is ignored. Category changes
 * update local state and then hand the engine a fresh copy under the engine's lock. Changes stay
 * in memory until saveCategories or saveExclusions is called. Exclusion methods lock the
 * WebFilterExclusions object.
 */
package norsavia.core;

import android.content.Context;
import android.content.IntentFilter;
import android.os.PowerManager;

import com.dorrarex.components.urlfilter.ExclusionList$Exclusion;
import com.dorrarex.components.urlfilter.UrlFilterHandler;
import com.norsavia.license.SdkLicenseViolationException;
import com.norsavia.shared.iface.ServiceStateStorage;
import com.norsavia.updater.impl.ComponentType;
import com.norsavia.webfilter.WebAccessHandler;
import com.norsavia.webfilter.WebFilterControl;
import com.evvania.ksn.locator.ServiceLocator;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementation of WebFilterControl
 */
public final class WebFilterControlImpl implements WebFilterControl {

    /**
     * Holds the URL filter engine
     */
    public final BrowserUrlFilter filterEngine;

    /**
     * Holds list of additional urls to be allowed.
     */
    public final WebFilterExclusions exclusions;

    /**
     * Holds application context
     */
    public final Context appContext;

    /**
     * Holds power save mode settings
     */
    public final BooleanState settings;

    /**
     * Holds categories
     */
    public final StateStorageHolder stateStore;

    /**
     * true if the underlying engine is enabled but was paused by power-save mode
     */
    public boolean pausedByPowerSave;

    /**
     * receiver that handles power save mode change
     */
    public PowerSaveReceiver powerSaveReceiver;

    /**
     * true if the power save mode should be ignored
     */
    public boolean powerSaveIgnored;

    /**
     * Current categories mask
     */
    public long categoryMask;
    /**
     * Category codes, kept separately from the content category bitmask; replaced with the
     * restored set in the constructor.
     */
    public Set enabledCategories = new HashSet();

    public WebFilterControlImpl(ServiceStateStorage mSettingsStorage, ServiceStateStorage mSettingsStorage2, WebAccessHandler paramWebAccessHandler, UrlFilterHandler mUrlFilterHandler, Context mContext, int typeLocalization, String systemProxyHost, int systemProxyPort, String apnProxyHost, int apnProxyPort) throws SdkLicenseViolationException {
        SdkInitGuard.checkInitialized();

        appContext = mContext;
        stateStore = new StateStorageHolder(mSettingsStorage);
        // Defaults if nothing is stored: no mask bits, no codes, extended categories off. An
        // IOException from read is swallowed, so construction continues with whatever the state
        // object holds.
        CategoriesState savedState = new CategoriesState(0L, new HashSet(), false);
        try {
            mSettingsStorage.read(savedState);
        }
        catch (IOException localIOException) {
        }

        long mCategoryMask = savedState.categoryMask;
        Set enabledCategories = savedState.enabledCategories;
        boolean minorCategoryTypeLocalization = savedState.extendedCategories;

        this.categoryMask = mCategoryMask;
        this.enabledCategories = enabledCategories;

        // The proxy settings holder is a process-wide singleton: the first instance creates it and
        // later instances reuse it.
        if (ProxySettingsHolder.instance == null) {
            Context proxyContext = appContext;
            if (ProxySettingsHolder.instance != null) {
                throw new IllegalStateException("ProxySettings already inited");
            }
            ProxySettingsHolder.instance = new ProxySettingsHolder(proxyContext);
        }
        if (ProxySettingsHolder.instance == null) {
            throw new IllegalStateException("ProxySettings already initialized!");
        }
        ProxySettingsHolder proxySettings = ProxySettingsHolder.instance;
        StatusReporter statusReporter = new StatusReporter();

        // setProxy takes the port first and the host second.
        proxySettings.systemProxySettings.setProxy(systemProxyPort, systemProxyHost);
        proxySettings.proxyStorage.setProxy(apnProxyPort, apnProxyHost);

        // Without a WebAccessHandler the engine reports through the UrlFilterHandler; with one,
        // the handler is wrapped in a WebAccessCallback and the UrlFilterHandler is not passed.
        if (paramWebAccessHandler == null){

            filterEngine = new  BrowserUrlFilter(appContext, ServiceLocator.getInstance().nativeHandle,
                    StatsReporter.getInstance(appContext), mUrlFilterHandler,null, typeLocalization, proxySettings,
                    statusReporter, new EmptyMarker(), new UrlEventSink());
        }
        else {
            filterEngine = new BrowserUrlFilter(appContext, ServiceLocator.getInstance().nativeHandle,
                    StatsReporter.getInstance(appContext), null, new WebAccessCallback(this, paramWebAccessHandler),
                    typeLocalization, proxySettings, statusReporter, new EmptyMarker(), new UrlEventSink());
        }

        BrowserUrlFilter engine = filterEngine;
        Set categories = this.enabledCategories;
        synchronized (engine) {
            // The engine gets its own copy, so later edits to enabledCategories reach it only when
            // a setter pushes a new copy.
            engine.allowedCategories = new HashSet(categories);
        }
        // The restored category mask is handed to the engine through setTimeout.
        filterEngine.setTimeout(categoryMask);
        filterEngine.useMinorCategories = minorCategoryTypeLocalization;
        exclusions = WebFilterExclusions.getInstance(appContext);
        // The power save setting lives in the second storage, separate from the category state.
        settings = new BooleanState(mSettingsStorage2);
        try{
            mSettingsStorage2.read(settings);
        }
        catch (IOException localIOException){
        }

        // set up power save mode receiver
        if (powerSaveIgnored = settings.enabled) {
            if (powerSaveReceiver != null) {
                appContext.unregisterReceiver(powerSaveReceiver);
                powerSaveReceiver = null;
            }
        }
        else if (powerSaveReceiver == null) {
            powerSaveReceiver = new PowerSaveReceiver(this);
            IntentFilter filter = new IntentFilter();
            filter.addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);
            appContext.registerReceiver(powerSaveReceiver, filter);
        }
    }

    /**
     * Replaces the whole set, so codes not in the array are disabled; duplicates in the array
     * collapse into one entry.
     */
    public final void setCategoriesEnabled(WebCategories.CategoryCode[] paramArrayOfCategoryCode) {
        enabledCategories = new HashSet();
        Collections.addAll(enabledCategories, paramArrayOfCategoryCode);
        Set categories = enabledCategories;
        synchronized (filterEngine) {
            filterEngine.allowedCategories = new HashSet(categories);
        }
    }

    public final void setCategoryEnabled(WebCategories.CategoryCode paramCategoryCode) {
        enabledCategories.add(paramCategoryCode);
        Set categories = enabledCategories;
        synchronized (filterEngine) {
            filterEngine.allowedCategories = new HashSet(categories);
        }
    }

    public final void setCategoryDisabled(WebCategories.CategoryCode paramCategoryCode){
        enabledCategories.remove(paramCategoryCode);
        Set categories = enabledCategories;
        synchronized (filterEngine) {
            filterEngine.allowedCategories = new HashSet(categories);
        }
    }

    /**
     * Returns the live set, not a copy; changing it directly does not reach the engine until the
     * next setter call.
     */
    public final Set getEnabledCategoriesExt(){ return enabledCategories; }

    /**
     * Content Category methods
     */
    public final void setCategoriesEnabled(WebCategories.ContentCategory[] paramArrayOfContentCategory){
        // Bits are only ORed in, never removed: a mask of 0b0101 with a category mask of 0b0010
        // becomes 0b0111; an empty array leaves the mask as it was but still pushes it.
        for (WebCategories.ContentCategory contentCategory : paramArrayOfContentCategory){
            categoryMask = (categoryMask | contentCategory.getMask());
        }
        long mask = categoryMask;
        synchronized (filterEngine) {
            filterEngine.categoryMask = mask;
        }
    }

    public final void setCategoryEnabled(WebCategories.ContentCategory paramContentCategory) {
        long mask = categoryMask = (categoryMask | paramContentCategory.getMask());
        synchronized (filterEngine) {
            filterEngine.categoryMask = mask;
        }
    }

    public final void setCategoryDisabled(WebCategories.ContentCategory paramContentCategory){
        // The int literal 0xFFFFFFFF is -1, which widens to a long with all 64 bits set, so the
        // XOR is the bitwise complement; clearing 0b0010 from 0b0111 gives 0b0101.
        long mask = categoryMask = (categoryMask & (paramContentCategory.getMask() ^ 0xFFFFFFFF));
        synchronized (filterEngine) {
            filterEngine.categoryMask = mask;
        }
    }

    public final Set getEnabledCategories(){
        // A new set is derived from the mask on each call, so callers get a snapshot.
        List list = WebCategories.ContentCategory.getCategoriesByMask(categoryMask);
        return new HashSet(list);
    }

    /**
     * Resets both kinds of category: the mask to 0 and the code set to empty, which is also passed
     * to the engine as its allowed URLs.
     */
    public final void clearCategories(){
        categoryMask = 0;
        synchronized (filterEngine) {
            filterEngine.categoryMask = 0L;
        }
        enabledCategories.clear();
        filterEngine.setAllowedUrls(enabledCategories);
    }

    public final void saveCategories(){
        try {
            // Saves the mask, the code set and the engine's extended flag together; a failed write
            // is ignored and the state is not retried.
            stateStore.storage.write(new CategoriesState(categoryMask, enabledCategories, filterEngine.useMinorCategories));
        }
        catch (IOException e) {
            // ignore
        }
    }

    public final boolean isExtendedCategoriesEnabled() {
        return filterEngine.useMinorCategories;
    }

    public final void enableExtendedCategories(boolean paramBoolean) {
        // The flag lives only in the engine; it persists only through saveCategories.
        filterEngine.useMinorCategories = paramBoolean;
    }

    /**
     * enable/disable methods
     */
    public final void enable(boolean paramBoolean) {
        // Enabling sets OK status, loads the browser config and turns the engine on; disabling
        // sets Off. pausedByPowerSave is cleared on every call.
        if (filterEngine != null) {
            LocalStatusImpl pathResolver = ComponentPaths.pathResolver;
            if (paramBoolean) {
                // a socket listening error stays reported
                if (pathResolver.status != ComponentStatus.ResultCode.SocketListeningError) {
                    pathResolver.setWebfilterStatus(ComponentStatus.ResultCode.OK);
                }
                SdkBase2 mUpdaterInterface = SdkBase2.getInstance();
                File mUpdaterDir = mUpdaterInterface.getComponentDir(ComponentType.Local);
                File mFile = new File(mUpdaterDir, "accessibilitySettings.json");
                // Enabling requires accessibilitySettings.json in the Local component directory;
                // without it, or if it cannot be parsed, a RuntimeException is thrown before the
                // engine is switched on.
                if (!mFile.exists()) {
                    throw new RuntimeException("No accessibility settings file found");
                }
                try {
                    JSONObject jsonBrowserSettings = JsonFiles.readJson(mFile);
                    filterEngine.loadBrowserConfig(jsonBrowserSettings);
                }
                catch (JSONException e) {
                    throw new RuntimeException("JSON accessibility settings is not correct", e);
                }
                catch (IOException e) {
                    throw new RuntimeException("JSON accessibility settings FILE is not correct", e);
                }
                ProviderSelector.provider.getClass();
            }
            else {
                pathResolver.setWebfilterStatus(ComponentStatus.ResultCode.Off);
            }

            filterEngine.setEnabled(paramBoolean);

            ProviderSelector.provider.getClass();
            String.valueOf(paramBoolean);
        }
        pausedByPowerSave = false;
    }

    public final void applyWifiProxySettings(){
    }

    public final void restoreWifiProxySettings(){
    }

    public final void applyApnProxySettings(){
    }

    public final void restoreApnProxySettings(){
    }

    /**
     * power-save mode
     */
    public final void setPowerSaveModeIgnored(boolean ignore) {
        // Returns early when nothing changes, so the receiver is never registered twice.
        if (powerSaveIgnored == ignore) {
            // no change
            return;
        }

        powerSaveIgnored = ignore;
        // The flag is saved through the settings storage; a write failure is ignored, and the
        // in-memory value still changes.
        settings.enabled = ignore;
        try {
            settings.storage.write(settings);
        }
        catch (IOException e) {
            // ignore
        }

        // clear pause indicator in any case
        pausedByPowerSave = false;

        // set up power save mode receiver
        if (powerSaveIgnored) {
            // Ignoring power save drops the receiver; not ignoring it registers one for
            // ACTION_POWER_SAVE_MODE_CHANGED if none exists.
            if (powerSaveReceiver != null) {
                appContext.unregisterReceiver(powerSaveReceiver);
                powerSaveReceiver = null;
            }
        }
        else if (powerSaveReceiver == null) {
            powerSaveReceiver = new PowerSaveReceiver(this);
            IntentFilter filter = new IntentFilter();
            filter.addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);
            appContext.registerReceiver(powerSaveReceiver, filter);
        }
    }

    /**
     * @return 'true' if power save mode is ignored and the filtering continues
     *        when power save mode is enabled, 'false' otherwise.
     */
    public final boolean isPowerSaveModeIgnored() {
        return powerSaveIgnored;
    }

    /**
     * Processes change of the power save mode
     */
    public static void handlePowerSaveChange(WebFilterControlImpl instance) {
        // Nothing changes when power save mode is ignored.
        if (instance.powerSaveIgnored)
            return;

        Object powerService = instance.appContext.getSystemService(Context.POWER_SERVICE);
        PowerManager powerManager = (PowerManager) powerService;
        boolean powerSaveEnabled = powerManager.isPowerSaveMode();
        // A running filter is switched off when power save turns on; a stopped filter that was
        // paused by power save is switched back on when power save turns off.
        if (instance.isEnabled() && powerSaveEnabled) {
            instance.enable(false);
            instance.pausedByPowerSave = true;
        }
        else if (!instance.isEnabled() && !powerSaveEnabled && instance.pausedByPowerSave) {
            instance.enable(true);
            instance.pausedByPowerSave = false;
        }
        instance.enable(!powerSaveEnabled);
    }

    public final void setWifiProxyPort(int wifiProxyPort) {
        // Requires the proxy settings holder created in the constructor; otherwise an
        // IllegalStateException is thrown.
        if (ProxySettingsHolder.instance == null) {
            throw new IllegalStateException("ProxySettings already initialized!");
        }
        ProxyConfig localProxySettings = ProxySettingsHolder.instance.systemProxySettings;
        // Only the port changes; the current system proxy host is kept.
        String wifiProxyHost = localProxySettings.getProxyData().getHost();

        localProxySettings.setProxy(wifiProxyPort,wifiProxyHost);
    }

    public final void setApnProxyPort(int apnProxyPort){}

    /**
     * Returns null if there are no exclusions or the index is negative or past the end.
     */
    public final String getExclusion(int paramInt) {
        if (exclusions == null) {
            return null;
        }
        if (paramInt >= 0) {
            int size;
            synchronized (exclusions) {
                size = exclusions.exclusionList.size();
            }
            if (paramInt < size) {
                return exclusions.getAt(paramInt).getUrl();
            }
        }
        return null;
    }

    public final int getExclusionsCount() {
        if (exclusions == null) {
            return 0;
        }
        int size;
        synchronized (exclusions) {
            size = exclusions.exclusionList.size();
        }
        return size;
    }

    public final void addExclusion(String exclusionAdd) {
        if (exclusions == null) {
            return;
        }
        // The match check and the add share one lock, so a URL already covered by an existing
        // exclusion is never added.
        synchronized (exclusions) {
            if (exclusions.matchesAny(exclusionAdd)) {
                return;
            }
            exclusions.exclusionList.add(new ExclusionList$Exclusion(exclusionAdd));
        }
    }

    /**
     * A negative or out-of-range index is ignored without an error.
     */
    public final void removeExclusion(int paramInt){
        if (exclusions == null || paramInt < 0) {
            return;
        }
        int size;
        synchronized (exclusions) {
            size = exclusions.exclusionList.size();
        }
        if (paramInt >= size) {
            return;
        }
        exclusions.removeAt(paramInt);
    }

    public final void removeExclusions() {
        if (exclusions == null) {
            return;
        }
        synchronized (exclusions) {
            exclusions.exclusionList.removeAllElements();
        }
    }

    public final void saveExclusions() {
        if (exclusions == null)
            return;
        synchronized (exclusions) {
            // The list goes to wfexcl.dat in the app directory from getDir("", 0); holding the
            // lock keeps the list unchanged while it is written.
            File dir = exclusions.context.getDir("", 0);
            ObjectFiles.write(new File(dir, "wfexcl.dat"), exclusions.exclusionList);
        }
    }

    public final boolean isEnabled() {
        // The engine's active flag is the source of truth, not any local field.
        return (filterEngine != null && filterEngine.active);
    }

    public final void finalize() throws Throwable {
        try {
            // Unregisters a receiver that is still registered; super.finalize runs even if this
            // throws.
            if (powerSaveReceiver != null) {
                appContext.unregisterReceiver(powerSaveReceiver);
            }
        }
        finally {
            super.finalize();
        }
    }
}
