/*
 * Links a key to its owning connection manager. On release or finalization it removes the key from
 * the owner's id map and removes itself from the owner's registry.
 */
package norsavia.core;

public final class CleanupReference implements Observer2 {
    public CallKey payload;
    public ConnectionManager owner;

    public CleanupReference(ConnectionManager connectionManager, CallKey holder) {
        this.payload = holder;
        this.owner = connectionManager;
    }

    @Override
    public final void finalize() throws Throwable {
        try {
            release();
        } finally {
            super.finalize();
        }
    }

    /**
     * Clearing both fields makes a second call do nothing, such as finalize after an explicit
     * release.
     */
    public final void release() {
        CallKey holder = this.payload;
        if (holder != null) {
            this.owner.ids.map.remove(holder);
            ObjectRegistry objectRegistry = this.owner.bufferPool;
            synchronized (objectRegistry) {
                objectRegistry.map.remove(this);
            }
            this.payload = null;
            this.owner = null;
        }
    }
}
