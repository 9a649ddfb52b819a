package loan.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.TorleVia;

/**
 * Binding of the offer button row: the button and the done mark that replaces it, under a
 * FrameLayout root.
 */
public final class RendaRioButtonBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TorleVia button;
    public final ImageView doneView;

    public RendaRioButtonBinding(FrameLayout rootView, TorleVia button, ImageView doneView) {
        this.rootView = rootView;
        this.button = button;
        this.doneView = doneView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
