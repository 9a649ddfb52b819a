/*
 * Holds two SwipeRefreshLayout references and a recycler template supplied by the caller. The
 * first constructor argument becomes rootLayout, which getRoot returns, and the second becomes
 * refreshLayout.
 */
package priroren;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.templates.ViennaSimpleScreenRecyclerTemplate;

public final class SimpleScreenBinding implements ViewBinding {
    public final ViennaSimpleScreenRecyclerTemplate recyclerTemplate;

    public final SwipeRefreshLayout refreshLayout;

    public final SwipeRefreshLayout rootLayout;

    /**
     * No null checks happen here, so a null first argument makes getRoot return null.
     */
    public SimpleScreenBinding(SwipeRefreshLayout swipeRefreshLayout, SwipeRefreshLayout swipeRefreshLayout2, ViennaSimpleScreenRecyclerTemplate recyclerView) {
        this.rootLayout = swipeRefreshLayout;
        this.refreshLayout = swipeRefreshLayout2;
        this.recyclerTemplate = recyclerView;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
