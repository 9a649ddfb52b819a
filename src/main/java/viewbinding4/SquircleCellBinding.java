/*
 * Wraps a single ViennaSquircleCell as a view binding; the cell is both the stored field and the
 * view that getRoot returns.
 */
package viewbinding4;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.cell.ViennaSquircleCell;

public final class SquircleCellBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final ViennaSquircleCell root;

    public SquircleCellBinding(@androidx.annotation.NonNull ViennaSquircleCell root) {
        this.root = root;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return root;
    }

}
