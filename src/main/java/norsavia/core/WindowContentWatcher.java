/*
 * Adds accessibility-focus handling after the base processing. For an accessibility-focused event
 * from a registered app, it goes from the source node to that node's window root and looks up
 * views with the app's tag id. The first match is passed with the app to the URL collector. Events
 * of other types, events without a package name and focus events from unregistered apps stop after
 * the base processing.
 */
package norsavia.core;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityWindowInfo;

import java.util.List;

public final class WindowContentWatcher extends BaseAccessibilityHandler2 {
    public WindowContentWatcher(BrowserComponents components) {
        super(components);
    }

    @Override
    public final synchronized void onAccessibilityEvent(AccessibilityService service, AccessibilityEvent event) {
        super.onAccessibilityEvent(service, event);
        if(event.getPackageName() == null)
            return;

        switch(event.getEventType()) {
            case AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED:
                String pkgName = event.getPackageName().toString();
                TargetApp targetApp = (TargetApp) components.registry.appsByPackage.get(pkgName);
                if(targetApp == null)
                    return;

                AccessibilityNodeInfo accessibilityNodeInfo = AccessibilityUtils.getEventSource(event);
                if(accessibilityNodeInfo != null) {
                    // Going through the node's window gives the root of the window that holds the
                    // focused node, not of the active window.
                    AccessibilityWindowInfo accessibilityWindowInfo = accessibilityNodeInfo.getWindow();
                    if(accessibilityWindowInfo != null) {
                        AccessibilityNodeInfo rootNode = accessibilityWindowInfo.getRoot();
                        if(rootNode != null) {
                            List<AccessibilityNodeInfo> viewsById = rootNode.findAccessibilityNodeInfosByViewId(targetApp.tag);
                            if(viewsById != null && !viewsById.isEmpty()) {
                                // Only the first match is used when several views share the id.
                                AccessibilityNodeInfo checkNode = viewsById.get(0);
                                if(checkNode != null) {
                                    components.urlState.collectUrls(checkNode, targetApp);
                                }
                            }
                        }
                    }
                }
                break;
        }

    }

}
