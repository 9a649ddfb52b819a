/*
 * Stores a description text view and a note text view, fixed in the constructor. No wrapping
 * layout is kept, so getRoot reports descriptionView as the root and noteView stays reachable only
 * via its field.
 */
package alrazo.cellbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class DescriptionTextBinding implements ViewBinding {

    @NonNull
    public final ViennaTextView descriptionView;

    @NonNull
    public final ViennaTextView noteView;

    public DescriptionTextBinding(
            @NonNull ViennaTextView descriptionView,
            @NonNull ViennaTextView noteView
    ) {
        this.descriptionView = descriptionView;
        this.noteView = noteView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return descriptionView;
    }
}
