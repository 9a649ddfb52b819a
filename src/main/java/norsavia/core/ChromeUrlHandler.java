package norsavia.core;

import android.accessibilityservice.AccessibilityService;
import android.os.Bundle;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.List;

/**
 * Обработчик URL в Chrome
 */
public final class ChromeUrlHandler extends BaseAccessibilityHandler2 {

    public static final int STATE_IDLE = 0;

    public String pendingUrl = "";

    public AccessibilityNodeInfo urlNode;

    public final Object lock = new Object();

    public final ServiceStartTask clearUrlTask = new ServiceStartTask(this);

    public final ServiceCheckTask submitUrlTask = new ServiceCheckTask(this);

    public ChromeUrlHandler(SuspendWorker benefactor) {
        super(benefactor);
    }

    /**
     * Finds the address-bar node in the active window and reports a match for its target entry. A
     * null root, a package name without ".chrome", or a package with no TargetApp makes this a
     * silent no-op.
     */
    public final void enterUrlText(AccessibilityNodeInfo root) {
        if (root == null) {
            return;
        }

        String pkg = AccessibilityUtils.getPackageNameOf(root);
        if (!pkg.contains(".chrome")) {
            return;
        }

        TargetApp targetApp = (TargetApp) serviceHost.registry.targets.get(pkg);
        if (targetApp == null) {
            return;
        }

        // Cached for resolveState to type into. If no node is found it stays null, and
        // resolveState then does nothing.
        this.urlNode = super.findUrlNode(root, targetApp.tag);
        if (urlNode != null) {
            notifyMatch(targetApp.cachedResult, targetApp.strict);
        }
    }

    @Override
    public final synchronized void onAccessibilityEvent(AccessibilityService service, AccessibilityEvent event) {
        super.onAccessibilityEvent(service, event);
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED
                || event.getEventType() == AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED) {
            // Removing before re-posting keeps a single pending clearUrlTask. Each focus or
            // content event pushes it to 2000 ms after the latest event.
            serviceHost.mainHandler.removeCallbacks(clearUrlTask);
            serviceHost.mainHandler.postDelayed(clearUrlTask, 2000);
        }
        final AccessibilityNodeInfo source = AccessibilityUtils.getEventSource(event);
        clickMatchingTab(source);
    }

    @Override
    public final void collectText(AccessibilityEvent event, TargetApp targetApp) {
        AccessibilityNodeInfo nodeInfo = AccessibilityUtils.getEventSource(event);
        if (nodeInfo == null) {
            return;
        }
        List<AccessibilityNodeInfo> list = nodeInfo
                .findAccessibilityNodeInfosByViewId(targetApp.tag);
        if (list == null || list.isEmpty()) {
            return;
        }

        // urlNode is shared with resolveState and clickMatchingTab, so it is written under lock.
        synchronized (lock) {
            urlNode = list.get(0);
        }
    }

    @Override
    public final void onWindowsChanged(AccessibilityWindowTracker helper, AccessibilityService service) {
        if (helper.source.getState() == 1) {
            AccessibilityNodeInfo root = AccessibilityUtils.getRootNodeOf(service);
            enterUrlText(root);
        }
    }

    @Override
    public final AccessibilityNodeInfo findUrlNode(AccessibilityNodeInfo source, String className) {
        this.urlNode = super.findUrlNode(source, className);
        return urlNode;
    }

    /**
     * Records url as pending and types it into the cached address bar: focus, set text, focus
     * again. submitUrlTask runs 500 ms later, and a newer call replaces a submit that has not run
     * yet.
     */
    @Override
    public final void resolveState(String url, LaunchInfo result) {
        final AccessibilityNodeInfo copy;
        // Snapshot taken under lock so collectText or clickMatchingTab cannot swap the node while
        // the actions run.
        synchronized (lock) {
            pendingUrl = url;
            copy = urlNode;
        }

        if (copy != null) {
            Bundle bundle = new Bundle();
            bundle.putCharSequence(
                    AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE,
                    url);

            copy.performAction(AccessibilityNodeInfo.ACTION_FOCUS);
            copy.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, bundle);
            copy.performAction(AccessibilityNodeInfo.ACTION_FOCUS);
            serviceHost.mainHandler.removeCallbacks(submitUrlTask);
            serviceHost.mainHandler.postDelayed(submitUrlTask, 500L);
        }
    }

    /**
     * Runs only while a url is pending. At least two nodes must carry its text. Editable ones are
     * skipped, and the parent of the first other node whose click succeeds is clicked. Success
     * clears pendingUrl and urlNode, so the click fires at most once per url.
     */
    public final void clickMatchingTab(AccessibilityNodeInfo source) {
        if (!pendingUrl.isEmpty() && source != null) {
            List<AccessibilityNodeInfo> nodes = source.findAccessibilityNodeInfosByText(pendingUrl);
            if (nodes != null && nodes.size() >= 2) {
                for (AccessibilityNodeInfo node : nodes) {
                    AccessibilityNodeInfo parent = node.getParent();
                    if (parent != null && !node.isEditable() && parent.performAction(AccessibilityNodeInfo.ACTION_CLICK)) {
                        synchronized (lock) {
                            urlNode = null;
                            pendingUrl = "";
                            return;
                        }
                    }
                }
            }
        }
    }
}
