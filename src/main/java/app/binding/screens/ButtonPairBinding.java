package app.binding.screens;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.TorleVia;

/**
 * The root is itself a TorleVia; the second button is exposed separately.
 */
public final class ButtonPairBinding implements ViewBinding {
    public final TorleVia rootView;
    public final TorleVia secondaryButton;

    public ButtonPairBinding(TorleVia rootView, TorleVia secondary) {
        this.rootView = rootView;
        this.secondaryButton = secondary;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
