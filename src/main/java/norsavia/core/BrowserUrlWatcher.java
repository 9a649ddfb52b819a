/*
 * Tracks the address bar text of registered browsers from accessibility events and passes found
 * URLs to the shared URL state for checking. recordUrlFromNode stores each URL in privacyRules,
 * keyed by the activity seen for its window, and also keeps it in clickedEntry when it came from a
 * text change. flushPendingUrls later submits every stored entry, with clickedEntry last. Event
 * handlers, window changes and a delayed job drive both steps, and this object's monitor guards
 * the map and clickedEntry.
 */
package norsavia.core;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityWindowInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class BrowserUrlWatcher extends AbstractNewTabHandler implements WindowsListener {
    public final DelayedJob delayedJob = new DelayedJob(this);
    public final BrowserReloadHandler reloadHandler;
    /**
     * Window id to the activity class name reported by a window-state change for that window;
     * recordUrlFromNode reads it to choose the map key.
     */
    public final SparseArray pluginStates;
    /**
     * Activity class name to the latest URL recorded for it; a newer URL for the same activity
     * replaces the older one until flushPendingUrls empties the map.
     */
    public final HashMap privacyRules;
    public final PackageManager packageManager;
    /**
     * Activity and URL from the latest text-change recording; it is submitted once more after the
     * map so it goes last, then reset to null.
     */
    public Pair clickedEntry;

    public BrowserUrlWatcher(final SuspendWorker suspendWorker) {
        super(suspendWorker);
        this.pluginStates = new SparseArray();
        this.privacyRules = new HashMap();
        this.reloadHandler = new BrowserReloadHandler(suspendWorker.registry);
        this.packageManager = suspendWorker.context.getPackageManager();
    }

    /**
     * Builds a target with the app's package, cached extra, flags and browser name, but with s as
     * activity and the app's tag. It then replaces the candidate list with s2 and submits
     * non-strictly, so only s2 is selected. targetApp must be non-null, since its fields are read
     * directly.
     */
    public final void submitUrl(final String s, final String s2, final TargetApp targetApp) {
        final LaunchTarget launchTarget = new LaunchTarget(targetApp.packageName, s, targetApp.cachedResult.extra, targetApp.cachedResult.flags, targetApp.cachedResult.browserName, targetApp.tag);
        synchronized (this.serviceHost.urlState) {
            this.serviceHost.urlState.candidateUrls.clear();
            this.serviceHost.urlState.candidateUrls.add(s2);
        }
        this.serviceHost.urlState.submitCandidates(launchTarget, false);
    }

    public final void flushPendingUrls() {
        // Every entry is submitted against the com.sec.android.app.sbrowser registry entry,
        // whichever package recorded it.
        final TargetApp targetApp = (TargetApp) this.serviceHost.registry.targets.get("com.sec.android.app.sbrowser");
        synchronized (this) {
            if (this.clickedEntry != null) {
                this.privacyRules.put(this.clickedEntry.first, this.clickedEntry.second);
            }
            for (final Map.Entry entry : (Set<Map.Entry>) this.privacyRules.entrySet()) {
                this.submitUrl((String) entry.getKey(), (String) entry.getValue(), targetApp);
            }
            this.privacyRules.clear();
            if (this.clickedEntry != null) {
                this.submitUrl((String) this.clickedEntry.first, (String) this.clickedEntry.second, targetApp);
                this.clickedEntry = null;
            }
        }
    }

    @Override
    public synchronized void onAccessibilityEvent(final AccessibilityService accessibilityService, final AccessibilityEvent accessibilityEvent) {
        final CharSequence packageName = accessibilityEvent.getPackageName();
        if (packageName == null) {
            return;
        }
        final TargetApp targetApp = (TargetApp) this.serviceHost.registry.targets.get(packageName.toString());
        if (targetApp == null) {
            return;
        }
        // Type 16 is a text change; it records with b true, making this URL the clickedEntry, and
        // only while the tracker state is not 1.
        if (accessibilityEvent.getEventType() == 16 && this.serviceHost.helper.source.getState() != 1) {
            this.recordUrlFromNode(AccessibilityUtils.getEventSource(accessibilityEvent), targetApp, true);
        }
        // A window-state change whose class contains the default activity name records which
        // activity owns that window before reading its URL, and ends handling.
        if (accessibilityEvent.getEventType() == 32 && AccessibilityUtils.containsIgnoreCase(accessibilityEvent.getClassName(), targetApp.cachedResult.activityName)) {
            this.pluginStates.put(accessibilityEvent.getWindowId(), accessibilityEvent.getClassName().toString());
            this.recordUrlFromNode(AccessibilityUtils.getEventSource(accessibilityEvent), targetApp, false);
            return;
        }
        // TextView, LinearLayout or FrameLayout events, or focus events (type 8), rescan the whole
        // active window. A focus event then flushes at once. A content change (2048) instead waits
        // for the delayed job, but only when close_tab is absent and the tracker state is 1.
        if (AccessibilityUtils.containsIgnoreCase(accessibilityEvent.getClassName(), "android.widget.TextView") || AccessibilityUtils.containsIgnoreCase(accessibilityEvent.getClassName(), "android.widget.LinearLayout") || AccessibilityUtils.containsIgnoreCase(accessibilityEvent.getClassName(), "android.widget.FrameLayout") || accessibilityEvent.getEventType() == 8) {
            final AccessibilityNodeInfo rootNodeOf = AccessibilityUtils.getRootNodeOf(accessibilityService);
            this.recordUrlFromNode(rootNodeOf, targetApp, false);
            if (accessibilityEvent.getEventType() == 8) {
                this.flushPendingUrls();
            }
            else if (accessibilityEvent.getEventType() == 2048 && !AccessibilityUtils.hasViewId(rootNodeOf, "com.sec.android.app.sbrowser:id/close_tab") && this.serviceHost.helper.source.getState() == 1) {
                // Removing before posting restarts the 500 ms wait, so a burst of content changes
                // runs the job once, 500 ms after the last one.
                this.serviceHost.mainHandler.removeCallbacks(this.delayedJob);
                this.serviceHost.mainHandler.postDelayed(this.delayedJob, 500L);
            }
        }
        else if (targetApp.version == null || targetApp.version.compareVersion("5.4") < 0) {
            super.onAccessibilityEvent(accessibilityService, accessibilityEvent);
        }
    }

    public final void recordUrlFromNode(final AccessibilityNodeInfo accessibilityNodeInfo, final TargetApp targetApp, final boolean b) {
        if (accessibilityNodeInfo == null) {
            return;
        }
        final AccessibilityNodeInfo nodeByViewId = AccessibilityUtils.findNodeByViewId(accessibilityNodeInfo, targetApp.tag);
        if (nodeByViewId == null) {
            return;
        }
        final String string = (nodeByViewId.getText() != null) ? nodeByViewId.getText().toString() : "";
        final int windowId = nodeByViewId.getWindowId();
        if (!AccessibilityUtils.isUrl(string)) {
            return;
        }
        synchronized (this) {
            final LaunchTarget cachedResult = targetApp.cachedResult;
            // Defaults to the cached activity name when no window-state event was seen for this
            // window id.
            String s = (String) this.pluginStates.get(windowId, cachedResult.activityName);
            final String packageName = cachedResult.packageName;
            final Intent intent = new Intent("android.intent.action.VIEW");
            intent.addFlags(268435456);
            // A probe intent with a placeholder local address checks whether the chosen activity
            // accepts an HTML VIEW intent.
            intent.setDataAndType(Uri.parse("http://127.0.0.1"), "text/html");
            intent.setClassName(packageName, s);
            intent.putExtra("com.android.browser.application_id", packageName);
            final List queryIntentActivities = this.packageManager.queryIntentActivities(intent, 65536);
            // Fall back to the default activity when the window's activity cannot be resolved
            if (queryIntentActivities == null || queryIntentActivities.isEmpty()) {
                s = cachedResult.activityName;
            }
            this.privacyRules.put(s, string);
            if (b) {
                this.clickedEntry = new Pair(s, string);
            }
        }
    }

    @Override
    public final void onEditTextEvent(final AccessibilityEvent accessibilityEvent, final TargetApp targetApp) {
        // Type 8192 is a text selection change; only non-empty EditText events record, reading the
        // URL from the event source.
        if (accessibilityEvent.getEventType() == 8192 && AccessibilityUtils.containsIgnoreCase(accessibilityEvent.getClassName(), "android.widget.EditText") && !TextUtils.isEmpty(AccessibilityUtils.getEventText(accessibilityEvent))) {
            this.recordUrlFromNode(accessibilityEvent.getSource(), targetApp, false);
        }
    }

    @Override
    public final void onWindowsChanged(final AccessibilityWindowTracker accessibilityWindowTracker, final AccessibilityService accessibilityService) {
        this.reloadHandler.onWindowsChanged(accessibilityWindowTracker, accessibilityService);
        // Only in tracker state 1 are application windows (type 1) scanned, and only
        // com.sec.android.app.sbrowser roots are read. A window whose root throws is skipped, and
        // the flush runs even when nothing new was recorded.
        if (accessibilityWindowTracker.source.getState() == 1) {
            for (final AccessibilityWindowInfo accessibilityWindowInfo : (List<AccessibilityWindowInfo>) AccessibilityUtils.getWindowsSafe(accessibilityService)) {
                if (accessibilityWindowInfo.getType() == 1) {
                    AccessibilityNodeInfo root = null;
                    try {
                        root = accessibilityWindowInfo.getRoot();
                    }
                    catch (final Throwable t) {}
                    if (root != null) {
                        final CharSequence packageName = root.getPackageName();
                        String string;
                        if (packageName != null) {
                            string = packageName.toString();
                        }
                        else {
                            string = "";
                        }
                        if ("com.sec.android.app.sbrowser".equals(string)) {
                            final TargetApp targetApp = (TargetApp) this.serviceHost.registry.targets.get(string);
                            if (targetApp != null) {
                                this.recordUrlFromNode(root, targetApp, false);
                            }
                        }
                    }
                }
            }
            this.flushPendingUrls();
        }
    }

    @Override
    public final void onActiveChanged(final boolean b) {
        this.serviceHost.settings.getClass();
    }
}
