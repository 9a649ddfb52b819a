/*
 * Holds a view binding whose root and cell are both GarroVo widgets; the constructor only stores
 * the two references and getRoot returns root.
 */
package viewbinding4;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.cell.GarroVo;

public final class CellPairBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final GarroVo root;

    @androidx.annotation.NonNull
    public final GarroVo cell;

    public CellPairBinding(@androidx.annotation.NonNull GarroVo root,
            @androidx.annotation.NonNull GarroVo cell) {
        this.root = root;
        this.cell = cell;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return root;
    }

}
