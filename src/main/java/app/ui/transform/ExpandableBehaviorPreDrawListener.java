/*
 * Runs one deferred step on an ExpandableBehavior just before the view's next draw. It unregisters
 * itself, then calls the behavior's w with the widget, the view, the widget's a() value and false.
 * That call happens only when the behavior's o field equals the expected id captured at creation.
 */
package app.ui.transform;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.expandable.ExpandableWidget;
import com.google.android.material.transformation.ExpandableBehavior;

public final class ExpandableBehaviorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final ExpandableWidget expandableWidget;
    public final int expandedId;
    public final View view;

    public ExpandableBehaviorPreDrawListener(ExpandableBehavior expandableBehavior, View view, int expandedId, ExpandableWidget expandableWidget) {
        this.behavior = expandableBehavior;
        this.view = view;
        this.expandedId = expandedId;
        this.expandableWidget = expandableWidget;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        // Removed before anything else so this registration fires only once, whichever path
        // follows.
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        if (this.behavior.o == this.expandedId) {
            ExpandableBehavior expandableBehavior = this.behavior;
            ExpandableWidget expandableWidget = this.expandableWidget;
            // The widget is cast to View, so an ExpandableWidget that is not a View throws
            // ClassCastException here.
            expandableBehavior.w((View) expandableWidget, this.view, expandableWidget.a(), false);
            // Returning false from onPreDraw cancels the current drawing pass, and both paths do
            // so whether or not the ids matched.
            return false;
        }
        return false;
    }
}
