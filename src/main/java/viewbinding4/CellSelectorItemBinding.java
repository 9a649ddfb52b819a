/*
 * Holds the views of a selector item laid out in a ConstraintLayout: the root, a
 * GarroVoSelectorItem and a divider view. The constructor only stores the references, and getRoot
 * returns the ConstraintLayout, which is the view callers attach to the hierarchy.
 */
package viewbinding4;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.GarroVoSelectorItem;

public final class CellSelectorItemBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final GarroVoSelectorItem selectorItem;

    /**
     * Typed as a plain View, so any view class can fill this slot.
     */
    @androidx.annotation.NonNull
    public final View divider;

    public CellSelectorItemBinding(@androidx.annotation.NonNull ConstraintLayout root,
            @androidx.annotation.NonNull GarroVoSelectorItem selectorItem,
            @androidx.annotation.NonNull View divider) {
        this.root = root;
        this.selectorItem = selectorItem;
        this.divider = divider;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return root;
    }

}
