/*
 * Holds a list item's views so callers can reach them without lookups: a ConstraintLayout root and
 * two text views, all passed in through the constructor and kept in public final fields, with
 * getRoot returning that root.
 */
package app.viewbinding.screens;

import androidx.viewbinding.ViewBinding;

/** Binding of rcfundoperations_item_plain_text: a title over a text. */
public final class PlainTextItemBinding implements ViewBinding {
    public final ru.telvoro.alrazo.widget.ViennaTextView text;
    public final ru.telvoro.alrazo.widget.ViennaTextView title;
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public PlainTextItemBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, ru.telvoro.alrazo.widget.ViennaTextView text, ru.telvoro.alrazo.widget.ViennaTextView title) {
        this.rootView = rootView;
        this.text = text;
        this.title = title;
    }

    /**
     * The return type is narrowed from View to ConstraintLayout, so callers need no cast.
     */
    @Override
    public final androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return this.rootView;
    }
}
