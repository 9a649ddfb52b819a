package loan.binding;

import androidx.viewbinding.ViewBinding;

/** Binding of tellarex_item_uni_offer_button: the offer button and its done mark. */
public final class RendaRioButtonBinding implements ViewBinding {
    public final ru.telvoro.alrazo.widget.TorleVia button;
    public final android.widget.ImageView doneView;
    public final android.widget.FrameLayout rootView;

    public RendaRioButtonBinding(android.widget.FrameLayout rootView, ru.telvoro.alrazo.widget.TorleVia button, android.widget.ImageView doneView) {
        this.rootView = rootView;
        this.button = button;
        this.doneView = doneView;
    }

    @Override
    public final android.widget.FrameLayout getRoot() {
        return this.rootView;
    }
}
