package app.loader;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.ViewModelStore;

import androidx.loader.app.LoaderManager;

import androidx.loader.content.Loader;

/**
 * The loader manager of one owner: its loaders live in the owner's LoaderViewModel, so they
 * survive configuration changes, and their results reach the callbacks while the owner is started.
 */
public final class LoaderManagerInstance extends LoaderManagerBase {
    private final LifecycleOwner lifecycleOwner;
    private final LoaderViewModel loaderViewModel;

    public LoaderManagerInstance(LifecycleOwner owner, ViewModelStore viewModelStore) {
        lifecycleOwner = owner;
        loaderViewModel = new ViewModelProvider(viewModelStore, LoaderViewModel.FACTORY)
                .get(LoaderViewModel.class);
    }

    /**
     * Reuses the loader already kept under the id, else creates it through the callbacks; either
     * way the callbacks receive its results from now on.
     */
    @Override
    public Loader createLoader(int id, LoaderManager.LoaderCallbacks callbacks) {
        LoaderInfo info = (LoaderInfo) loaderViewModel.loaderInfos.get(id);
        if (info == null) {
            try {
                loaderViewModel.active = true;
                Loader loader = callbacks.onCreateLoader(id, null);
                info = new LoaderInfo(id, loader);
                loaderViewModel.loaderInfos.put(id, info);
            } finally {
                loaderViewModel.active = false;
            }
        }
        LoaderObserver observer = new LoaderObserver(info.loader, callbacks);
        info.observe(lifecycleOwner, observer);
        LoaderObserver previous = info.observer;
        if (previous != null) {
            info.removeObserver(previous);
        }
        info.lifecycleOwner = lifecycleOwner;
        info.observer = observer;
        return info.loader;
    }
}
