/*
 * Pairs a ViennaSpinner with the FrameLayout that contains it and exposes both as fields; getRoot
 * returns the frame as the top of the bound tree.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaSpinner;

public final class ViennaSpinnerBinding implements ViewBinding {
    public final FrameLayout root;

    public final ViennaSpinner spinner;

    public ViennaSpinnerBinding(FrameLayout root,
            ViennaSpinner spinner) {
        this.root = root;
        this.spinner = spinner;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
