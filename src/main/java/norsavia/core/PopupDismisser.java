package norsavia.core;

import app.util.CommonUtils2;

import android.accessibilityservice.AccessibilityService;
import android.os.SystemClock;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

/**
 * Remembers a custom tab's close button and reports the text shown in a registered app, debounced
 * by one second.
 */
public final class PopupDismisser extends BrowserIntentLauncher {
    public static final String textViewClassName = TextView.class.getName();
    public final PendingNotification notifier = new PendingNotification(this);
    public final ClickState clickState;
    public AccessibilityNodeInfo closeButton;

    public PopupDismisser(SuspendWorker serviceHost) {
        super(serviceHost);
        clickState = new ClickState(serviceHost);
    }

    /**
     * Blocks the caller: up to 5 clicks, sleeping 200 ms after each failed one. The button is
     * forgotten either way, and resolveState runs only after a successful click.
     */
    public final boolean tryClickClose(String url, LaunchTarget entry) {
        clickState.active = false;
        clickState.reset();
        boolean success = false;
        if (closeButton != null) {
            // Action 16 is ACTION_CLICK.
            for (int i = 0; i < 5 && !(success = closeButton.performAction(16)); ++i) {
                SystemClock.sleep(200L);
            }

            closeButton = null;
        }

        if (success) {
            resolveState(url, entry);
        }

        return success;
    }

    @Override
    public final synchronized void onAccessibilityEvent(AccessibilityService service, AccessibilityEvent event) {
        clickState.onAccessibilityEvent(service, event);
        int type = event.getEventType();
        // 32 is TYPE_WINDOW_STATE_CHANGED and 2048 is TYPE_WINDOW_CONTENT_CHANGED.
        if (type == 32) {
            handleWindowEvent(event, true);
        } else if (type == 2048) {
            handleWindowEvent(event, false);
        }
    }

    public final void handleWindowEvent(AccessibilityEvent event, boolean isStateChanged) {
        CharSequence className = event.getClassName();
        CharSequence packageNameCs = event.getPackageName();
        if (packageNameCs == null || className == null) return;

        AccessibilityNodeInfo node = AccessibilityUtils.getEventSource(event);
        if (node == null) return;

        String pkg = packageNameCs.toString();
        TargetApp entry = (TargetApp) serviceHost.registry.targets.get(pkg);
        if (entry == null) return;

        // State changes count only for CustomTabActivity windows. Content changes count for any
        // window of a registered package.
        if (isStateChanged) {
            LaunchTarget rule = entry.cachedResult;
            boolean isCustomTab = AccessibilityUtils.containsIgnoreCase(event.getClassName(), "CustomTabActivity");
            if (isCustomTab) {
                // The id is "<rule package>:id/close_button". A button found by an earlier event
                // is kept if none is found now.
                String closeId = CommonUtils2.appendTwoAndGet(new StringBuilder(), rule.packageName, ":id/close_button");
                AccessibilityNodeInfo root = AccessibilityUtils.getEventSource(event);
                if (root != null) {
                    AccessibilityNodeInfo btn = AccessibilityUtils.findNodeByViewId(root, closeId);
                    if (btn != null) {
                        closeButton = btn;
                    }
                }
            }
            if (isCustomTab) {
                scheduleDismiss(node, entry);
            }
        } else {
            scheduleDismiss(node, entry);
        }
    }

    public final void scheduleDismiss(AccessibilityNodeInfo root, TargetApp entry) {
        AccessibilityNodeInfo node = AccessibilityUtils.findNodeByViewId(root, entry.tag);
        if (node == null) return;
        // The node under entry.tag must be a TextView. The title bar text is preferred when it
        // looks like a URL.
        if (!AccessibilityUtils.hasClassName(node, textViewClassName)) return;

        String title = AccessibilityUtils.getTextByViewId(root, entry.packageName + ":id/title_bar");
        String text = (title != null && AccessibilityUtils.isUrl(title)) ? title : AccessibilityUtils.getNodeText(node);
        if (text.isEmpty()) return;

        PendingNotification pending = this.notifier;
        pending.title = text;
        pending.pendingEntry = entry;
        // A single shared notifier is used, so removing it before reposting leaves only the last
        // text of a 1 s burst to reach the collector.
        this.serviceHost.mainHandler.removeCallbacks(pending);
        this.serviceHost.mainHandler.postDelayed(this.notifier, 1000L);
    }

    @Override
    public final void onUrlChecked(UrlCheckRequest request) {
        clickState.active = false;
        clickState.reset();
    }
}
