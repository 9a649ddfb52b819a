package viewbinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding class that holds a single FrameLayout as its root.
 */
public final class FrameBinding implements ViewBinding {

    public final FrameLayout root;

    public FrameBinding(final FrameLayout root) {
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
