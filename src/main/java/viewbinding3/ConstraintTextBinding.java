/*
 * Holds a ConstraintLayout root and three children (a nested ConstraintLayout, an image icon and a
 * text view), and reports the outer layout as the binding's root view.
 */
package viewbinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class ConstraintTextBinding implements ViewBinding {

    /**
     * getRoot returns this field unchanged; content, icon and text are kept only for direct
     * access.
     */
    public final ConstraintLayout root;

    public final ConstraintLayout content;
    public final AppCompatImageView icon;
    public final ViennaTextView text;

    public ConstraintTextBinding(
            final ConstraintLayout root,
            final ConstraintLayout content,
            final AppCompatImageView icon,
            final ViennaTextView text) {
        this.root = root;
        this.content = content;
        this.icon = icon;
        this.text = text;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
