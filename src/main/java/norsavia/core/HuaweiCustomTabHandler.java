package norsavia.core;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Watches the custom tab activity of com.huawei.browser. When its service is requested, it presses
 * Back once.
 */
public final class HuaweiCustomTabHandler extends BaseAccessibilityHandler implements AccessibilityServiceHook {

    public HuaweiCustomTabHandler(SuspendWorker worker) {
        super(worker);
    }

    /**
     * Only HuaweiLaunchInfo results request the service. Any other result is ignored.
     */
    @Override
    public final void resolveState(String url, LaunchInfo result) {
        if (result instanceof HuaweiLaunchInfo) {
            AccessibilityDispatcher dispatcher = AccessibilityDispatcher.getInstance(serviceHost.context);
            dispatcher.requestService(this);
        }
    }

    @Override
    public final void onAccessibilityEvent(AccessibilityService service, AccessibilityEvent event) {
        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
                && AccessibilityUtils.matchesClassName(event.getClassName(),
                "com.huawei.browser.customtab.BrowserCustomTabActivity")) {
            CharSequence packageName = event.getPackageName();
            if (packageName != null) {
                AccessibilityNodeInfo urlView = null;
                // Any throwable during the tree lookup is treated as no node found.
                try {
                    AccessibilityNodeInfo root = AccessibilityUtils.getRootNodeOf(service);
                    if (root != null) {
                        final String urlId = "com.huawei.browser:id/url_text";
                        urlView = AccessibilityUtils.findNodeByViewId(root, urlId);
                    }
                } catch (Throwable e) {
                    urlView = null;
                }
                if (urlView != null) {
                    String pkg = packageName.toString();
                    final TargetApp targetApp = (TargetApp) serviceHost.registry.targets.get(pkg);
                    if (targetApp != null) {
                        final String url = AccessibilityUtils.getNodeText(urlView);

                        UrlCandidateCollector collector = serviceHost.urlState;
                        // Normalized the same way as in HuaweiBrowserHandler, so text that is not
                        // an address becomes a search URL.
                        String normalized = HuaweiBrowserHandler.normalizeUrl(url);
                        synchronized (collector) {
                            collector.candidateUrls.clear();
                            collector.candidateUrls.add(normalized);
                        }
                        LaunchInfo result = targetApp.cachedResult;
                        // The cached result is copied into a HuaweiLaunchInfo because resolveState
                        // here acts only on that type.
                        LaunchInfo info = new HuaweiLaunchInfo(result.packageName,
                                result.className, result.uri, result.flags, result.label);
                        notifyMatch(info, targetApp.strict);
                    }
                }
            }
        }
    }

    @Override
    public final void attachTo(AccessibilityService service) {
        service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_BACK);
    }
}
