/*
 * Holds a view binding whose root and cell are both ViennaSquircleCell widgets; the constructor
 * only stores them, and getRoot returns root, so the cell is reached through its field.
 */
package viewbinding4;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.cell.ViennaSquircleCell;

public final class SquircleCellPairBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final ViennaSquircleCell root;

    @androidx.annotation.NonNull
    public final ViennaSquircleCell cell;

    public SquircleCellPairBinding(@androidx.annotation.NonNull ViennaSquircleCell root,
            @androidx.annotation.NonNull ViennaSquircleCell cell) {
        this.root = root;
        this.cell = cell;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return root;
    }

}
