/*
 * Wraps one squircle cell view; the constructor stores it and getRoot returns that same view, so
 * the binding has no other root.
 */
package alrazo.cellbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.cell.ViennaSquircleCell;

public final class SquircleCellBinding implements ViewBinding {

    @NonNull
    public final ViennaSquircleCell squircleCell;

    public SquircleCellBinding(@NonNull ViennaSquircleCell squircleCell) {
        this.squircleCell = squircleCell;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return squircleCell;
    }
}
