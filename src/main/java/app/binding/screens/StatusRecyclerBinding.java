/*
 * Keeps a ConstraintLayout root together with a status view, a RecyclerView and a FrameLayout, and
 * getRoot returns the root.
 */
package app.binding.screens;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaStatus;

public final class StatusRecyclerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout frameLayout;
    public final RecyclerView recyclerView;
    public final ViennaStatus status;

    /**
     * The argument order is root, status, list, frameLayout, which differs from the field order,
     * and list fills recyclerView.
     */
    public StatusRecyclerBinding(ConstraintLayout root, ViennaStatus status, RecyclerView list, FrameLayout frameLayout) {
        this.rootView = root;
        this.status = status;
        this.recyclerView = list;
        this.frameLayout = frameLayout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
