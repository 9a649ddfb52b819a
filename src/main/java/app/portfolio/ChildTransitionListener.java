/*
 * Acts as a one-shot LayoutTransition listener for the binding's contentLayout. Nothing happens
 * when a transition starts. When a CHANGING transition ends, it detaches itself and turns CHANGING
 * off again, undoing the setup PortfolioPageChangeListener does before refreshing the pager.
 */
package app.portfolio;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import app.qualanor.views.QualaNorBinding;

public final class ChildTransitionListener implements LayoutTransition.TransitionListener {
    public final QualaNorBinding this$0;

    public ChildTransitionListener(QualaNorBinding qualaNorBinding) {
        this.this$0 = qualaNorBinding;
    }

    @Override // android.animation.LayoutTransition.TransitionListener
    public final void startTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
    }

    @Override // android.animation.LayoutTransition.TransitionListener
    public final void endTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
        // 4 is LayoutTransition.CHANGING. When any other transition type ends, the listener stays
        // attached.
        if (transitionType == 4) {
            this.this$0.contentLayout.getLayoutTransition().removeTransitionListener(this);
            this.this$0.contentLayout.getLayoutTransition().disableTransitionType(4);
        }
    }
}
