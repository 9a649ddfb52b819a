package app.compose9;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

public abstract class ViewModelStoreOwners {

    /**
     * Prefers the owner from LocalViewModelStoreOwner and falls back to the view-based lookup only
     * when that value is null (the library's LocalViewModelStoreOwner.current does both).
     */
    public static ViewModelStoreOwner currentViewModelStoreOwner(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }
}
