/*
 * Wraps an already inflated FrameLayout as a ViewBinding whose root is that same layout; it does
 * no inflation itself.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class RootFrameBinding implements ViewBinding {
    public final FrameLayout rootLayout;

    public RootFrameBinding(FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
