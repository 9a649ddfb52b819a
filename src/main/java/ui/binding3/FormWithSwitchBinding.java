/*
 * Holds the views of a form with two GarroVoInput cells, a GarroVoSwitch, a submit button, the
 * screen template and two SwipeRefreshLayouts. The constructor assigns each argument to one public
 * final field. getRoot returns the outer refreshLayout, so the whole form hangs under that view.
 */
package ui.binding3;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.templates.ViennaSimpleScreenTemplate;
import ru.telvoro.alrazo.widget.TorleVia;
import ru.telvoro.alrazo.widget.GarroVoSwitch;
import ru.telvoro.alrazo.widget.cell.GarroVoInput;

public final class FormWithSwitchBinding implements ViewBinding {
    public final SwipeRefreshLayout contentRefreshLayout;
    public final GarroVoInput firstInput;
    public final SwipeRefreshLayout refreshLayout;
    public final ViennaSimpleScreenTemplate screenTemplate;
    public final TorleVia submitButton;
    public final GarroVoSwitch switchCell;
    public final GarroVoInput secondInput;

    /**
     * Argument order differs from field order. The first SwipeRefreshLayout becomes the root and
     * the second becomes contentRefreshLayout. The first GarroVoInput is firstInput. Swapping
     * same-typed arguments compiles but binds the wrong views.
     */
    public FormWithSwitchBinding(SwipeRefreshLayout swipeRefreshLayout, GarroVoInput garroVoInput, GarroVoInput garroVoInput2, TorleVia torleVia, SwipeRefreshLayout swipeRefreshLayout2, GarroVoSwitch garroVoSwitch, ViennaSimpleScreenTemplate viennaSimpleScreenTemplate) {
        this.refreshLayout = swipeRefreshLayout;
        this.firstInput = garroVoInput;
        // The two inputs are told apart only by position: the second GarroVoInput argument becomes
        // secondInput.
        this.secondInput = garroVoInput2;
        this.submitButton = torleVia;
        // The fifth argument is held apart from the root and is never returned by getRoot.
        this.contentRefreshLayout = swipeRefreshLayout2;
        this.switchCell = garroVoSwitch;
        this.screenTemplate = viennaSimpleScreenTemplate;
    }

    /**
     * Returns the first constructor argument.
     */
    @Override
    public final View getRoot() {
        return this.refreshLayout;
    }
}
