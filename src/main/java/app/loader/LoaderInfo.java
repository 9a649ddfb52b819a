/*
 * LiveData that binds one Loader to lifecycle-aware observers. The constructor registers this
 * object as the loader's completion listener. Finished results come in through onLoadComplete and
 * are published as the LiveData value. The loader starts while there are active observers and
 * stops when there are none. The public observer and lifecycleOwner fields let reattach observe
 * again, and removeObserver clears them.
 */
package app.loader;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.Observer;

import androidx.lifecycle.MutableLiveData;

import androidx.loader.content.Loader;

public final class LoaderInfo
        extends MutableLiveData
        implements Loader.OnLoadCompleteListener {
    public final int loaderId;
    public final Loader loader;
    public LoaderObserver observer;
    public LifecycleOwner lifecycleOwner;

    public LoaderInfo(int id, Loader mortgageComponent) {
        loaderId = id;
        loader = mortgageComponent;
        // From here on the loader reports results to this instance under the given id, until
        // LoaderViewModel.onCleared unregisters it.
        mortgageComponent.registerListener(id, this);
    }

    // Sets the value directly on the main thread, otherwise posts it.
    @Override
    public final void onLoadComplete(Loader completedLoader, Object value) {
        // setValue may only run on the main thread, so results from other threads go through
        // postValue, which hands them to the main thread.
        if (!(Looper.myLooper() == Looper.getMainLooper())) {
            postValue(value);
        } else {
            super.setValue(value);
        }
    }

    @Override
    protected final void onActive() {
        loader.startLoading();
    }

    @Override
    protected final void onInactive() {
        loader.stopLoading();
    }

    @Override
    public final void removeObserver(Observer observer) {
        super.removeObserver(observer);
        // Both fields are cleared whichever observer was removed, so a later reattach does
        // nothing.
        lifecycleOwner = null;
        this.observer = null;
    }

    public final void reattach() {
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        LoaderObserver loaderObserver = observer;
        if (lifecycleOwner != null && loaderObserver != null) {
            // The super call skips the override above, so the saved owner and observer stay set
            // for the observe call that follows.
            super.removeObserver(loaderObserver);
            observe(lifecycleOwner, loaderObserver);
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(64);
        builder.append("LoaderInfo{");
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" #");
        builder.append(loaderId);
        builder.append(" : ");
        Class loaderClass = loader.getClass();
        builder.append(loaderClass.getSimpleName());
        builder.append("{");
        builder.append(
                Integer.toHexString(System.identityHashCode(loaderClass)));
        builder.append("}}");
        return builder.toString();
    }
}
