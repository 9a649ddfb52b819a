/*
 * Holds direct references to the views of a main screen layout, so callers reach them without
 * repeated lookups. The constructor only stores what it is given, and getRoot returns the outer
 * SwipeRefreshLayout.
 */
package ui.binding4;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import ru.telvoro.alrazo.widget.ViennaToolbar;

public final class MainLayoutBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final ComposeView composeFirst;
    public final ComposeView composeFourth;
    public final ComposeView composeSecond;
    public final ComposeView composeThird;
    public final CoordinatorLayout coordinator;
    public final SwipeRefreshLayout innerSwipeRefresh;
    /**
     * This is the outer SwipeRefreshLayout, the first constructor argument. It is a different
     * object from innerSwipeRefresh, which is passed eighth.
     */
    public final SwipeRefreshLayout rootView;
    public final ViennaToolbar viennaToolbar;
    public final ViewPager2 viewPager;

    /**
     * Parameter order differs from field order: the sixth argument is the CoordinatorLayout and
     * the seventh is the fourth ComposeView. Because four arguments share the ComposeView type,
     * swapping them still compiles but binds the wrong views.
     */
    public MainLayoutBinding(SwipeRefreshLayout swipeRefreshLayout, AppBarLayout appBarLayout, ComposeView composeView, ComposeView composeView2, ComposeView composeView3, CoordinatorLayout coordinatorLayout, ComposeView composeView4, SwipeRefreshLayout swipeRefreshLayout2, ViennaToolbar viennaToolbar, ViewPager2 viewPager2) {
        this.rootView = swipeRefreshLayout;
        this.appBar = appBarLayout;
        this.composeFirst = composeView;
        this.composeSecond = composeView2;
        this.composeThird = composeView3;
        this.coordinator = coordinatorLayout;
        this.composeFourth = composeView4;
        this.innerSwipeRefresh = swipeRefreshLayout2;
        this.viennaToolbar = viennaToolbar;
        this.viewPager = viewPager2;
    }

    /**
     * Returns the first constructor argument, which ViewBinding users treat as the root view of
     * the layout.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
