/*
 * View binding that keeps direct references to an app bar screen's views, namely the coordinator
 * root, the app bar, a progress bar, the toolbar and the title text view. getRoot returns the
 * coordinator layout.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class AppBarLayoutBinding implements ViewBinding {
    public final CoordinatorLayout rootLayout;
    public final AppBarLayout appBar;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;
    public final ViennaTextView titleText;

    /**
     * Stores the given references as they are, with no null checks.
     */
    public AppBarLayoutBinding(CoordinatorLayout rootLayout, AppBarLayout appBar, ProgressBar progressBar, Toolbar toolbar, ViennaTextView titleText) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    /**
     * The coordinator layout is the binding's root, so it is the view to attach or inflate into
     * the hierarchy.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
