/*
 * A view binding over two TorleVia buttons. getRoot returns the primary button, so the pair is
 * held without any separate container view.
 */
package app.qualanor.views;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.TorleVia;

public final class ButtonPairBinding implements ViewBinding {
    public final TorleVia primaryButton;
    public final TorleVia secondaryButton;

    public ButtonPairBinding(TorleVia torleVia, TorleVia torleVia2) {
        this.primaryButton = torleVia;
        this.secondaryButton = torleVia2;
    }

    @Override
    public final View getRoot() {
        return this.primaryButton;
    }
}
