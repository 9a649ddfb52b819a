/*
 * Base for a loader manager; the static helper builds a LoaderManagerInstance from an owner's
 * ViewModelStore.
 */
package app.loader;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.loader.app.LoaderManager;

import androidx.loader.content.Loader;

public abstract class LoaderManagerBase {
    public static LoaderManagerInstance createLoaderManager(LifecycleOwner owner) {
        // The cast throws ClassCastException unless the owner is also a ViewModelStoreOwner.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner;
        return new LoaderManagerInstance(owner, storeOwner.getViewModelStore());
    }

    public abstract Loader createLoader(
            int id,
            LoaderManager.LoaderCallbacks callbacks);
}
