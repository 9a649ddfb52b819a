/*
 * Holds a ConstraintLayout root together with its toolbar, switch and TorleVia button references.
 */
package app.binding4;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.TorleVia;
import ru.telvoro.alrazo.widget.GarroVoSwitch;
import ru.telvoro.alrazo.widget.ViennaToolbar;

public final class SettingsBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final TorleVia button;
    public final GarroVoSwitch cellSwitch;
    public final ViennaToolbar toolbar;

    /**
     * Arguments come in toolbar, switch, button order, not the field order above, so callers must
     * match this order.
     */
    public SettingsBinding(ConstraintLayout root, ViennaToolbar toolbar, GarroVoSwitch cellSwitch, TorleVia button) {
        this.root = root;
        this.toolbar = toolbar;
        this.cellSwitch = cellSwitch;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
