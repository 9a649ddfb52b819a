/*
 * Watches content changes in registered apps while the window tracker is in state 1. It reads the
 * text of the node whose view id is the app's tag and posts the package name with that text to a
 * debouncer. notifyListeners hands such a pair to every registered UrlFoundListener. Notification
 * and removal share this object's lock.
 */
package norsavia.core;

import android.accessibilityservice.AccessibilityService;
import android.util.Pair;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;

public final class TextChangeWatcher implements AccessibilityEventHandler {
    public final AccessibilityWindowTracker service;
    public final TargetAppRegistry config;
    public final HashSet listeners;
    public final Debouncer debouncer;
    /**
     * Cached address node, reused while refresh() reports it still valid, so the tree is searched
     * again only after it goes stale.
     */
    public AccessibilityNodeInfo lastNode;

    public TextChangeWatcher(final AccessibilityWindowTracker service, final TargetAppRegistry config) {
        this.listeners = new HashSet();
        this.debouncer = new Debouncer(TimeUnit.MICROSECONDS, this);
        this.service = service;
        this.config = config;
    }

    /**
     * o must be a Pair of package name and text. Every listener receives both under the lock, so
     * removeListener waits for a running notification.
     */
    public final void notifyListeners(final Object o) {
        final Pair pair = (Pair) o;
        final String s = (String)pair.first;
        final String s2 = (String)pair.second;
        synchronized (this) {
            for (final UrlFoundListener urlFoundListener : (HashSet<UrlFoundListener>) this.listeners) {
                urlFoundListener.onUrlFound(s, s2);
            }
        }
    }

    @Override
    public final synchronized void onAccessibilityEvent(final AccessibilityService accessibilityService, final AccessibilityEvent accessibilityEvent) {
        if (accessibilityEvent.getEventType() != 2048) {
            return;
        }
        if (this.service.source.getState() != 1) {
            return;
        }
        final CharSequence packageName = accessibilityEvent.getPackageName();
        if (packageName == null) {
            return;
        }
        final String s = packageName.toString();
        final TargetApp targetApp = (TargetApp)this.config.targets.get(s);
        if (targetApp == null) {
            return;
        }
        // Any error from a stale node or the debouncer is swallowed, and this event is dropped.
        try {
            if (this.lastNode == null || !this.lastNode.refresh()) {
                final AccessibilityNodeInfo rootNodeOf = AccessibilityUtils.getRootNodeOf(accessibilityService);
                if (rootNodeOf != null) {
                    this.lastNode = AccessibilityUtils.findNodeByViewId(rootNodeOf, targetApp.tag);
                }
            }
            if (this.lastNode != null) {
                final CharSequence text = this.lastNode.getText();
                if (text != null) {
                    this.debouncer.post(new Pair<>(s, text.toString()));
                }
            }
        }
        catch (final Throwable t) {}
    }

    public final synchronized void removeListener(final FirefoxUrlHandler firefoxUrlHandler) {
        this.listeners.remove(firefoxUrlHandler);
    }
}
