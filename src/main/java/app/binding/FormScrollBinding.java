/*
 * Resolves a scrolling form layout into typed fields. bind looks up the button, the container, two
 * text views and a NestedScrollView below the given view, in a fixed order. It builds the binding
 * only when all of them are found and otherwise throws, naming the first missing id; getRoot then
 * returns the root LinearLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.componentholder.ViewIds;

import ru.telvoro.alrazo.widget.TorleVia;
import ru.telvoro.alrazo.widget.ViennaTextView;

public final class FormScrollBinding implements ViewBinding {
    public final TorleVia button;
    public final LinearLayout containerLayout;
    public final ViennaTextView descriptionView;
    public final ViennaTextView headerView;

    public final LinearLayout root;
    /**
     * Set to the same object as root when the binding comes from bind.
     */
    public final LinearLayout rootLayout;
    public final NestedScrollView scrollView;

    public FormScrollBinding(LinearLayout root, TorleVia button, LinearLayout containerLayout, ViennaTextView descriptionView, ViennaTextView headerView, LinearLayout rootLayout, NestedScrollView scrollView) {
        this.root = root;
        this.button = button;
        this.containerLayout = containerLayout;
        this.descriptionView = descriptionView;
        this.headerView = headerView;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
    }

    /**
     * The lookups are nested, so each one runs only if the one before it succeeded. A missing
     * child therefore ends the search at once.
     */
    public static FormScrollBinding bind(View view) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id = ViewIds.acceptButton;
        TorleVia button = (TorleVia) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = ViewIds.containerLinearLayout;
            LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (containerLayout != null) {
                id = ViewIds.descriptionTextView;
                ViennaTextView descriptionView = (ViennaTextView) ViewBindings.findChildViewById(view, id);
                if (descriptionView != null) {
                    id = ViewIds.headerTextView;
                    ViennaTextView headerView = (ViennaTextView) ViewBindings.findChildViewById(view, id);
                    if (headerView != null) {
                        // The cast comes before the scroll view lookup, so a root that is not a
                        // LinearLayout throws ClassCastException here, whatever the state of the
                        // scroll view.
                        LinearLayout rootLayout = (LinearLayout) view;
                        id = ViewIds.scrollView;
                        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                        if (scrollView != null) {
                            // The root view is passed twice, filling both root and rootLayout.
                            return new FormScrollBinding(rootLayout, button, containerLayout, descriptionView, headerView, rootLayout, scrollView);
                        }
                    }
                }
            }
        }
        // This point is reached only after a lookup returned null, and id still holds the id of
        // that lookup. For example, if the header view is missing, the message names the header id
        // and the scroll view is never searched.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
