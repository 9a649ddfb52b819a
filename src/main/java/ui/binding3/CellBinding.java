package ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.cell.GarroVo;

public final class CellBinding implements ViewBinding {
    public final GarroVo cell;
    public final ConstraintLayout root;

    public CellBinding(ConstraintLayout constraintLayout, GarroVo garroVo) {
        this.root = constraintLayout;
        this.cell = garroVo;
    }

    /**
     * Returns the ConstraintLayout from the first argument. The GarroVo is reachable only
     * through the cell field.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
