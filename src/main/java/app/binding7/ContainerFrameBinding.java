/*
 * Wraps a FrameLayout as a ViewBinding, so callers reach it through getRoot, which returns that
 * same frame.
 */
package app.binding7;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ContainerFrameBinding implements ViewBinding {
    public final FrameLayout root;

    public ContainerFrameBinding(FrameLayout frameLayout) {
        this.root = frameLayout;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
