/*
 * Keeps the views of a security detail row so callers fill in its title and value and reach its
 * details icon directly.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;

/** Binding of dalrarel_item_security_detail: title, value and a details icon. */
public final class DalrarelItemSecurityDetailBinding implements ViewBinding {
    public final androidx.appcompat.widget.AppCompatImageView detailsIcon;
    public final ru.telvoro.alrazo.widget.ViennaTextView titleTextView;
    public final ru.telvoro.alrazo.widget.ViennaTextView valueTextView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * After rootView the parameters follow the field names alphabetically; title and value views
     * share one type, so a swap still compiles and puts each text in the wrong view.
     */
    public DalrarelItemSecurityDetailBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.appcompat.widget.AppCompatImageView detailsIcon, ru.telvoro.alrazo.widget.ViennaTextView titleTextView, ru.telvoro.alrazo.widget.ViennaTextView valueTextView) {
        this.rootView = rootView;
        this.detailsIcon = detailsIcon;
        this.titleTextView = titleTextView;
        this.valueTextView = valueTextView;
    }

    @Override
    public final androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return this.rootView;
    }
}
