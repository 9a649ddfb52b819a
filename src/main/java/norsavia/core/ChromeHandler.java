package norsavia.core;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityWindowInfo;

import java.util.List;

/**
 * Adds URL collection from the address field to the shared class-transition matching.
 */
public final class ChromeHandler extends BaseAccessibilityHandler2 {

    public ChromeHandler(SuspendWorker serviceHost) {
        super(serviceHost);
    }

    @Override
    public final synchronized void onAccessibilityEvent(AccessibilityService service, AccessibilityEvent event) {
        super.onAccessibilityEvent(service, event);
        CharSequence className = event.getClassName();
        CharSequence packageNameCs = event.getPackageName();
        if (packageNameCs == null || className == null) return;

        int eventType = event.getEventType();
        String pkg = packageNameCs.toString();

        TargetApp target = (TargetApp) serviceHost.registry.targets.get(pkg);
        if (target == null) return;

        // Only content-changed and scrolled events of registered packages are handled here.
        if (eventType == AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED
                || eventType == AccessibilityEvent.TYPE_VIEW_SCROLLED) {
            if (target.version == null) {
                serviceHost.registry.ensureLoaded(
                        serviceHost.context.getPackageManager(), pkg);
            }

            AccessibilityNodeInfo nodeInfo = AccessibilityUtils.getEventSource(event);
            if (nodeInfo != null) {
                AccessibilityWindowInfo wi = nodeInfo.getWindow();
                if (wi != null) {
                    AccessibilityNodeInfo wiRoot = wi.getRoot();
                    if (wiRoot != null) {
                        List result = wiRoot.findAccessibilityNodeInfosByViewId(target.tag);
                        if (result != null && !result.isEmpty()) {
                            AccessibilityNodeInfo node = (AccessibilityNodeInfo) result.get(0);
                            // Read only when no text is selected in the field. The first node with
                            // target.tag is used.
                            if (node != null && node.getTextSelectionStart() == node.getTextSelectionEnd()) {
                                serviceHost.urlState.collectUrls(node, target);
                            }
                        }
                    }
                }
            }

            String currentClass = className.toString();
            LaunchTarget rule = target.findMatchingRule(currentClass, lastClassName);
            if (rule != null) {
                notifyMatch(rule, target.strict);
                // Candidates are cleared after a match, so the next page starts with an empty
                // list.
                serviceHost.urlState.clearCandidates();
            }
            lastClassName = currentClass;
        }
    }
}
