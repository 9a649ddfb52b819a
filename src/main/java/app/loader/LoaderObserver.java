/*
 * Observer that forwards each LiveData value to the callbacks' onLoadFinished and remembers that
 * data has been delivered.
 */
package app.loader;

import androidx.lifecycle.Observer;

import androidx.loader.app.LoaderManager;

import androidx.loader.content.Loader;

public final class LoaderObserver
        implements Observer<Object> {
    public final LoaderManager.LoaderCallbacks callbacks;
    public final Loader loader;
    public boolean delivered = false;

    public LoaderObserver(
            Loader loader2,
            LoaderManager.LoaderCallbacks callbacks2) {
        loader = loader2;
        callbacks = callbacks2;
    }

    @Override
    public final void onChanged(Object data) {
        // Set before the callback runs; LoaderViewModel.onCleared calls onLoaderReset only when
        // this is true.
        delivered = true;
        callbacks.onLoadFinished(loader, data);
    }

    @Override
    public final String toString() {
        return callbacks.toString();
    }
}
