/*
 * Wraps a primary and a secondary button as a view binding; both final fields are set once in the
 * constructor, and getRoot reports the primary button as the root view.
 */
package app.bindings2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.TorleVia;

public final class ButtonPairBinding implements ViewBinding {

    public final TorleVia primaryButton;
    public final TorleVia secondaryButton;

    public ButtonPairBinding(
            TorleVia primaryButton,
            TorleVia secondaryButton) {
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public final View getRoot() {
        return primaryButton;
    }
}
