/*
 * Groups a ConstraintLayout root with three ViennaTextView references (title, subtitle and value),
 * so callers reach them through fields rather than lookups; getRoot exposes only the layout.
 */
package app.binding9;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class CardTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
   
    public final ViennaTextView titleText;
    
    public final ViennaTextView subtitleText;
    
    public final ViennaTextView valueText;

    /**
     * Stores each argument unchanged; all four fields are final, so pointing at different views
     * needs a new binding.
     */
    public CardTextBinding(@NonNull ConstraintLayout rootView,
                           @NonNull ViennaTextView titleText,
                           @NonNull ViennaTextView subtitleText,
                           @NonNull ViennaTextView valueText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


}
