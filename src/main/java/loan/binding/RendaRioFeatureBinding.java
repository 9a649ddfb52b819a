package loan.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of tellarex_item_uni_offer_feature: an offer feature's image, value and description. */
public final class RendaRioFeatureBinding implements ViewBinding {
    public final android.widget.ImageView image;
    public final ConstraintLayout rootView;
    public final ru.telvoro.alrazo.widget.ViennaTextView description;
    public final ru.telvoro.alrazo.widget.ViennaTextView value;

    public RendaRioFeatureBinding(android.widget.ImageView image, ConstraintLayout rootView, ru.telvoro.alrazo.widget.ViennaTextView description, ru.telvoro.alrazo.widget.ViennaTextView value) {
        this.image = image;
        this.rootView = rootView;
        this.description = description;
        this.value = value;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
