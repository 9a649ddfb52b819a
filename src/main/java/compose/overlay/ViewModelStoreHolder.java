/*
 * Supplies a ViewModelStore to code that asks a ViewModelStoreOwner for one. It either wraps a
 * store passed in, with classId 0, or creates its own empty store, with classId 1. In both cases
 * getViewModelStore returns that same store.
 */
package compose.overlay;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreHolder implements ViewModelStoreOwner {
    public final int classId;
    public final ViewModelStore viewModelStore;

    public ViewModelStoreHolder(ViewModelStore viewModelStore) {
        this.classId = 0;
        this.viewModelStore = viewModelStore;
    }

    @Override // androidx.lifecycle.ViewModelStoreOwner
    public final ViewModelStore getViewModelStore() {
        switch (this.classId) {
            case 0:
                return this.viewModelStore;
            default:
                return this.viewModelStore;
        }
    }

    public ViewModelStoreHolder() {
        ViewModelStore store;
        this.classId = 1;
        store = new ViewModelStore();
        this.viewModelStore = store;
    }
}
