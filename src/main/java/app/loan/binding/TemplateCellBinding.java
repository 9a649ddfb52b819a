/*
 * Keeps a ViennaSimpleScreenTemplate root, which getRoot returns, together with an icon detail
 * cell and a second template reference.
 */
package app.loan.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.templates.ViennaSimpleScreenTemplate;
import ru.telvoro.alrazo.widget.cell.ViennaSquircleIconDetailCell;

public final class TemplateCellBinding implements ViewBinding {
    public final ViennaSimpleScreenTemplate rootView;
    public final ViennaSquircleIconDetailCell iconCell;
    public final ViennaSimpleScreenTemplate secondaryTemplate;

    /**
     * The first argument, rootTwo, becomes rootView and so is what getRoot returns. The last
     * argument, rootOne, becomes secondaryTemplate.
     */
    public TemplateCellBinding(ViennaSimpleScreenTemplate rootTwo, ViennaSquircleIconDetailCell iconCell, ViennaSimpleScreenTemplate rootOne) {
        this.rootView = rootTwo;
        this.iconCell = iconCell;
        this.secondaryTemplate = rootOne;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
