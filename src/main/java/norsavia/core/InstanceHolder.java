/*
 * Holds one process-wide weak reference, empty at start, that does not keep its target from being
 * collected.
 */
package norsavia.core;

import java.lang.ref.WeakReference;

public abstract class InstanceHolder {
    public static volatile WeakReference instance = new WeakReference( null);

}
