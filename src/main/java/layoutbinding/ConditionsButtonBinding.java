/*
 * Keeps the four views of the conditions button item as public final fields set once by the
 * constructor; code written against ViewBinding reaches only the ConstraintLayout root, through
 * getRoot.
 */
package layoutbinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;
import ru.telvoro.alrazo.widget.cell.ViennaIconDetailCell;

/**
 * Binding for the conditions button item: a ConstraintLayout root holding the insured-money icon and
 * text, and the tariffs cell.
 */
public final class ConditionsButtonBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatImageView moneyInsuredImageView;

    public final ViennaTextView moneyInsuredTextView;

    public final ViennaIconDetailCell tariffsCellIcon;

    /**
     * Stores each reference unchanged, with no null checks, so a null argument surfaces only when
     * that field is used.
     */
    public ConditionsButtonBinding(ConstraintLayout root, AppCompatImageView moneyInsuredImageView,
            ViennaTextView moneyInsuredTextView, ViennaIconDetailCell tariffsCellIcon) {
        this.root = root;
        this.moneyInsuredImageView = moneyInsuredImageView;
        this.moneyInsuredTextView = moneyInsuredTextView;
        this.tariffsCellIcon = tariffsCellIcon;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Same object as the root field, widened to View.
        return this.root;
    }
}
