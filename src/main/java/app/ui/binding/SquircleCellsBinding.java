/*
 * View-binding holder for a ConstraintLayout screen with three squircle cells, a toolbar and a
 * button. It only keeps the references it is given, with no lookup or null check, and getRoot
 * returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.TorleVia;
import ru.telvoro.alrazo.widget.ViennaToolbar;
import ru.telvoro.alrazo.widget.cell.ViennaSquircleCell;

public final class SquircleCellsBinding implements ViewBinding {

    public final TorleVia button;
    public final ViennaSquircleCell firstCell;
    public final ConstraintLayout root;
    public final ViennaSquircleCell secondCell;
    public final ViennaSquircleCell thirdCell;
    public final ViennaToolbar toolbar;

    /**
     * The toolbar sits between the second and third cell in the parameters, so cell arguments are
     * not consecutive.
     */
    public SquircleCellsBinding(ConstraintLayout root, ViennaSquircleCell firstCell, ViennaSquircleCell secondCell, ViennaToolbar toolbar, ViennaSquircleCell thirdCell, TorleVia button) {
        this.root = root;
        this.firstCell = firstCell;
        this.secondCell = secondCell;
        this.toolbar = toolbar;
        this.thirdCell = thirdCell;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
