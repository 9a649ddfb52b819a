/*
 * Pairs a FrameLayout root with its TorleVia child; the constructor stores both as given and
 * getRoot returns the frame.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.TorleVia;

public final class ButtonFrameBinding implements ViewBinding {

    public final TorleVia button;
    public final FrameLayout root;

    public ButtonFrameBinding(FrameLayout root, TorleVia button) {
        this.root = root;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
