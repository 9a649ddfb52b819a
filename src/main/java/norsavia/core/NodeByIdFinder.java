package norsavia.core;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Looks up a node by numeric id; implementations return null when nothing is found.
 */
public abstract interface NodeByIdFinder {
    AccessibilityNodeInfo findNodeById(int nodeId);
}
