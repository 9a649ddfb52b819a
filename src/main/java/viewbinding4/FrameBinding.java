/*
 * Wraps a single FrameLayout as a view binding; getRoot returns the stored layout unchanged.
 */
package viewbinding4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final FrameLayout root;

    public FrameBinding(@androidx.annotation.NonNull FrameLayout root) {
        this.root = root;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return root;
    }

}
