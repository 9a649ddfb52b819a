/*
 * Stores a label text view and a value text view, both set once at construction. Since no wrapping
 * layout exists here, getRoot reports labelView as the root and valueView is used through its
 * field.
 */
package alrazo.cellbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class LabelPairBinding implements ViewBinding {

    @NonNull
    public final ViennaTextView labelView;

    @NonNull
    public final ViennaTextView valueView;

    public LabelPairBinding(
            @NonNull ViennaTextView labelView,
            @NonNull ViennaTextView valueView
    ) {
        this.labelView = labelView;
        this.valueView = valueView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return labelView;
    }
}
