/*
 * Pairs a FrameLayout root with the ViennaIconDetailCell it contains, both supplied through the
 * constructor; getRoot hands back the frame so the pair attaches as one view.
 */
package layoutbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.cell.ViennaIconDetailCell;

public final class IconDetailCellBinding implements ViewBinding {

    public final ViennaIconDetailCell linkCell;

    public final FrameLayout root;

    public IconDetailCellBinding(FrameLayout root, ViennaIconDetailCell linkCell) {
        this.root = root;
        this.linkCell = linkCell;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
