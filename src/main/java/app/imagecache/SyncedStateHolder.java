/*
 * Holds a MutableIntObjectMap that reset empties while holding this object's monitor, so a clear
 * never overlaps other code synchronized on the holder.
 */
package app.imagecache;

import androidx.collection.MutableIntObjectMap;

import kotlin.Unit;

public final class SyncedStateHolder {
    public final MutableIntObjectMap viewModel = new MutableIntObjectMap();

    public final void reset() {
        synchronized (this) {
            MutableIntObjectMap listener = this.viewModel;
            listener.clear();
            Unit unit = Unit.INSTANCE;
        }
    }
}
