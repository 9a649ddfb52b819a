/*
 * Stores a value text view and a hint text view, assigned once in the constructor. Because no
 * wrapping layout is kept, getRoot returns valueView and hintView is reached only through its
 * field.
 */
package alrazo.cellbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class ValueTextBinding implements ViewBinding {

    @NonNull
    public final ViennaTextView valueView;

    @NonNull
    public final ViennaTextView hintView;

    public ValueTextBinding(
            @NonNull ViennaTextView valueView,
            @NonNull ViennaTextView hintView
    ) {
        this.valueView = valueView;
        this.hintView = hintView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return valueView;
    }
}
