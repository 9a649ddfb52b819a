/*
 * Holds typed references to the views of a list screen. Each constructor argument is copied into a
 * matching public final field, and getRoot returns the outer FrameLayout. Two RecyclerViews, two
 * squircle cells, two chips rows and two cell inputs come in pairs. They sit alongside an icon
 * detail cell, a button, a spinner and a screen template.
 */
package app.binding6;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.templates.ViennaSimpleScreenTemplate;
import ru.telvoro.alrazo.widget.TorleVia;
import ru.telvoro.alrazo.widget.ViennaChips;
import ru.telvoro.alrazo.widget.ViennaSpinner;
import ru.telvoro.alrazo.widget.cell.GarroVoInput;
import ru.telvoro.alrazo.widget.cell.ViennaIconDetailCell;
import ru.telvoro.alrazo.widget.cell.ViennaSquircleCell;

public final class ListScreenBinding implements ViewBinding {
    public final TorleVia button;
    public final GarroVoInput cellInput;
    public final ViennaChips chips;
    public final ConstraintLayout container;
    public final ViennaIconDetailCell iconDetailCell;
    public final ViennaSquircleCell secondCell;
    public final GarroVoInput secondCellInput;
    public final ViennaChips secondChips;
    public final RecyclerView secondRecyclerView;
    public final RecyclerView recyclerView;
    public final ViennaSpinner spinner;
    public final ViennaSimpleScreenTemplate template;
    public final ViennaSquircleCell firstCell;
    public final FrameLayout rootView;

    /**
     * The argument order differs from the field order, and several arguments share a type. Two
     * swapped RecyclerView, GarroVoInput or ViennaSquircleCell values compile silently but point
     * the fields at the wrong views.
     */
    public ListScreenBinding(FrameLayout rootView, ViennaSquircleCell firstCell, ViennaSquircleCell secondCell, ViennaChips chips, ConstraintLayout container, RecyclerView recyclerView, ViennaIconDetailCell iconDetailCell, ViennaChips secondChips, GarroVoInput cellInput, TorleVia button, ViennaSpinner spinner, ViennaSimpleScreenTemplate template, RecyclerView secondRecyclerView, GarroVoInput secondCellInput) {
        this.rootView = rootView;
        this.firstCell = firstCell;
        this.secondCell = secondCell;
        this.chips = chips;
        this.container = container;
        this.recyclerView = recyclerView;
        this.iconDetailCell = iconDetailCell;
        this.secondChips = secondChips;
        this.cellInput = cellInput;
        this.button = button;
        this.spinner = spinner;
        this.template = template;
        this.secondRecyclerView = secondRecyclerView;
        this.secondCellInput = secondCellInput;
    }

    /**
     * Returns rootView, the FrameLayout, not the ConstraintLayout held in container.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
