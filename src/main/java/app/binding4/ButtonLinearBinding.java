/*
 * Pairs a LinearLayout root with its TorleVia child; the constructor stores both as given and
 * getRoot returns the layout.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.TorleVia;

public final class ButtonLinearBinding implements ViewBinding {

    public final TorleVia button;
    public final LinearLayout root;

    public ButtonLinearBinding(LinearLayout root, TorleVia button) {
        this.root = root;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
