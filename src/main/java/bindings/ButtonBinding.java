/*
 * Holds references to a ConstraintLayout root and one TorleVia view, both supplied by the caller,
 * and getRoot returns the root so ViewBinding users can attach it.
 */
package bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.TorleVia;

public final class ButtonBinding implements ViewBinding {
    public final TorleVia actionButton;
    public final ConstraintLayout root;

    public ButtonBinding(ConstraintLayout root, TorleVia actionButton) {
        this.root = root;
        this.actionButton = actionButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return root;
    }
}
