/*
 * Holds the views of a simple form screen: a submit button, a GarroVoInput cell, a
 * ViennaSimpleInput, the screen template and two SwipeRefreshLayouts. All of them are assigned
 * once in the constructor.
 */
package ui.binding3;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.templates.ViennaSimpleScreenTemplate;
import ru.telvoro.alrazo.widget.TorleVia;
import ru.telvoro.alrazo.widget.cell.GarroVoInput;
import ru.telvoro.alrazo.widget.input.ViennaSimpleInput;

public final class FormBinding implements ViewBinding {
    public final SwipeRefreshLayout contentRefreshLayout;
    public final ViennaSimpleInput simpleInput;
    public final SwipeRefreshLayout refreshLayout;
    public final ViennaSimpleScreenTemplate screenTemplate;
    public final TorleVia submitButton;
    public final GarroVoInput cellInput;

    /**
     * The first SwipeRefreshLayout becomes refreshLayout, which getRoot returns, and the fifth
     * argument becomes contentRefreshLayout. Arguments follow the caller's order, not the field
     * order.
     */
    public FormBinding(SwipeRefreshLayout swipeRefreshLayout, TorleVia torleVia, GarroVoInput garroVoInput, ViennaSimpleInput viennaSimpleInput, SwipeRefreshLayout swipeRefreshLayout2, ViennaSimpleScreenTemplate viennaSimpleScreenTemplate) {
        this.refreshLayout = swipeRefreshLayout;
        this.submitButton = torleVia;
        this.cellInput = garroVoInput;
        this.simpleInput = viennaSimpleInput;
        this.contentRefreshLayout = swipeRefreshLayout2;
        this.screenTemplate = viennaSimpleScreenTemplate;
    }

    @Override
    public final View getRoot() {
        // Returns the outer refresh layout, never contentRefreshLayout.
        return this.refreshLayout;
    }
}
