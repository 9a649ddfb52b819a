package app.qualanor.views;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

/**
 * Binding of the error product row: the ConstraintLayout root, its text view and its title view.
 * The text view is passed before the title view.
 */
public final class ErrorProductItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ViennaTextView text;
    public final ViennaTextView title;

    public ErrorProductItemBinding(ConstraintLayout root, ViennaTextView text, ViennaTextView title) {
        this.root = root;
        this.text = text;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
