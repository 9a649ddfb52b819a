package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.TorleVia;

/**
 * FrameLayout root with one TorleVia; getRoot always returns the FrameLayout, never the
 * button.
 */
public final class FrameButtonBinding implements ViewBinding {
    public final TorleVia actionButton;
    public final FrameLayout rootView;

    public FrameButtonBinding(FrameLayout rootView, TorleVia actionButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
