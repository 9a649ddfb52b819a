/*
 * Groups two icon detail cells as a view binding; the constructor sets both final fields once, and
 * getRoot returns the first cell, so callers attaching the root get that cell.
 */
package app.bindings2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.cell.ViennaIconDetailCell;

public final class IconDetailCellsBinding implements ViewBinding {

    public final ViennaIconDetailCell firstCell;
    public final ViennaIconDetailCell secondCell;

    public IconDetailCellsBinding(
            ViennaIconDetailCell firstCell,
            ViennaIconDetailCell secondCell) {
        this.firstCell = firstCell;
        this.secondCell = secondCell;
    }

    @Override
    public final View getRoot() {
        return firstCell;
    }
}
