package viewbinding2;

import androidx.viewbinding.ViewBinding;

/** Binding of rcdetails_item_portfolio_open_iia_icon_detail_with_background: a card with an icon and a title. */
public final class IconDetailWithBackgroundBinding implements ViewBinding {
    public final ru.telvoro.alrazo.widget.ViennaCardView cardView;
    public final android.widget.ImageView iconImageView;
    public final ru.telvoro.alrazo.widget.ViennaTextView titleTextView;
    public final android.widget.FrameLayout rootView;

    public IconDetailWithBackgroundBinding(android.widget.FrameLayout rootView, ru.telvoro.alrazo.widget.ViennaCardView cardView, android.widget.ImageView iconImageView, ru.telvoro.alrazo.widget.ViennaTextView titleTextView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.iconImageView = iconImageView;
        this.titleTextView = titleTextView;
    }

    @Override
    public final android.widget.FrameLayout getRoot() {
        return this.rootView;
    }
}
