/*
 * Holds the views of a tabbed screen: a CoordinatorLayout root, an app bar, a toolbar, ViennaTabs,
 * a ViewPager2 pager, a divider, a content ConstraintLayout and an inner CoordinatorLayout. All
 * eight are set once by the constructor and exposed as final fields, and getRoot returns the outer
 * coordinator.
 */
package app.broker.bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ru.telvoro.alrazo.widget.ViennaTabs;

public final class MainTabsBinding implements ViewBinding {
   public final CoordinatorLayout rootView;
   public final AppBarLayout appBar;
   public final ConstraintLayout contentLayout;
   public final CoordinatorLayout innerCoordinator;
   public final View divider;
   public final ViennaTabs tabs;
   public final MaterialToolbar toolbar;
   public final ViewPager2 pager;

   /**
    * Arguments are stored as given, with no null checks. Two parameters share the
    * CoordinatorLayout type, so passing them in swapped order still compiles.
    */
   public MainTabsBinding(CoordinatorLayout rootView, AppBarLayout appBar, ConstraintLayout contentLayout, CoordinatorLayout innerCoordinator, View divider, ViennaTabs tabs, MaterialToolbar toolbar, ViewPager2 pager) {
      this.rootView = rootView;
      this.appBar = appBar;
      this.contentLayout = contentLayout;
      this.innerCoordinator = innerCoordinator;
      this.divider = divider;
      this.tabs = tabs;
      this.toolbar = toolbar;
      this.pager = pager;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
