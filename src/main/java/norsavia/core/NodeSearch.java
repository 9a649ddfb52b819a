package norsavia.core;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;

/**
 * Depth-limited search of the view tree for accessibility nodes whose class name
 * contains the class name held by the shared filter.
 */
public abstract class NodeSearch {

    /**
     * Shared static state: className must be set before a search, and concurrent searches for
     * different names see each other's value.
     */
    public static final ClassNameFilter classNameFilter = new ClassNameFilter();

    /**
     * Returns the first match in pre-order, parent before children; depth stops at 96 levels to
     * bound recursion.
     */
    public static AccessibilityNodeInfo findNodeByClassName(AccessibilityNodeInfo parent, int depth) {
        ClassNameFilter filter = classNameFilter;
        if (parent != null && depth < 96) {
            if (filter.className != null) {
                CharSequence className = parent.getClassName();
                if (className != null
                        && AccessibilityUtils.containsIgnoreCase(className, filter.className)) {
                    return parent;
                }
            }
            for (int childIndex = 0; childIndex < parent.getChildCount(); childIndex++) {
                AccessibilityNodeInfo child = null;
                try {
                    // getChild can throw for stale nodes; a failed child is treated as null and
                    // skipped.
                    child = parent.getChild(childIndex);
                } catch (SecurityException | NullPointerException e) {
                    child = null;
                }

                AccessibilityNodeInfo found = findNodeByClassName(child, depth + 1);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Stops once two nodes are collected, enough to tell one match from several. Returns true if
     * this subtree added any node.
     */
    public static boolean collectNodesByClassName(
            ArrayList nodes, AccessibilityNodeInfo parent, int depth) {
        ClassNameFilter filter = classNameFilter;
        if (parent != null && depth < 96 && nodes.size() < 2) {
            if (filter.className != null) {
                CharSequence className = parent.getClassName();
                if (className != null
                        && AccessibilityUtils.containsIgnoreCase(className, filter.className)) {
                    // A matching node is not searched further, so matches nested inside it are not
                    // collected.
                    nodes.add(parent);
                    return true;
                }
            }
            boolean found = false;
            for (int childIndex = 0;
                    childIndex < parent.getChildCount() && nodes.size() < 2;
                    childIndex++) {
                AccessibilityNodeInfo child = null;
                try {
                    child = parent.getChild(childIndex);
                } catch (SecurityException | NullPointerException e) {
                    child = null;
                }

                found |= collectNodesByClassName(nodes, child, depth + 1);
            }
            return found;
        }
        return false;
    }
}
