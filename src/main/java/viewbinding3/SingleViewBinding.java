package viewbinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding class that holds a single View as its root.
 */
public final class SingleViewBinding implements ViewBinding {

    public final View root;

    public SingleViewBinding(final View root) {
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
