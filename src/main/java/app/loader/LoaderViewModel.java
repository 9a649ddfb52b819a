/*
 * ViewModel that keeps the LoaderInfo entries by loader id and tears them all down in onCleared.
 * Each loader is cancelled and abandoned first, then its observer is removed, then it is
 * unregistered and finally reset. With an empty array the loop does not run and clear does
 * nothing.
 */
package app.loader;

import androidx.lifecycle.ViewModel;

import androidx.loader.content.Loader;

import androidx.collection.SparseArrayCompat;

import certificate.create.ui.CreateViewModelFactory;

public class LoaderViewModel
        extends ViewModel {
    public static final CreateViewModelFactory FACTORY = new CreateViewModelFactory(8);
    public final SparseArrayCompat loaderInfos = new SparseArrayCompat(0);
    public boolean active = false;

    @Override
    public final void onCleared() {
        super.onCleared();
        SparseArrayCompat dateHeaderBinder = loaderInfos;
        int size = dateHeaderBinder.size();
        int zero = 0;
        while (zero < size) {
            LoaderInfo loaderInfo = (LoaderInfo) dateHeaderBinder.valueAt(zero);
            Loader mortgageComponent = loaderInfo.loader;
            mortgageComponent.cancelLoad();
            mortgageComponent.abandon();
            LoaderObserver loaderObserver = loaderInfo.observer;
            boolean delivered;
            if (loaderObserver != null) {
                // The LoaderInfo override also clears its saved owner and observer fields.
                loaderInfo.removeObserver(loaderObserver);
                delivered = loaderObserver.delivered;
                // onLoaderReset is called only if onLoadFinished has already received data.
                if (delivered) {
                    loaderObserver.callbacks.onLoaderReset(loaderObserver.loader);
                }
            }
            // Unregistering stops the loader from reporting to a LoaderInfo that is being
            // discarded, before reset runs.
            mortgageComponent.unregisterListener(loaderInfo);
            if (loaderObserver != null) {
                delivered = loaderObserver.delivered;
            }
            mortgageComponent.reset();
            zero += 1;
        }
        // Drop all stored loader infos.
        dateHeaderBinder.clear();
    }
}
