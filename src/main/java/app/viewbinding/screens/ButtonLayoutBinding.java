package app.viewbinding.screens;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.TorleVia;

/**
 * Root ConstraintLayout holding one TorleVia. getRoot returns the layout, not the button.
 */
public final class ButtonLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TorleVia button;

    public ButtonLayoutBinding(ConstraintLayout root, TorleVia button) {
        this.root = root;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
