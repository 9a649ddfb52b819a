/*
 * Sets the bottom sheet's minimum height from a one-time layout pass. The rule is the scroll
 * view's height minus the height of the view that just laid out. Each branch unregisters the
 * listener before measuring, so later layout changes leave the minimum height alone. Both branches
 * run the same steps, so actionType does not change the result.
 */
package app.screen.handlers;

import android.view.View;

import ru.telvoro.alrazo.templates.ViennaElasticHeaderScreenTemplate;

public final class ElasticHeaderLayoutListener implements View.OnLayoutChangeListener {
    public final int actionType;
    public final ViennaElasticHeaderScreenTemplate template;

    public ElasticHeaderLayoutListener(ViennaElasticHeaderScreenTemplate template, int actionType) {
        this.actionType = actionType;
        this.template = template;
    }

    @Override
    public final void onLayoutChange(View it, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (actionType) {
            case 0:
                {
                    // Removing the listener first makes this a one-shot callback. Without it,
                    // every later layout of the view would reset the minimum height.
                    it.removeOnLayoutChangeListener(this);
                    ViennaElasticHeaderScreenTemplate template = this.template;
                    View container = template.bottomSheetContainer;
                    // For example, a 1800 px scroll view and a 600 px view give a minimum of 1200
                    // px. If the view is taller than the scroll view, the value is negative.
                    int minimumHeight = template.scrollView.getHeight() - it.getHeight();
                    container.setMinimumHeight(minimumHeight);
                    return;
                }
            default:
                {
                    it.removeOnLayoutChangeListener(this);
                    ViennaElasticHeaderScreenTemplate template = this.template;
                    View container = template.bottomSheetContainer;
                    int minimumHeight = template.scrollView.getHeight() - it.getHeight();
                    container.setMinimumHeight(minimumHeight);
                    return;
                }
        }
    }
}
