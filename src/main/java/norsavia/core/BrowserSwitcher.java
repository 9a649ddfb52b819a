package norsavia.core;

import android.accessibilityservice.AccessibilityService;
import android.net.Uri;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityWindowInfo;

import java.util.HashSet;
import java.util.List;

/**
 * Routes Chrome packages to currentHandler only while browserActive is set. Otherwise the base
 * registry handles them.
 */
public final class BrowserSwitcher extends BrowserHandlerRegistry {

    public final HashSet browserPackages = new HashSet();
    public final ChromeUrlHandler defaultHandler2;
    public BaseAccessibilityHandler2 currentHandler;
    public boolean browserActive;
    public ChromeTabTarget urlCheck;

    public BrowserSwitcher(SuspendWorker serviceHost) {
        super(serviceHost);
        browserPackages.add("com.android.chrome");
        browserPackages.add("com.chrome.beta");
        browserPackages.add("com.chrome.dev");
        ChromeTabNavigator navigator = new ChromeTabNavigator(serviceHost);
        // The navigator keeps a back-reference to this switcher. It is cleared when switching to
        // defaultHandler2, and nothing here switches back.
        navigator.pendingTab = this;
        defaultHandler2 = new ChromeUrlHandler(serviceHost);
        currentHandler = navigator;
    }

    @Override
    public final synchronized void onAccessibilityEvent(AccessibilityService service, AccessibilityEvent event) {
        int eventType = event.getEventType();
        if (eventType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED ||
                eventType == AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED) {
            // Active when a known browser package owns more than one application window.
            BrowserPackageRegistry.activePackages.clear();
            // activePackages is static and rebuilt on every window event. It stops at the first
            // duplicate, so it may hold only the packages seen so far.
            boolean duplicateFound = false;
            for (Object aWindow : AccessibilityUtils.getWindowsSafe(service)) {
                AccessibilityWindowInfo window = (AccessibilityWindowInfo) aWindow;
                if (window.getType() == AccessibilityWindowInfo.TYPE_APPLICATION) {
                    AccessibilityNodeInfo rootNode = null;
                    try {
                        rootNode = window.getRoot();
                    } catch (Throwable t) {
                        /* ignore */
                    }
                    // Windows whose root cannot be read are skipped, not counted.
                    if (rootNode == null) continue;
                    CharSequence pkg = rootNode.getPackageName();
                    String pkgStr = pkg != null ? pkg.toString() : "";
                    if (!BrowserPackageRegistry.knownPackages.contains(pkgStr)) continue;
                    if (BrowserPackageRegistry.activePackages.contains(pkgStr)) {
                        duplicateFound = true;
                        break;
                    } else {
                        BrowserPackageRegistry.activePackages.add(pkgStr);
                    }
                }
            }
            browserActive = duplicateFound;
        }

        // urlCheck is consumed by the next text-selection event, whether or not its window is
        // still present.
        if (browserActive && urlCheck != null) {
            if (eventType == AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED) {
                boolean windowFound = false;
                AccessibilityNodeInfo root = null;
                // For an event from another window, the checked window is looked up by id. If it
                // is gone, the handler stays unchanged.
                if (urlCheck.windowId != event.getWindowId()) {
                    for (Object aWindow : AccessibilityUtils.getWindowsSafe(service)) {
                        AccessibilityWindowInfo window = (AccessibilityWindowInfo) aWindow;
                        if (window.getType() == AccessibilityWindowInfo.TYPE_APPLICATION &&
                                window.getId() == urlCheck.windowId) {
                            root = window.getRoot();
                            windowFound = true;
                            break;
                        }
                    }
                } else {
                    root = AccessibilityUtils.getEventSource(event);
                    windowFound = true;
                }

                if (windowFound) {
                    List result = null;
                    if (root != null) {
                        result = root.findAccessibilityNodeInfosByText(
                                Uri.parse(urlCheck.url).getAuthority());
                    }
                    // Falls back to the default handler when the checked host is no longer shown.
                    if (result == null || result.isEmpty()) {
                        BaseAccessibilityHandler2 handler = currentHandler;
                        if (handler instanceof ChromeTabNavigator) {
                            ((ChromeTabNavigator) handler).pendingTab = null;
                        }
                        currentHandler = defaultHandler2;
                    }
                }
                urlCheck = null;
            }
        }
    }

    @Override
    public final BaseAccessibilityHandler getHandler(String packageName) {
        // browserActive is refreshed only on window events, so this reflects the last one seen.
        return (browserActive && browserPackages.contains(packageName))
                ? currentHandler
                : super.getHandler(packageName);
    }
}
