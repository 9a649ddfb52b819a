package viewbinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaCardView;
import ru.telvoro.alrazo.widget.ViennaTextView;

/**
 * Binding of the open IIA icon-detail item: a FrameLayout root holding a card with an icon and a
 * title.
 */
public final class IconDetailWithBackgroundBinding implements ViewBinding {

    public final FrameLayout rootView;
    public final ViennaCardView cardView;
    public final ImageView iconImageView;
    public final ViennaTextView titleTextView;

    public IconDetailWithBackgroundBinding(FrameLayout rootView, ViennaCardView cardView, ImageView iconImageView,
            ViennaTextView titleTextView) {
        super();
        this.rootView = rootView;
        this.cardView = cardView;
        this.iconImageView = iconImageView;
        this.titleTextView = titleTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
