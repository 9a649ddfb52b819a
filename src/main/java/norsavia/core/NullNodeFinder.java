package norsavia.core;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Used when the reflected view-id lookup is unavailable; always returns null.
 */
final public class NullNodeFinder implements NodeByIdFinder {

    public NullNodeFinder() {
    }

    @Override
    public AccessibilityNodeInfo findNodeById(int nodeId) {
        return null;
    }
}
