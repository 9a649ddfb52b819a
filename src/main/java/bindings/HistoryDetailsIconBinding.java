package bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaSquircle;

/**
 * Binding of the history details icon row: the squircle icon and the status mark under a
 * ConstraintLayout root.
 */
public final class HistoryDetailsIconBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ViennaSquircle iconSquircle;
    public final AppCompatImageView statusImageView;

    public HistoryDetailsIconBinding(ConstraintLayout root, ViennaSquircle iconSquircle,
            AppCompatImageView statusImageView) {
        this.root = root;
        this.iconSquircle = iconSquircle;
        this.statusImageView = statusImageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return root;
    }
}
