package norsavia.core;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Обработчик сообщений в Facebook Messenger
 */
public final class MessengerUrlHandler extends BrowserIntentLauncher {

    public static final HashSet VIEW_CLASSES = new HashSet(Collections.singletonList("TextView"));

    private static final int FAILURE_LIMIT = 3;

    /**
     * Starts at the limit, so nothing is searched until a screen matches a rule. A matching screen
     * resets it to 0 and each failed search adds 1. From FAILURE_LIMIT on, non-matching screens
     * are ignored. A successful match and resolveState set it back to the limit.
     */
    public volatile int failureCount = FAILURE_LIMIT; // IDLE

    public final ArrayList collectedNodes = new ArrayList(2);

    public MessengerUrlHandler(SuspendWorker benefactor) {
        super(benefactor);
    }

    @Override
    public final synchronized void onAccessibilityEvent(AccessibilityService service, AccessibilityEvent event) {
        CharSequence className = event.getClassName();
        CharSequence packageName = event.getPackageName();
        if (packageName == null || className == null) {
            return;
        }

        final int eventType = event.getEventType();
        if (eventType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
                || eventType == AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED) {
            String pkg = packageName.toString();
            TargetApp targetApp = (TargetApp) serviceHost.registry.targets.get(pkg);
            if (targetApp == null) {
                return;
            }

            // A null version means the package has not been checked yet, so it is checked before
            // rules are matched.
            if (targetApp.version == null) {
                serviceHost.registry.checkPackage(serviceHost.context.getPackageManager(), pkg);
            }

            LaunchInfo allow = targetApp.findMatchingRule(className.toString(), "");
            if (allow != null) {
                failureCount = 0;
            } else {
                if (failureCount >= FAILURE_LIMIT) {
                    return;
                }
            }

            LaunchInfo rule = targetApp.cachedResult;
            // The event source is searched first, and the whole window from its root only when
            // that fails.
            AccessibilityNodeInfo eventSource = AccessibilityUtils.getEventSource(event);
            boolean matched = tryHandleNode(eventSource, targetApp, rule);
            if (!matched) {
                AccessibilityNodeInfo root = AccessibilityUtils.getRootNodeOf(service);
                matched = tryHandleNode(root, targetApp, rule);
            }
            if (matched) {
                failureCount = FAILURE_LIMIT;
            } else {
                failureCount++;
            }
        }
    }

    /**
     * Broadcasts a back request, then passes url to the first installed package other than
     * com.facebook.orca. If that package has no TargetApp, nothing is opened and no later package
     * is tried. An IllegalStateException from the package listing also opens nothing.
     */
    @Override
    public final void resolveState(String url, final LaunchInfo result) {
        synchronized (this) {
            failureCount = FAILURE_LIMIT;
        }
        LocalBroadcaster manager = LocalBroadcaster.getInstance(AccessibilityDispatcher
                .getInstance(serviceHost.context).context);

        Intent back = new Intent("AccessibilityManager.ACTION_PERFORM_GLOBAL_ACTION_BACK");
        manager.sendBroadcast(back);
        try {
            Iterator i = serviceHost.registry
                    .getInstalledPackages(serviceHost.context.getPackageManager()).iterator();
            while (i.hasNext()) {
                String pkg = (String) i.next();
                if (pkg.equals("com.facebook.orca")) {
                    continue;
                }

                // Берётся только первый пакет, отличный от Messenger
                TargetApp targetApp = (TargetApp) serviceHost.registry.targets.get(pkg);
                if (targetApp != null) {
                    super.resolveState(url, targetApp.cachedResult);
                }
                return;
            }
        } catch (IllegalStateException ise) {
            // No-op
        }
    }

    /**
     * Returns true whenever a node with rule.tag exists, even if collectUrls adds no candidate.
     * Candidates are cleared under the collector's monitor before being refilled from that node.
     */
    public final boolean tryHandleNode(AccessibilityNodeInfo source, TargetApp rule, LaunchInfo result) {
        if (source == null) {
            return false;
        }

        List<AccessibilityNodeInfo> list = source.findAccessibilityNodeInfosByViewId(rule.tag);
        if (list != null && !list.isEmpty()) {
            AccessibilityNodeInfo copy = list.get(0);
            synchronized (serviceHost.urlState) {
                serviceHost.urlState.candidateUrls.clear();
            }

            serviceHost.urlState.collectUrls(copy, rule);

            notifyMatch(result, rule.strict);
            return true;
        }

        return false;
    }
}
