/*
 * Weak reference to a node or any object, which the collector may clear once the referent is only
 * weakly reachable.
 */
package app.data;

import java.lang.ref.WeakReference;

public final class WeakNodeRef extends WeakReference {
    public WeakNodeRef(androidx.compose.ui.node.c_2 layoutNode) {
        super(layoutNode);
    }

    public WeakNodeRef(Object referent) {
        super(referent);
    }
}
