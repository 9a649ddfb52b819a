/*
 * Holds two ViennaSquircleCell views, and getRoot returns the first cell itself, so that cell acts
 * as the layout root while the second is reached only through its field.
 */
package layoutbinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.cell.ViennaSquircleCell;

public final class SquircleCellsBinding implements ViewBinding {

    public final ViennaSquircleCell firstCell;

    public final ViennaSquircleCell secondCell;

    public SquircleCellsBinding(ViennaSquircleCell firstCell, ViennaSquircleCell secondCell) {
        this.firstCell = firstCell;
        this.secondCell = secondCell;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.firstCell;
    }
}
