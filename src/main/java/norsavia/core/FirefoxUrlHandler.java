package norsavia.core;

import android.accessibilityservice.AccessibilityService;
import textchecks.TextChecks;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Обработчик URL в Firefox
 */
public final class FirefoxUrlHandler extends BrowserIntentLauncher implements WindowsListener, UrlFoundListener {

    /**
     * Reports address text changes back through onUrlFound.
     */
    public final TextChangeWatcher pageObserver;

    public FirefoxUrlHandler(SuspendWorker benefactor) {
        super(benefactor);
        pageObserver = new TextChangeWatcher(benefactor.helper, benefactor.registry);
    }

    /**
     * Activation registers this with both the window tracker and the page observer, and
     * deactivation removes it from both. listeners is changed directly, so the add holds the
     * observer's monitor.
     */
    @Override
    public final void onActiveChanged(boolean activated) {
        if (activated) {
            serviceHost.helper.addListener(this);
            synchronized (pageObserver) {
                pageObserver.listeners.add(this);
            }
            return;
        }
        serviceHost.helper.removeListener(this);
        pageObserver.removeListener(this);
    }

    @Override
    public final synchronized void onAccessibilityEvent(AccessibilityService service, AccessibilityEvent event) {
        super.onAccessibilityEvent(service, event);
        pageObserver.onAccessibilityEvent(service, event);
    }

    @Override
    public final void onWindowsChanged(AccessibilityWindowTracker helper, AccessibilityService service) {
        if (helper.source.getState() == 1) {
            AccessibilityNodeInfo root = AccessibilityUtils.getRootNodeOf(service);
            // Ищем адресную строку по идентификатору
            if (root != null) {
                String pkg = AccessibilityUtils.getPackageNameOf(root);
                if ("org.mozilla.firefox".equals(pkg)) {
                    TargetApp targetApp = (TargetApp) serviceHost.registry.targets.get(pkg);
                    if (targetApp != null) {
                        AccessibilityNodeInfo nodeInfo = AccessibilityUtils.findNodeByViewId(root, targetApp.tag);
                        if (nodeInfo != null) {
                            String url = AccessibilityUtils.getNodeText(nodeInfo);
                            // Blank address text is skipped so an empty bar never replaces the
                            // current candidates.
                            if (TextChecks.isPresent(url)) {
                                UrlCandidateCollector collector = serviceHost.urlState;
                                // The candidate list is replaced, not appended to, so exactly one
                                // URL, the current address text, is submitted.
                                synchronized (collector) {
                                    collector.candidateUrls.clear();
                                    collector.candidateUrls.add(url);
                                }
                                serviceHost.urlState.submitCandidates(targetApp.cachedResult, targetApp.strict);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Unknown packages are ignored. Otherwise the found URL becomes the sole candidate before
     * notifyMatch.
     */
    @Override
    public final void onUrlFound(String packageName, String url) {
        TargetApp targetApp = (TargetApp) serviceHost.registry.targets.get(packageName);
        if (targetApp == null) {
            return;
        }

        UrlCandidateCollector collector = serviceHost.urlState;
        synchronized (collector) {
            collector.candidateUrls.clear();
            collector.candidateUrls.add(url);
        }
        notifyMatch(targetApp.cachedResult, targetApp.strict);
    }
}
