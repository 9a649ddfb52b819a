package app.imagecache;

import collection.IntKeyMap;

import kotlin.Unit;

public final class SyncedStateHolder {
    public final IntKeyMap viewModel = new IntKeyMap();

    public final void reset() {
        // Clear under this object's lock; any other code using the map must take the same lock to
        // see it consistently.
        synchronized (this) {
            IntKeyMap listener = this.viewModel;
            listener.clear();
            Unit unit = Unit.INSTANCE;
        }
    }
}
