/*
 * Watches the int values passed to a and acts when a 0 follows any value other than 0, including
 * on the very first call. It then reads the pager's current item and tells the fragment's view
 * model which product is now shown. Next it enables the CHANGING layout transition on
 * contentLayout, refreshes the pager adapter and attaches ChildTransitionListener, which removes
 * itself and disables CHANGING after that transition ends.
 */
package app.portfolio;

import android.animation.LayoutTransition;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.j_2;

import java.util.List;

import ru.telvoro.qualanor.presentation.model.AggregatedProductModel;
import ru.telvoro.qualanor.presentation.model.portfolio.PortfolioV2ViewEvent;
import ru.telvoro.qualanor.presentation.model.portfolio.PortfolioV2ViewState;
import ru.telvoro.qualanor.presentation.ui.fragment.PortfolioV2Fragment;
import ru.telvoro.core.utils.lce.simple.SimpleLce;

import app.qualanor.views.QualaNorBinding;

public final class PortfolioPageChangeListener extends j_2 {
    public final QualaNorBinding binding;
    public final PortfolioV2Fragment fragment;
    /**
     * Holds the last value received by a. It is null until the first call, which lets the first
     * product switch be marked.
     */
    public Integer lastPage;
    public final ChildTransitionListener transitionListener;

    public PortfolioPageChangeListener(QualaNorBinding qualaNorBinding, PortfolioV2Fragment portfolioV2Fragment) {
        this.binding = qualaNorBinding;
        this.fragment = portfolioV2Fragment;
        this.transitionListener = new ChildTransitionListener(qualaNorBinding);
    }

    @Override
    public final void a(int state) {
        Integer num = this.lastPage;
        // Trace: null then 0 runs the block, and 1 then 0 runs it, but 0 then 0 does not. A run of
        // zeros therefore acts once.
        if ((num == null || num.intValue() != 0) && state == 0) {
            final int currentPosition = this.binding.viewPager.getCurrentItem();
            final Integer cachedLastPage = this.lastPage;
            PortfolioV2ViewState currentState = (PortfolioV2ViewState) this.fragment.getViewModel().state().e();
            SimpleLce<List<AggregatedProductModel>> products = currentState != null ? currentState.getProducts() : null;
            List<AggregatedProductModel> products2 = products != null ? (List) products.getData() : null;
            // With no state, no loaded products or an empty list, the event is skipped, but the
            // transition and adapter refresh still happen.
            if (products2 != null && !products2.isEmpty()) {
                // Stored on the fragment before the event is sent. The second ProductSwitch
                // argument is true only on the first call.
                this.fragment.pendingScrollPosition = currentPosition;
                this.fragment.getViewModel().onEvent(new PortfolioV2ViewEvent.ProductSwitch(products2.get(currentPosition).getProductType(), cachedLastPage == null));
            }
            LayoutTransition transition = this.binding.contentLayout.getLayoutTransition();
            transition.enableTransitionType(4);
            RecyclerView.Adapter adapter = this.binding.viewPager.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            transition.addTransitionListener(this.transitionListener);
        }

        // Updated on every call, whether or not the block ran.
        this.lastPage = state;
    }
}
