/*
 * Reads the com.yandex.browser address bar on content-change, scroll or FrameLayout events and
 * submits the URL found there for checking. It tries the known address view ids in order and takes
 * the node's text, or its content description if the text is empty. It then picks the first
 * whitespace-separated token that passes isUrl. The submitted target carries the view id that last
 * matched.
 */
package norsavia.core;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;

public final class YandexUrlWatcher extends BrowserIntentLauncher {
    public static final String[] VIEW_IDS;
    /**
     * View id of the last successful lookup, starting as the first entry; it stays unchanged when
     * no id matches.
     */
    public String currentViewId;

    static {
        VIEW_IDS = new String[]{"com.yandex.browser:id/bro_omnibar_address_title_text", "com.yandex.browser:id/bro_omnibox_active_bar_field", "com.yandex.browser:id/bro_omnibar_address_title_view"};
    }

    public YandexUrlWatcher(final SuspendWorker suspendWorker) {
        super(suspendWorker);
        this.currentViewId = "com.yandex.browser:id/bro_omnibar_address_title_text";
    }

    @Override
    public final synchronized void onAccessibilityEvent(final AccessibilityService accessibilityService, final AccessibilityEvent accessibilityEvent) {
        final CharSequence className = accessibilityEvent.getClassName();
        if (accessibilityEvent.getPackageName() == null || className == null) {
            return;
        }
        final int eventType = accessibilityEvent.getEventType();
        // Types 2048 and 4096 are content change and scroll; any other event passes only when its
        // class contains FrameLayout.
        if (eventType != 2048 && eventType != 4096 && !AccessibilityUtils.containsIgnoreCase(accessibilityEvent.getClassName(), "android.widget.FrameLayout")) {
            return;
        }
        final AccessibilityNodeInfo rootNodeOf = AccessibilityUtils.getRootNodeOf(accessibilityService);
        if (rootNodeOf == null) {
            return;
        }
        List<AccessibilityNodeInfo> emptyList = Collections.EMPTY_LIST;
        final String[] viewIds = YandexUrlWatcher.VIEW_IDS;
        // The first view id with any matching node wins, so the order of VIEW_IDS sets priority.
        for (int length = viewIds.length, i = 0; i < length; ++i) {
            final String currentViewId = viewIds[i];
            emptyList = rootNodeOf.findAccessibilityNodeInfosByViewId(currentViewId);
            if (!emptyList.isEmpty()) {
                this.currentViewId = currentViewId;
                break;
            }
        }
        if (emptyList.isEmpty()) {
            return;
        }
        final AccessibilityNodeInfo accessibilityNodeInfo = emptyList.get(0);
        final String nodeText = AccessibilityUtils.getNodeText(accessibilityNodeInfo);
        String string;
        // Empty text falls back to the content description; when that is also missing, the event
        // is ignored.
        if (nodeText.isEmpty()) {
            final CharSequence contentDescription = accessibilityNodeInfo.getContentDescription();
            if (contentDescription == null) {
                return;
            }
            string = contentDescription.toString();
        }
        else {
            string = nodeText;
        }
        final SuspendWorker suspendWorker = this.serviceHost;
        // Use the first URL-like token of the address bar text, if there is one
        String candidate = string;
        // For example, Example Domain example.com yields example.com; with no URL-like token the
        // whole text is still submitted.
        if (string != null) {
            final StringTokenizer tokenizer = new StringTokenizer(string.trim());
            while (tokenizer.hasMoreTokens()) {
                final String token = tokenizer.nextToken();
                if (AccessibilityUtils.isUrl(token)) {
                    candidate = token;
                    break;
                }
            }
        }
        // The candidate is set before the registry check, so it stays queued when no
        // com.yandex.browser entry exists.
        suspendWorker.urlState.setCandidate(candidate);
        final TargetApp targetApp = (TargetApp) suspendWorker.registry.targets.get("com.yandex.browser");
        if (targetApp != null) {
            // Rebuilds the cached target with the matched view id as its tag and submits strictly
            // or not according to the app's strict setting.
            final LaunchTarget launchTarget = new LaunchTarget(targetApp.packageName, targetApp.cachedResult.activityName, targetApp.cachedResult.extra, targetApp.cachedResult.flags, targetApp.cachedResult.browserName, this.currentViewId);
            suspendWorker.urlState.submitCandidates(launchTarget, targetApp.strict);
        }
    }
}
