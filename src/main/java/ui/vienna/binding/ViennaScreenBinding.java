/*
 * Groups the views of one screen layout as final fields, filled once by the constructor, and
 * exposes the outer ConstraintLayout as the binding root through getRoot.
 */
package ui.vienna.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.templates.ViennaSimpleScreenTemplate;
import ru.telvoro.alrazo.templates.ViennaStatusScreenTemplate;
import ru.telvoro.alrazo.widget.TorleVia;
import ru.telvoro.alrazo.widget.ViennaTips;
import ru.telvoro.alrazo.widget.cell.GarroVo;
import ru.telvoro.alrazo.widget.input.ViennaSimpleInput;

public final class ViennaScreenBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout contentLayout;
    public final ViennaTips tips;
    public final GarroVo cell;
    public final ViennaStatusScreenTemplate statusTemplate;
    public final TorleVia button;
    public final ViennaSimpleInput input;
    public final ViennaSimpleScreenTemplate simpleTemplate;

    /**
     * The first two parameters share the type ConstraintLayout, so swapping them still compiles
     * but makes getRoot return the inner content layout instead of the root.
     */
    public ViennaScreenBinding(ConstraintLayout constraintLayout, ConstraintLayout contentLayout,
                               ViennaTips viennaTips, GarroVo garroVo,
                               ViennaStatusScreenTemplate viennaStatusScreenTemplate, TorleVia torleVia,
                               ViennaSimpleInput viennaSimpleInput, ViennaSimpleScreenTemplate viennaSimpleScreenTemplate) {
        this.rootView = constraintLayout;
        this.contentLayout = contentLayout;
        this.tips = viennaTips;
        this.cell = garroVo;
        this.statusTemplate = viennaStatusScreenTemplate;
        this.button = torleVia;
        this.input = viennaSimpleInput;
        this.simpleTemplate = viennaSimpleScreenTemplate;
    }

    /**
     * Returns rootView, never contentLayout, even though both fields are ConstraintLayout.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
