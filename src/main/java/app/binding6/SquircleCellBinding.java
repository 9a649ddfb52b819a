/*
 * Wraps a single ViennaSquircleIconDetailCell, which is both the only bound view and the root that
 * getRoot returns.
 */
package app.binding6;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.cell.ViennaSquircleIconDetailCell;

public final class SquircleCellBinding implements ViewBinding {
    public final ViennaSquircleIconDetailCell cell;

    public SquircleCellBinding(ViennaSquircleIconDetailCell cell) {
        this.cell = cell;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.cell;
    }
}
