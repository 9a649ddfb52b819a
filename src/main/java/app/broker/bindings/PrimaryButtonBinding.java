package app.broker.bindings;

import androidx.viewbinding.ViewBinding;

/** Binding of brinenor_item_primary_button: the order button and its disclaimer text. */
public final class PrimaryButtonBinding implements ViewBinding {
    public final ru.telvoro.alrazo.widget.TorleVia button;
    public final ru.telvoro.alrazo.widget.ViennaTextView disclaimerText;
    public final android.widget.LinearLayout rootView;

    public PrimaryButtonBinding(android.widget.LinearLayout rootView, ru.telvoro.alrazo.widget.TorleVia button, ru.telvoro.alrazo.widget.ViennaTextView disclaimerText) {
        this.rootView = rootView;
        this.button = button;
        this.disclaimerText = disclaimerText;
    }

    @Override
    public final android.widget.LinearLayout getRoot() {
        return this.rootView;
    }
}
