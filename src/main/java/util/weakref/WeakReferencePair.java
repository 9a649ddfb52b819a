/*
 * Holds two mutable weak references, null until set, that do not keep their targets reachable.
 */
package util.weakref;

import java.lang.ref.WeakReference;

public final class WeakReferencePair {
    public WeakReference ownerRef;
    public WeakReference listenerRef;
}
