/*
 * A view binding that gathers a FrameLayout root and nineteen other views and nested bindings of
 * one screen into public final fields. Every reference comes in through the constructor, and this
 * class neither inflates nor looks up any view. getRoot returns the FrameLayout passed as the
 * first argument.
 */
package app.qualanor.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.ui.binding2.ProductOpenBinding;
import bindings.VariantViewBinding;

import ru.telvoro.elrarix.ui.view.BrokerPerformanceView;
import ru.telvoro.alrazo.widget.ViennaTextView;

public final class QualaNorBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    /**
     * A nested StatusPairBinding, whose own getRoot is its primary status view.
     */
    public final StatusPairBinding binding;
    public final ProductOpenBinding contentBinding;
    public final FrameLayout contentContainer;
    public final LinearLayout contentLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final ViennaTextView dateTextView;
    public final FrameLayout errorContainer;
    public final FrameLayout headerContainer;
    public final FrameLayout loadingContainer;
    public final RecyclerView marketListView;
    public final ComposeView performanceView;
    public final SwipeRefreshLayout refreshLayout;
    public final FrameLayout root;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final BrokerPerformanceView totalPerformanceView;
    public final ViennaTextView typeTextView;
    /**
     * Nested bindings such as this one and contentBinding are stored whole, so their child views
     * are reached through them and not through fields of this class.
     */
    public final VariantViewBinding vnkListBinder;
    public final ViewPager2 vnkMarketView;

    /**
     * Parameter order differs from field order: the third argument goes to contentLayout, the
     * seventh to vnkListBinder, the ninth to binding, and the last two ViennaTextViews go to
     * typeTextView and then dateTextView. Callers must keep this order. Several parameters share a
     * type, five FrameLayouts and two ViennaTextViews, so a swapped pair would still compile.
     */
    public QualaNorBinding(FrameLayout frameLayout, AppBarLayout appBarLayout, LinearLayout linearLayout, CoordinatorLayout coordinatorLayout, ComposeView composeView, FrameLayout frameLayout2, VariantViewBinding variantViewBinding, FrameLayout frameLayout3, StatusPairBinding statusPairBinding, FrameLayout frameLayout4, FrameLayout frameLayout5, ProductOpenBinding productOpenBinding, ViewPager2 viewPager, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TabLayout tabLayout, Toolbar toolbar, BrokerPerformanceView brokerPerformanceView, ViennaTextView viennaTextView, ViennaTextView viennaTextView2) {
        this.root = frameLayout;
        this.appBarLayout = appBarLayout;
        this.contentLayout = linearLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.performanceView = composeView;
        this.headerContainer = frameLayout2;
        this.vnkListBinder = variantViewBinding;
        this.contentContainer = frameLayout3;
        this.binding = statusPairBinding;
        this.loadingContainer = frameLayout4;
        this.errorContainer = frameLayout5;
        this.contentBinding = productOpenBinding;
        this.vnkMarketView = viewPager;
        this.marketListView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.totalPerformanceView = brokerPerformanceView;
        this.typeTextView = viennaTextView;
        this.dateTextView = viennaTextView2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
