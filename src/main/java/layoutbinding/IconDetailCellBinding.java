package layoutbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.cell.ViennaIconDetailCell;

/**
 * Binding for a FrameLayout root that wraps one icon detail cell.
 */
public final class IconDetailCellBinding implements ViewBinding {

    public final ViennaIconDetailCell detailCell;

    public final FrameLayout root;

    public IconDetailCellBinding(FrameLayout root, ViennaIconDetailCell detailCell) {
        this.root = root;
        this.detailCell = detailCell;
    }

    /**
     * Returns the wrapper frame, not the detail cell.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
