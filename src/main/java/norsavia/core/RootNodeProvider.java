package norsavia.core;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Supplies the active window's root node, or null when none is available.
 */
public abstract interface RootNodeProvider {
    AccessibilityNodeInfo getRootNode();
}
