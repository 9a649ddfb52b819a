/*
 * Extends the com.sec.android.app.sbrowser URL watcher by also reading the URL bar on progress,
 * custom-tab and frame-layout events. It unwraps redirect links with the listed prefixes and
 * reports the result with a FallbackUrlRequest. When such a request reaches resolveState, it
 * presses Back and reopens the URL 100 ms later via BackAndOpenAction, DeferredOpenTask and
 * superOpenUrl.
 */
package norsavia.core;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.List;

public final class VkRedirectWatcher extends BrowserUrlWatcher {
    public VkRedirectWatcher(final SuspendWorker suspendWorker) {
        super(suspendWorker);
    }

    /**
     * Calls the inherited resolveState directly, so the deferred open does not pass the
     * FallbackUrlRequest check again and loop.
     */
    void superOpenUrl(final String s, final LaunchTarget launchTarget) {
        super.resolveState(s, launchTarget);
    }

    @Override
    public final synchronized void onAccessibilityEvent(final AccessibilityService accessibilityService, final AccessibilityEvent accessibilityEvent) {
        // The base handling runs first for every event, before the class-name filter below.
        super.onAccessibilityEvent(accessibilityService, accessibilityEvent);
        final CharSequence packageName = accessibilityEvent.getPackageName();
        if (packageName == null) {
            return;
        }
        if (!AccessibilityUtils.containsIgnoreCase(accessibilityEvent.getClassName(), "android.widget.ProgressBar") && !AccessibilityUtils.containsIgnoreCase(accessibilityEvent.getClassName(), "com.sec.android.app.sbrowser.custom_tab.SeparateTaskCustomTabActivity") && !AccessibilityUtils.containsIgnoreCase(accessibilityEvent.getClassName(), "android.widget.FrameLayout")) {
            return;
        }
        final AccessibilityNodeInfo rootNodeOf = AccessibilityUtils.getRootNodeOf(accessibilityService);
        final TargetApp targetApp = (TargetApp) this.serviceHost.registry.targets.get(packageName.toString());
        if (targetApp == null || rootNodeOf == null) {
            return;
        }
        // Tries the normal address bar view id, then the custom-tab one; only the first node's
        // text is used.
        List<AccessibilityNodeInfo> list = rootNodeOf.findAccessibilityNodeInfosByViewId("com.sec.android.app.sbrowser:id/url_bar_text");
        if (list == null || list.isEmpty()) {
            list = rootNodeOf.findAccessibilityNodeInfosByViewId("com.sec.android.app.sbrowser:id/custom_tab_toolbar_url_bar_text");
        }
        if (list == null || list.isEmpty()) {
            return;
        }
        final String nodeText = AccessibilityUtils.getNodeText(list.get(0));
        if (!AccessibilityUtils.isUrl(nodeText)) {
            return;
        }
        UrlResolver b;
        // A resolver returning null drops the event, and other URLs are submitted unchanged.
        // Either way a single candidate replaces the list before notifyMatch.
        if (nodeText.startsWith("https://www.google.com/url")) {
            b = new QueryParamResolver();
        }
        else if (nodeText.startsWith("https://m.vk.com/away") || nodeText.startsWith("https://vk.com/away") || nodeText.startsWith("https://www.vk.com/away")) {
            b = new UrlRedirectResolver();
        }
        else {
            b = null;
        }
        if (b != null) {
            final String resolve = b.resolve(nodeText);
            if (resolve == null) {
                return;
            }
            this.serviceHost.urlState.setCandidate(resolve);
            this.notifyMatch(new FallbackUrlRequest(targetApp.cachedResult), targetApp.strict);
        }
        else {
            this.serviceHost.urlState.setCandidate(nodeText);
            this.notifyMatch(new FallbackUrlRequest(targetApp.cachedResult), targetApp.strict);
        }
    }

    @Override
    public final void resolveState(final String s, final LaunchTarget launchTarget) {
        if (launchTarget instanceof FallbackUrlRequest) {
            // Fallback requests go to the accessibility dispatcher as a hook instead of opening
            // directly; any other target opens through the inherited path.
            AccessibilityDispatcher.getInstance(this.serviceHost.context).requestService(new BackAndOpenAction(this, s, launchTarget));
            return;
        }
        super.resolveState(s, launchTarget);
    }
}
