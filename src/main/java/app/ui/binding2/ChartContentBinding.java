/*
 * Checks that an inflated chart layout holds six child views by ID and wraps its root, naming the
 * first absent ID when one is missing. bind only succeeds with a ConstraintLayout root and records
 * kind 1, which getRoot uses to pick its cast.
 */
package app.ui.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.investments.res.IdRes;
import androidx.viewbinding.ViewBindings;

import ru.telvoro.charts.v2.view.line.LineChartViewV2;
import ru.telvoro.alrazo.widget.ViennaSpinner;
import ru.telvoro.alrazo.widget.ViennaTextView;

public final class ChartContentBinding implements ViewBinding {

	/**
	 * Chooses the cast in getRoot: 0 expects a FrameLayout root, any other value a
	 * ConstraintLayout.
	 */
	public final int kind;

	public final ViewGroup rootView;

	public ChartContentBinding(ViewGroup rootView, int kind) {
		this.rootView = rootView;
		this.kind = kind;
	}

	// Verifies that every required child view is present
	public static ChartContentBinding bind(View rootView) {
		int id;
		missing: {
			// id is reassigned before each lookup so that, on the first null, it still holds the
			// ID that failed; the views found are only checked, not kept.
			id = IdRes.btnRefresh;
			if ((ViennaTextView) ViewBindings.findChildViewById(rootView, id) == null) {
				break missing;
			}
			id = IdRes.chartView;
			if ((LineChartViewV2) ViewBindings.findChildViewById(rootView, id) == null) {
				break missing;
			}
			id = IdRes.errorMessage;
			if ((ViennaTextView) ViewBindings.findChildViewById(rootView, id) == null) {
				break missing;
			}
			id = IdRes.errorView;
			if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
				break missing;
			}
			id = IdRes.loadingView;
			if ((ViennaSpinner) ViewBindings.findChildViewById(rootView, id) == null) {
				break missing;
			}
			id = IdRes.placeholderView;
			if ((ViennaTextView) ViewBindings.findChildViewById(rootView, id) == null) {
				break missing;
			}
			// Reached only when all six lookups found a view; the cast throws ClassCastException
			// for a root that is not a ConstraintLayout.
			return new ChartContentBinding((ConstraintLayout) rootView, 1);
		}
		// Turns the failing ID into its full resource name for the message, so a missing errorView
		// is reported by name rather than as a number.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@Override
	public View getRoot() {
        switch (kind) {
		case 0: {
			return (FrameLayout)rootView;
		}
		default:	
			return (ConstraintLayout)rootView;
		}
	}
}
