/*
 * View binding that holds two GarroVo cells. getRoot returns the first, and the constructor stores
 * both references as given, with no checks.
 */
package viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.cell.GarroVo;

public final class GarroVoBinding implements ViewBinding {

    public final GarroVo root;
    public final GarroVo secondCell;

    public GarroVoBinding(GarroVo garroVo, GarroVo second) {
        root = garroVo;
        secondCell = second;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
