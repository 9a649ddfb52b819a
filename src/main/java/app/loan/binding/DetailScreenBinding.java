/*
 * Keeps a ViennaSimpleScreenTemplate root, which getRoot returns, along with an icon detail cell
 * and a second template reference.
 */
package app.loan.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.templates.ViennaSimpleScreenTemplate;
import ru.telvoro.alrazo.widget.cell.ViennaSquircleIconDetailCell;

public final class DetailScreenBinding implements ViewBinding {
    public final ViennaSimpleScreenTemplate rootView;
    public final ViennaSquircleIconDetailCell iconCell;
    public final ViennaSimpleScreenTemplate secondaryTemplate;

    /**
     * The arguments map in order to rootView, iconCell and secondaryTemplate, and nothing is
     * looked up or checked here.
     */
    public DetailScreenBinding(ViennaSimpleScreenTemplate root, ViennaSquircleIconDetailCell iconCell, ViennaSimpleScreenTemplate secondary) {
        this.rootView = root;
        this.iconCell = iconCell;
        this.secondaryTemplate = secondary;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
