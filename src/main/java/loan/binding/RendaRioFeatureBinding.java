package loan.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

/**
 * Binding of the offer feature row: its image, value and description under a ConstraintLayout
 * root. The image comes first in the constructor, before the root.
 */
public final class RendaRioFeatureBinding implements ViewBinding {
    public final ImageView image;
    public final ConstraintLayout rootView;
    public final ViennaTextView description;
    public final ViennaTextView value;

    public RendaRioFeatureBinding(ImageView image, ConstraintLayout rootView, ViennaTextView description,
            ViennaTextView value) {
        this.image = image;
        this.rootView = rootView;
        this.description = description;
        this.value = value;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
