/*
 * Holds the views of a screen with a toolbar: a CoordinatorLayout root, a title ViennaTextView, a
 * send Button, a NestedScrollView and a Toolbar. All fields are final and set once by the
 * constructor, and getRoot returns the CoordinatorLayout.
 */
package app.ui.screens2;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class ToolbarScreenBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final ViennaTextView titleView;

    /**
     * Typed as Button, so click listeners can be set without a cast.
     */
    public final Button sendButton;

    public final NestedScrollView scrollView;

    public final Toolbar toolbar;

    public ToolbarScreenBinding(CoordinatorLayout rootView,
            ViennaTextView titleView,
            Button sendButton,
            NestedScrollView scrollView,
            Toolbar toolbar) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.sendButton = sendButton;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
