/*
 * Lends a database context to a subclass's execute for a single call. The field is set before
 * execute runs and cleared in a finally, so it is null outside dispatch.
 */
package norsavia.core;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ListenerDispatcher {
    public final CopyOnWriteArrayList listeners;
    public WhoCallsDatabase context;

    public ListenerDispatcher() {
        this.listeners = new CopyOnWriteArrayList();
    }

    public final void dispatch(WhoCallsDatabase context) {
        this.context = context;

        try {
            execute();
        } finally {
            try {
                // fails while any listener is registered
                if (!listeners.isEmpty()) {
                    throw new NullPointerException();
                }
            } finally {
                // Runs even when execute or the listener check throws.
                this.context = null;
            }
        }
    }

    public abstract boolean execute();
}
