/*
 * Groups the views of a list screen: a ViennaSimpleScreenTemplate root, a ViennaStatus view, a
 * second template view and a RecyclerView, all final and set once. getRoot returns rootView as a
 * plain View, as ViewBinding requires.
 */
package app.ui.bindings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.templates.ViennaSimpleScreenTemplate;
import ru.telvoro.alrazo.widget.ViennaStatus;

public final class ListScreenBinding implements ViewBinding {
    public final ViennaSimpleScreenTemplate rootView;

    public final ViennaStatus statusView;

    /**
     * Same type as rootView but a separate field; the constructor does not check whether both
     * refer to one view.
     */
    public final ViennaSimpleScreenTemplate contentView;

    public final RecyclerView recyclerView;

    public ListScreenBinding(ViennaSimpleScreenTemplate rootView,
            ViennaStatus statusView,
            ViennaSimpleScreenTemplate contentView,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.statusView = statusView;
        this.contentView = contentView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
