/*
 * Wraps a LinearLayout root and returns it from getRoot, cast to ViennaStatus when viewType is not
 * 0.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaStatus;

public final class LinearStatusBinding implements ViewBinding {
    public final int viewType;

    public LinearStatusBinding(LinearLayout root, int viewType) {
        this.viewType = viewType;
        this.root = root;
    }

    public final LinearLayout root;

    @Override
    public final View getRoot() {
        switch (this.viewType) {
            case 0:
                return this.root;
            default:
                // This cast succeeds only when the LinearLayout passed in is also a ViennaStatus
                // instance; otherwise it throws ClassCastException.
                return (ViennaStatus) this.root;
        }
    }
}
