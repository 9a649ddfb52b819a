package norsavia.core;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Used when the reflected root lookup is unavailable; always returns null.
 */
final public class NullRootNodeProvider implements RootNodeProvider {
    public NullRootNodeProvider() {}

    @Override
    public AccessibilityNodeInfo getRootNode() {
        return null;
    }
}
