/*
 * Binds a root holding two FilterView children, a horizontal scroll container and a fragment
 * container. bind checks all four children in order but keeps only the two filters. If any of the
 * four is absent, it throws with that view's resource name.
 */
package app.binding4;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import app.producthistory.ViewIds;

import ru.telvoro.uiv2.view.card.FilterView;

public final class FilterScrollBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final FilterView periodFilter;
    public final FilterView statementFilter;

    public FilterScrollBinding(ConstraintLayout root, FilterView periodFilter, FilterView statementFilter) {
        this.root = root;
        this.periodFilter = periodFilter;
        this.statementFilter = statementFilter;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FilterScrollBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Presence-only: required for bind to succeed, but not kept in the binding.
            id = ViewIds.filterScrollView;
            HorizontalScrollView filterScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (filterScrollView == null) {
                break missingId;
            }

            id = ViewIds.periodFilterView;
            FilterView periodFilter = (FilterView) ViewBindings.findChildViewById(rootView, id);
            if (periodFilter == null) {
                break missingId;
            }

            id = ViewIds.statementFilterView;
            FilterView statementFilter = (FilterView) ViewBindings.findChildViewById(rootView, id);
            if (statementFilter == null) {
                break missingId;
            }

            // Also presence-only; the fragment container must exist even though callers get no
            // reference to it.
            id = ViewIds.transactionListFmt;
            FragmentContainerView transactionListFmt = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (transactionListFmt == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new FilterScrollBinding((ConstraintLayout) rootView, periodFilter, statementFilter);
        }
        // Example: with both filters present but transactionListFmt absent, id is
        // ViewIds.transactionListFmt here and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
