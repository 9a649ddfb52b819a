/*
 * Pairs a FrameLayout root with an icon-detail cell view, both stored once in final fields. Unlike
 * the bindings that report their first widget as root, getRoot here returns the FrameLayout, and
 * the cell is reached through its own field.
 */
package alrazo.cellbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.cell.ViennaIconDetailCell;

public final class FrameIconDetailBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ViennaIconDetailCell iconDetailCell;

    public FrameIconDetailBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull ViennaIconDetailCell iconDetailCell
    ) {
        this.rootLayout = rootLayout;
        this.iconDetailCell = iconDetailCell;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
