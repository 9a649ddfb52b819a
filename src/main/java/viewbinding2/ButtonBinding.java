/*
 * Pairs a layout root with its button so callers reach both without lookups; the constructor
 * stores both references as given, with no null checks.
 */
package viewbinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.TorleVia;

/**
 * ConstraintLayout root holding one TorleVia; getRoot returns the layout.
 */
public final class ButtonBinding implements ViewBinding {

    public final TorleVia button;
    public final ConstraintLayout rootView;

    public ButtonBinding(ConstraintLayout rootView, TorleVia button) {
        super();
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
