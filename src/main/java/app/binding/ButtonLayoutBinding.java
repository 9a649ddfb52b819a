/*
 * Pairs a LinearLayout root with its TorleVia button child, and getRoot returns the root given to
 * the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.TorleVia;

public final class ButtonLayoutBinding implements ViewBinding {
    public final TorleVia button;

    public final LinearLayout root;

    public ButtonLayoutBinding(LinearLayout root, TorleVia button) {
        this.root = root;
        this.button = button;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
