/*
 * Handles pull-to-stretch dragging for two screen templates on top of SwipeGestureHandler. Type 0
 * treats the layout as a recycler template, and any other type treats it as a simple scroll
 * template. The predicates report whether content is animating, whether it sits at its top, and
 * whether it is already pulled down. onSwipeDetected moves the list or content by 40 percent of
 * each drag step, and every branch returns false. Each method casts the shared layout, so it must
 * be an instance of the class that matches actionType.
 */
package app.screen.handlers;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gesture.SwipeGestureHandler;
import ru.telvoro.alrazo.templates.ViennaSimpleScreenRecyclerTemplate;
import ru.telvoro.alrazo.templates.ViennaSimpleScreenTemplate;

public final class ScreenScrollBehavior extends SwipeGestureHandler {
    // 0 for a ViennaSimpleScreenRecyclerTemplate, otherwise a ViennaSimpleScreenTemplate.
    public final int actionType;
    /**
     * Its runtime class must match actionType, or the casts below throw ClassCastException.
     */
    public final ConstraintLayout layout;

    public ScreenScrollBehavior(Context context, ConstraintLayout layout, int actionType) {
        super(context);
        this.actionType = actionType;
        this.layout = layout;
    }

    @Override
    public final boolean canSwipeForward() {
        switch (actionType) {
            case 0:
                return ViennaSimpleScreenRecyclerTemplate.isContentAnimating((ViennaSimpleScreenRecyclerTemplate) layout);
            default:
                return ViennaSimpleScreenTemplate.isContentAnimating((ViennaSimpleScreenTemplate) layout);
        }
    }

    @Override
    public final boolean canSwipeBack() {
        switch (actionType) {
            case 0:
                {
                    // Swiping back requires a LinearLayoutManager whose first visible item position is 0. Any other
                    // layout manager, or none at all, disables it.
                    RecyclerView.LayoutManager layoutManager = ((ViennaSimpleScreenRecyclerTemplate) layout).getRecycler().getLayoutManager();
                    LinearLayoutManager manager;
                    if (layoutManager instanceof LinearLayoutManager) {
                        manager = (LinearLayoutManager) layoutManager;
                    } else {
                        manager = null;
                    }
                    // Only the first visible position is checked. If item 0 is partly scrolled off
                    // but still visible, the back swipe is allowed.
                    return manager != null && manager.findFirstVisibleItemPosition() == 0;
                }
            default:
                // For the simple template, the top of the scroll view is the only condition.
                return ((ViennaSimpleScreenTemplate) layout).scrollView.getScrollY() == 0;
        }
    }

    @Override
    public final boolean isSwipeEnabled() {
        int actionType = this.actionType;
        boolean enabled = false;
        ConstraintLayout layout = this.layout;
        switch (actionType) {
            case 0:
                {
                    ViennaSimpleScreenRecyclerTemplate template = (ViennaSimpleScreenRecyclerTemplate) layout;
                    int defaultValue = ViennaSimpleScreenRecyclerTemplate.DEFAULT_VALUE;
                    // Enabled only while the list is pushed down past its rest offset. Exactly 0
                    // counts as disabled.
                    return template.recyclerView.getTranslationY() > 0.0F ? true : enabled;
                }
            default:
                {
                    ViennaSimpleScreenTemplate template = (ViennaSimpleScreenTemplate) layout;
                    int defaultZero = ViennaSimpleScreenTemplate.DEFAULT_ZERO;
                    return template.contentLayout.getTranslationY() > 0.0F ? true : enabled;
                }
        }
    }

    @Override
    public final boolean onSwipeDetected(float deltaY) {
        switch (actionType) {
            case 0:
                {
                    ViennaSimpleScreenRecyclerTemplate template = (ViennaSimpleScreenRecyclerTemplate) this.layout;
                    // The move is skipped only when the list is already pulled down and deltaY is
                    // 0 or positive. In every other case it runs.
                    if (!isSwipeEnabled() || !(deltaY >= 0.0F)) {
                        // Content moves 40 percent of the finger distance. For example, deltaY -10
                        // gives an offset of 4, so a translation of 0 becomes 4.
                        float offset = -deltaY * 0.4F;
                        float shift = template.getRecycler().getTranslationY() + offset < 0.0F
                                ? template.getRecycler().getTranslationY() - offset : offset;
                        View recycler = template.getRecycler();
                        recycler.setTranslationY(recycler.getTranslationY() + shift);
                    }
                    // Every path returns false, including after a move.
                    return false;
                }
            default:
                {
                    // This branch has no enabled check and always moves the content.
                    float offset = -deltaY * 0.4F;
                    ViennaSimpleScreenTemplate template = (ViennaSimpleScreenTemplate) this.layout;
                    // For example, a translation of 8 and deltaY 10 give offset -4. Since 8 - 4 is
                    // not below 0, the shift is -4 and the content lands at 4.
                    float shift = template.contentLayout.getTranslationY() + offset < 0.0F
                            ? template.contentLayout.getTranslationY() - offset : offset;
                    View content = template.contentLayout;
                    content.setTranslationY(content.getTranslationY() + shift);
                    return false;
                }
        }
    }
}
