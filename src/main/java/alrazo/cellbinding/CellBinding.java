/*
 * Wraps a single cell view; that one object is both the only field and the root that getRoot
 * returns.
 */
package alrazo.cellbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.cell.GarroVo;

public final class CellBinding implements ViewBinding {

    @NonNull
    public final GarroVo cell;

    public CellBinding(@NonNull GarroVo cell) {
        this.cell = cell;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return cell;
    }
}
