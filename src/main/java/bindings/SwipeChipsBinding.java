/*
 * Holds a SwipeRefreshLayout root together with chips, a RecyclerView and an emptyContainer
 * FrameLayout, plus a second SwipeRefreshLayout reference.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaChips;

public final class SwipeChipsBinding implements ViewBinding {
    public final FrameLayout emptyContainer;
    public final ViennaChips chips;
    public final RecyclerView recycler;
    public final SwipeRefreshLayout swipeRefresh;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * swipeRefresh and refreshLayout are both SwipeRefreshLayouts, taken as first and last
     * arguments; getRoot uses swipeRefresh, so argument order decides which one is the root.
     */
    public SwipeChipsBinding(SwipeRefreshLayout swipeRefresh, ViennaChips chips, RecyclerView recycler, FrameLayout emptyContainer, SwipeRefreshLayout refreshLayout) {
        this.swipeRefresh = swipeRefresh;
        this.chips = chips;
        this.recycler = recycler;
        this.emptyContainer = emptyContainer;
        this.refreshLayout = refreshLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return swipeRefresh;
    }
}
