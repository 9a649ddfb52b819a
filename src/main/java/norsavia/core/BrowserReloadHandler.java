/*
 * Reacts to window changes by clicking a browser's reload button once a chain of checks passes.
 * The window type must be 1, the active root must belong to one hard-coded browser package that
 * also has a registered target, and the text of that target's view must contain a fixed host
 * fragment. Any failed check returns without acting.
 */
package norsavia.core;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityNodeInfo;

public final class BrowserReloadHandler implements WindowsListener {
    public final TargetAppRegistry rules;

    public BrowserReloadHandler(final TargetAppRegistry rules) {
        this.rules = rules;
    }

    @Override
    public final void onWindowsChanged(final AccessibilityWindowTracker source, final AccessibilityService listener) {
        // Any other type value ends the handler before the root node is fetched.
        if (source.data.getType() != 1) {
            return;
        }

        final AccessibilityNodeInfo root = AccessibilityUtils.getRootNodeOf(listener);
        if (root == null) {
            return;
        }

        final CharSequence sourceName = root.getPackageName();
        // A null package name becomes an empty string, so the equals check fails instead of
        // throwing.
        final String packageName = sourceName == null ? "" : sourceName.toString();
        if (!"com.sec.android.app.sbrowser".equals(packageName)) {
            return;
        }

        final TargetApp app = (TargetApp) rules.targets.get(packageName);
        if (app == null) {
            return;
        }

        // The target's tag is used as a view id to find the node whose text is checked below.
        final AccessibilityNodeInfo container = AccessibilityUtils.findNodeByViewId(root, app.tag);
        if (container == null) {
            return;
        }

        final CharSequence text = container.getText();
        final String host = text == null ? "" : text.toString();
        if (!host.contains(".youtube.com")) {
            return;
        }

        final AccessibilityNodeInfo reloadView = AccessibilityUtils.findNodeByViewId(root,
                "com.sec.android.app.sbrowser:id/toolbar_reload");
        // If no reload node is found, nothing is clicked.
        if (reloadView != null) {
            reloadView.performAction(AccessibilityNodeInfo.ACTION_CLICK);
        }
    }
}
