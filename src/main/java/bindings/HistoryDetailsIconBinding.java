package bindings;

import androidx.viewbinding.ViewBinding;

/** Binding of zennelio_item_history_details_icon: the operation icon and its status mark. */
public final class HistoryDetailsIconBinding implements ViewBinding {
    public final ru.telvoro.alrazo.widget.ViennaSquircle iconSquircle;
    public final androidx.appcompat.widget.AppCompatImageView statusImageView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public HistoryDetailsIconBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, ru.telvoro.alrazo.widget.ViennaSquircle iconSquircle, androidx.appcompat.widget.AppCompatImageView statusImageView) {
        this.rootView = rootView;
        this.iconSquircle = iconSquircle;
        this.statusImageView = statusImageView;
    }

    @Override
    public final androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return this.rootView;
    }
}
