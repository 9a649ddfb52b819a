/*
 * Lazily creates one process-wide registry that holds a copy-on-write listener list. getInstance
 * uses double-checked locking on the volatile field, so concurrent first callers all receive the
 * same instance.
 */
package norsavia.core;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;


public final class ListenerRegistry {
    public static volatile ListenerRegistry instance;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public static ListenerRegistry getInstance() {
        ListenerRegistry value = instance;
        if (value == null) {
            synchronized (ListenerRegistry.class) {
                value = instance;
                if (value == null) {
                    ListenerRegistry created = new ListenerRegistry();
                    value = created;
                    instance = created;
                }
            }
        }
        return value;
    }

    /**
     * Returns normally only when the list is empty; if any element is stored, it throws
     * ClassCastException.
     */
    public final void assertNoListeners() {
        Iterator it = this.listeners.iterator();
        if (it.hasNext()) {
            // No listener type is left to cast the element to, so a stored element fails the cast.
            it.next().getClass();
            throw new ClassCastException();
        }
    }
}
