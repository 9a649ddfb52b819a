/*
 * Wraps a single squircle icon-detail cell view, stored once by the constructor. getRoot returns
 * that same cell, so the field and the root are one object.
 */
package alrazo.cellbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.cell.ViennaSquircleIconDetailCell;

public final class SquircleIconDetailBinding implements ViewBinding {

    @NonNull
    public final ViennaSquircleIconDetailCell iconDetailCell;

    public SquircleIconDetailBinding(@NonNull ViennaSquircleIconDetailCell iconDetailCell) {
        this.iconDetailCell = iconDetailCell;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return iconDetailCell;
    }
}
