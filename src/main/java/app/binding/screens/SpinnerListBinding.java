/*
 * Keeps a ConstraintLayout root together with its status view, spinner and RecyclerView, and
 * getRoot returns the root.
 */
package app.binding.screens;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaSpinner;
import ru.telvoro.alrazo.widget.ViennaStatus;

public final class SpinnerListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final ViennaSpinner spinner;
    public final ViennaStatus status;

    /**
     * The arguments come in the order root, status, spinner, list, unlike the field order, and
     * list fills recyclerView.
     */
    public SpinnerListBinding(ConstraintLayout root, ViennaStatus status, ViennaSpinner spinner, RecyclerView list) {
        this.rootView = root;
        this.status = status;
        this.spinner = spinner;
        this.recyclerView = list;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
