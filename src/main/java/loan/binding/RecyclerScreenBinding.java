/*
 * Binding for a CoordinatorLayout screen with an app bar, toolbar, title, image, spacer, separator
 * and two RecyclerViews; the constructor stores each reference as given, and getRoot returns the
 * CoordinatorLayout.
 */
package loan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class RecyclerScreenBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final RecyclerView recyclerView;
    /**
     * Shares the RecyclerView type with recyclerView, so only argument position tells the two
     * lists apart, and swapping them at a call site still compiles.
     */
    public final RecyclerView secondView;
    public final ImageView imageView;
    public final Toolbar toolbar;
    public final View separatorView;
    public final Space spacer;
    public final ViennaTextView titleView;
    public final CoordinatorLayout rootView;

    /**
     * Parameters follow field declaration order, except that rootView comes first here instead of
     * last.
     */
    public RecyclerScreenBinding(CoordinatorLayout rootView, AppBarLayout appBar, RecyclerView recyclerView, RecyclerView secondView, ImageView imageView, Toolbar toolbar, View separatorView, Space spacer, ViennaTextView titleView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.secondView = secondView;
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.separatorView = separatorView;
        this.spacer = spacer;
        this.titleView = titleView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
