/*
 * View-binding holder for a screen with a ConstraintLayout root, carrying the icon, content row,
 * button, progress spinner, title, subtitle and toolbar. It only stores the references it is
 * given: no lookup or null check happens here, so callers must pass views that are already found.
 * getRoot returns the ConstraintLayout root, which satisfies the ViewBinding contract.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.TorleVia;
import ru.telvoro.alrazo.widget.ViennaSpinner;
import ru.telvoro.alrazo.widget.ViennaTextView;
import ru.telvoro.alrazo.widget.ViennaToolbar;

public final class ConstraintScreenBinding implements ViewBinding {

    public final TorleVia button;
    public final LinearLayout content;
    public final ConstraintLayout root;
    public final ViennaSpinner progressSpinner;
    public final ViennaTextView subtitle;
    public final ViennaTextView title;
    public final ViennaToolbar toolbar;
    public final AppCompatImageView icon;

    /**
     * The parameter order differs from the field order: toolbar comes before subtitle, so swapping
     * the two text views by mistake still compiles.
     */
    public ConstraintScreenBinding(ConstraintLayout root, AppCompatImageView icon, LinearLayout content,
                                   TorleVia button, ViennaSpinner progressSpinner, ViennaTextView title,
                                   ViennaToolbar toolbar, ViennaTextView subtitle) {
        this.root = root;
        this.icon = icon;
        this.content = content;
        this.button = button;
        this.progressSpinner = progressSpinner;
        this.title = title;
        this.toolbar = toolbar;
        this.subtitle = subtitle;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
