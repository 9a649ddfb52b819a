/*
 * Watches content-change accessibility events from registered browser apps, reads the text of the
 * app's address-bar node, and tells registered listeners when the host part of that text changes.
 * The address-bar node is cached in nodeInfo and reused while refresh() succeeds; otherwise it is
 * found again from the active root by the app's view id. lastHost holds the previous host, so a
 * new path on the same host does not trigger a notification. Every entry point is synchronized on
 * the instance, so event handling, listener removal and notification never interleave.
 */
package norsavia.core;

import android.accessibilityservice.AccessibilityService;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.HashSet;
import java.util.Iterator;

public final class AccessibilityUrlWatcher implements AccessibilityEventHandler {
    public final TargetAppRegistry browserRegistry;
    public final AccessibilityWindowTracker owner;
    /**
     * Cached address-bar node; kept between events and replaced only when it is null or refresh()
     * reports it is no longer valid.
     */
    public AccessibilityNodeInfo nodeInfo;
    public final HashSet<FilterTarget> listeners = new HashSet<>();
    /**
     * Host read on the previous event; null at first, and since substring never yields null, the
     * first host read always triggers a notification.
     */
    public String lastHost;

    public AccessibilityUrlWatcher(AccessibilityWindowTracker accessibilityWindowManager, TargetAppRegistry registry) {
        this.owner = accessibilityWindowManager;
        this.browserRegistry = registry;
    }

    @Override
    public final synchronized void onAccessibilityEvent(AccessibilityService accessibilityService, AccessibilityEvent accessibilityEvent) {
        // 2048: TYPE_WINDOW_CONTENT_CHANGED
        if (accessibilityEvent.getEventType() == 2048) {
            // Events are ignored unless the owner's source reports state 1.
            if (this.owner.source.getState() == 1) {
                CharSequence packageName = accessibilityEvent.getPackageName();
                if (packageName != null) {
                    String packageName2 = packageName.toString();
                    // Packages with no entry in the registry are skipped, so only configured
                    // browsers are watched.
                    TargetApp targetApp = (TargetApp) this.browserRegistry.targets.get(packageName2);
                    if (targetApp != null) {
                        try {
                            if (this.nodeInfo == null || !this.nodeInfo.refresh()) {
                                AccessibilityNodeInfo rootNodeOf = AccessibilityUtils.getRootNodeOf(accessibilityService);
                                if (rootNodeOf != null) {
                                    // The registry entry's tag is used as the view id of the
                                    // address-bar node; a miss leaves nodeInfo null and the event
                                    // produces nothing.
                                    this.nodeInfo = AccessibilityUtils.findNodeByViewId(rootNodeOf, targetApp.tag);
                                }
                            }
                            if (this.nodeInfo != null) {
                                CharSequence text = this.nodeInfo.getText();
                                // Text is read only when AccessibilityUtils.isPlainText accepts
                                // the node.
                                if (text != null && AccessibilityUtils.isPlainText(this.nodeInfo)) {
                                    String locatedText = text.toString();
                                    int startOffset = locatedText.indexOf("://");
                                    int startIndex = startOffset >= 0 ? startOffset + "://".length() : 0;
                                    int endIndex = locatedText.indexOf("/", startIndex);
                                    String newHost = locatedText.substring(startIndex, endIndex < 0 ? locatedText.length() : endIndex);
                                    if (!TextUtils.equals(newHost, this.lastHost)) {
                                        // Listeners get the full address-bar text, not only the
                                        // extracted host.
                                        notifyUrlChanged(packageName2, locatedText);
                                    }
                                    // Stored on every read, changed or not, so the next event
                                    // compares against the latest host.
                                    this.lastHost = newHost;
                                }
                            }
                        } catch (Throwable th) {
                        }
                    }
                }
            }
        }
    }

    /**
     * The set holds FilterTarget values, so a handler is removed only when it is the same object
     * (by equals) that was added.
     */
    public final synchronized void removeListener(UrlChangeHandler urlChangeHandler) {
        this.listeners.remove(urlChangeHandler);
    }

    /**
     * Each listener is cast to UrlChangeHandler, so every entry in the set must be one. A listener
     * is notified only when its own service host's registry knows the package; it then gets the
     * current URL and a match call built from that entry's cachedResult and strict values.
     */
    public final synchronized void notifyUrlChanged(String browserPackage, String url) {
        Iterator<FilterTarget> it = this.listeners.iterator();
        while (it.hasNext()) {
            BaseAccessibilityHandler handler = (UrlChangeHandler) it.next();
            TargetApp targetApp = (TargetApp) handler.serviceHost.browserRegistry.targets.get(browserPackage);
            if (targetApp != null) {
                handler.serviceHost.requestProcessor.setCurrentUrl(url);
                handler.notifyMatch(targetApp.cachedResult, targetApp.strict);
            }
        }
    }
}
