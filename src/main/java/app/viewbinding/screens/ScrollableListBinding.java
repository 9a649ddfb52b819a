/*
 * Groups a NestedScrollView with a status view, a spinner and a RecyclerView list, all passed into
 * the constructor. getRoot returns the scroll view, so that is the view a host attaches; the other
 * three are exposed as fields for direct use.
 */
package app.viewbinding.screens;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaSpinner;
import ru.telvoro.alrazo.widget.ViennaStatus;

public final class ScrollableListBinding implements ViewBinding {
    public final NestedScrollView scrollView;
    public final ViennaStatus status;
    public final ViennaSpinner spinner;
    public final RecyclerView list;

    public ScrollableListBinding(NestedScrollView scrollView, ViennaStatus status, ViennaSpinner spinner, RecyclerView list) {
        this.scrollView = scrollView;
        this.status = status;
        this.spinner = spinner;
        this.list = list;
    }

    @Override
    public final View getRoot() {
        return this.scrollView;
    }
}
