package norsavia.core;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Обработчик браузера на устройствах HTC
 */
public final class HtcBrowserHandler extends BrowserIntentLauncher {

    public final static HashSet TARGET_CLASSES = new HashSet(Collections.singletonList("TextView"));

    public final ArrayList foundNodes = new ArrayList();

    public HtcBrowserHandler(SuspendWorker benefactor) {
        super(benefactor);
    }

    @Override
    public final synchronized void onAccessibilityEvent(AccessibilityService service, AccessibilityEvent event) {
        final CharSequence className = event.getClassName();
        CharSequence packageName = event.getPackageName();
        if (packageName == null || className == null) {
            return;
        }

        final TargetApp targetApp = (TargetApp) serviceHost.registry.targets.get(packageName.toString());

        int eventType = event.getEventType();
        if (targetApp != null && (eventType == AccessibilityEvent.TYPE_VIEW_FOCUSED
                || eventType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
                || eventType == AccessibilityEvent.TYPE_VIEW_SCROLLED)) {
            final AccessibilityNodeInfo root = AccessibilityUtils.getRootNodeOf(service);

            // The class to search for is passed through the static NodeSearch.filter, so it must
            // be set before each collect call.
            for (Iterator i = TARGET_CLASSES.iterator(); i.hasNext(); ) {
                String targetClass = (String) i.next();
                NodeSearch.filter.className = targetClass;
                NodeSearch.collectNodesByClassName(foundNodes, root, 0);
            }

            // Index 1 is the second TextView in traversal order. With fewer than two nodes no URL
            // is reported.
            if (foundNodes.size() > 1) {
                final String url = AccessibilityUtils.getNodeText((AccessibilityNodeInfo) foundNodes.get(1));
                serviceHost.urlState.setCandidate(url);
                notifyMatch(targetApp.cachedResult, targetApp.strict);
            }

            // Cleared after every handled event so nodes never carry over to the next one.
            foundNodes.clear();
        }

        // Reached only when both package and class name are non-null.
        super.onAccessibilityEvent(service, event);
    }
}
