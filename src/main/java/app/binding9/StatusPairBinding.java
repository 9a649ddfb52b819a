/*
 * Stores two ViennaStatus references, rootView and statusReturned, fixed at construction;
 * ViewBinding callers get rootView from getRoot, while statusReturned must be read from its field.
 */
package app.binding9;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaStatus;

public final class StatusPairBinding implements ViewBinding {
    @NonNull
    public final ViennaStatus rootView;

    
    public final ViennaStatus statusReturned;

    public StatusPairBinding(@NonNull ViennaStatus rootView,
            @NonNull ViennaStatus statusReturned) {
        this.rootView = rootView;
        this.statusReturned = statusReturned;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    }
