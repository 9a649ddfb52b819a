/*
 * Holds fifteen views of a large form: eight ViennaSimpleInput fields, a detail cell, a switch, a
 * submit button, a LinearLayout container, the screen template and two SwipeRefreshLayouts. Each
 * view is set once in the constructor and exposed through a public final field, and getRoot
 * returns the outer refreshLayout.
 */
package ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.templates.ViennaSimpleScreenTemplate;
import ru.telvoro.alrazo.widget.TorleVia;
import ru.telvoro.alrazo.widget.GarroVoSwitch;
import ru.telvoro.alrazo.widget.cell.ViennaSquircleIconDetailCell;
import ru.telvoro.alrazo.widget.input.ViennaSimpleInput;

public final class LargeFormBinding implements ViewBinding {
    public final ViennaSimpleInput addressInput;
    public final ViennaSimpleInput amountInput;
    public final ViennaSimpleInput cardInput;
    public final ViennaSimpleInput commentInput;
    public final LinearLayout container;
    public final SwipeRefreshLayout contentRefreshLayout;
    public final ViennaSquircleIconDetailCell detailCell;
    public final ViennaSimpleInput emailInput;
    public final ViennaSimpleInput nameInput;
    public final ViennaSimpleInput noteInput;
    public final ViennaSimpleInput phoneInput;
    public final SwipeRefreshLayout refreshLayout;
    public final ViennaSimpleScreenTemplate screenTemplate;
    public final TorleVia submitButton;
    public final GarroVoSwitch switchCell;

    /**
     * The eight ViennaSimpleInput arguments are mapped by position: the second is nameInput, the
     * fourth amountInput, the fifth phoneInput, the sixth emailInput, the eighth addressInput, the
     * ninth commentInput, the eleventh cardInput and the twelfth noteInput. Reordering any of them
     * still compiles but binds the wrong input. The same holds for the first and fourteenth
     * arguments, which become refreshLayout and contentRefreshLayout.
     */
    public LargeFormBinding(SwipeRefreshLayout swipeRefreshLayout, ViennaSimpleInput viennaSimpleInput, TorleVia torleVia, ViennaSimpleInput viennaSimpleInput2, ViennaSimpleInput viennaSimpleInput3, ViennaSimpleInput viennaSimpleInput4, GarroVoSwitch garroVoSwitch, ViennaSimpleInput viennaSimpleInput5, ViennaSimpleInput viennaSimpleInput6, ViennaSquircleIconDetailCell viennaSquircleIconDetailCell, ViennaSimpleInput viennaSimpleInput7, ViennaSimpleInput viennaSimpleInput8, LinearLayout linearLayout, SwipeRefreshLayout swipeRefreshLayout2, ViennaSimpleScreenTemplate viennaSimpleScreenTemplate) {
        this.refreshLayout = swipeRefreshLayout;
        this.nameInput = viennaSimpleInput;
        this.submitButton = torleVia;
        this.amountInput = viennaSimpleInput2;
        this.phoneInput = viennaSimpleInput3;
        this.emailInput = viennaSimpleInput4;
        this.switchCell = garroVoSwitch;
        this.addressInput = viennaSimpleInput5;
        this.commentInput = viennaSimpleInput6;
        this.detailCell = viennaSquircleIconDetailCell;
        this.cardInput = viennaSimpleInput7;
        this.noteInput = viennaSimpleInput8;
        // The container comes from the thirteenth argument and is separate from the root.
        this.container = linearLayout;
        this.contentRefreshLayout = swipeRefreshLayout2;
        this.screenTemplate = viennaSimpleScreenTemplate;
    }

    @Override
    public final View getRoot() {
        // Returns the first constructor argument, not contentRefreshLayout.
        return this.refreshLayout;
    }
}
