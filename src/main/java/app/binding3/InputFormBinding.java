/*
 * Holds direct references to the views of a layout whose root is a ConstraintLayout holding a
 * title, an input field and a close button, so callers reach them without view lookups; getRoot
 * returns that root.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;
import ru.telvoro.alrazo.widget.input.ViennaEditText;

public final class InputFormBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageButton closeButton;

    public final ViennaEditText inputField;

    public final ViennaTextView titleView;

    /**
     * The constructor takes the title, then the input field, then the close button, which is not
     * the field order, so callers must pass views in this order.
     */
    public InputFormBinding(ConstraintLayout rootView, ViennaTextView titleView, ViennaEditText inputField, ImageButton closeButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.inputField = inputField;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
