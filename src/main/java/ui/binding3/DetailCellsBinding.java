/*
 * Binds two ViennaSquircleIconDetailCell views. The first also serves as the root, so the second
 * is reachable only through its own field.
 */
package ui.binding3;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.cell.ViennaSquircleIconDetailCell;

public final class DetailCellsBinding implements ViewBinding {
    public final ViennaSquircleIconDetailCell firstDetailCell;
    public final ViennaSquircleIconDetailCell secondDetailCell;

    public DetailCellsBinding(ViennaSquircleIconDetailCell viennaSquircleIconDetailCell, ViennaSquircleIconDetailCell viennaSquircleIconDetailCell2) {
        this.firstDetailCell = viennaSquircleIconDetailCell;
        this.secondDetailCell = viennaSquircleIconDetailCell2;
    }

    /**
     * The root is the first constructor argument, not a separate container.
     */
    @Override
    public final View getRoot() {
        return this.firstDetailCell;
    }
}
