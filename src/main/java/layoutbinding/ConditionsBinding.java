package layoutbinding;

import androidx.viewbinding.ViewBinding;

/** Binding of telratec_item_conditions: a condition's title and subtitle. */
public final class ConditionsBinding implements ViewBinding {
    public final ru.telvoro.alrazo.widget.ViennaTextView itemSubtitleTextView;
    public final ru.telvoro.alrazo.widget.ViennaTextView itemTitleTextView;
    public final android.widget.LinearLayout rootView;

    public ConditionsBinding(android.widget.LinearLayout rootView, ru.telvoro.alrazo.widget.ViennaTextView itemSubtitleTextView, ru.telvoro.alrazo.widget.ViennaTextView itemTitleTextView) {
        this.rootView = rootView;
        this.itemSubtitleTextView = itemSubtitleTextView;
        this.itemTitleTextView = itemTitleTextView;
    }

    @Override
    public final android.widget.LinearLayout getRoot() {
        return this.rootView;
    }
}
