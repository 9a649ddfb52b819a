/*
 * Pairs a ConstraintLayout root with a text view from the same layout, both stored once in final
 * fields. getRoot returns the layout, not the text view, so the text view is reached only through
 * its field.
 */
package alrazo.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class TextLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ViennaTextView textView;

    public TextLayoutBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ViennaTextView textView
    ) {
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    @Override
    @NonNull public final View getRoot() {
        return rootLayout;
    }
}
