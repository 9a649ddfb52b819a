package openmortgagebinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

/**
 * Binding of a mortgage date selection row: the ConstraintLayout root, the date text and the
 * check mark shown on the selected row.
 */
public final class SybezaItemDateSelectionPageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ViennaTextView dateSelectionItemTextView;
    public final ImageView selectedImageView;

    public SybezaItemDateSelectionPageBinding(ConstraintLayout rootView, ViennaTextView dateSelectionItemTextView,
            ImageView selectedImageView) {
        this.rootView = rootView;
        this.dateSelectionItemTextView = dateSelectionItemTextView;
        this.selectedImageView = selectedImageView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
