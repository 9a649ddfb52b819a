/*
 * A one-shot layout listener that animates a fragment's content from a stored height to the height
 * the view measures after its next layout. On the first layout change it detaches itself, compares
 * the view's measured height with the stored target height and, only if they differ, retargets the
 * fragment's ValueAnimator to run from the stored height to the measured one and starts it. Mode 0
 * works on an OrderDetailsFragment and any other mode on a HistoryDetailsV2Fragment, so the
 * fragment passed in must match the mode or the cast throws ClassCastException.
 */
package app.brinenor.ui2;

import android.animation.ValueAnimator;
import android.view.View;

import ru.telvoro.zennelio.presentation.ui.fragment.HistoryDetailsV2Fragment;
import ru.telvoro.brinenor.presentation.ui.fragment.OrderDetailsFragment;
import ru.telvoro.core.view.CoreMvvmFragment;

public final class FragmentHeightAnimator implements View.OnLayoutChangeListener {
    /**
     * Selects the branch and so which fragment type the fragment field is cast to: 0 for order
     * details, anything else for history details.
     */
    public final int mode;
    /**
     * Start value of the animation, compared against the measured height after layout.
     */
    public final int targetHeight;
    public final CoreMvvmFragment fragment;

    public FragmentHeightAnimator(int targetHeight, CoreMvvmFragment coreMvvmFragment, int mode) {
        this.mode = mode;
        this.targetHeight = targetHeight;
        this.fragment = coreMvvmFragment;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.mode) {
            case 0: {
                OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) this.fragment;
                // Removing the listener before any check keeps it one-shot, even when the heights
                // match or no animator is set.
                view.removeOnLayoutChangeListener(this);
                int measuredHeight = view.getMeasuredHeight();
                int height = this.targetHeight;
                // Equal heights mean nothing changed, so no animation runs; e.g. target 400 and
                // measured 400 returns here.
                if (height != measuredHeight) {
                    ValueAnimator animatorToUpdate = orderDetailsFragment.heightAnimator;
                    if (animatorToUpdate != null) {
                        // Animates from the old height to the new one, e.g. from 400 to a measured
                        // 520.
                        animatorToUpdate.setIntValues(new int[]{height, view.getMeasuredHeight()});
                    }
                    // The field is read again rather than reusing the earlier value, and a null
                    // animator is simply skipped.
                    ValueAnimator animatorToStart = orderDetailsFragment.heightAnimator;
                    if (animatorToStart != null) {
                        animatorToStart.start();
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                HistoryDetailsV2Fragment historyDetailsV2Fragment = (HistoryDetailsV2Fragment) this.fragment;
                // Same one-shot steps as mode 0, applied to the history fragment's animator field.
                view.removeOnLayoutChangeListener(this);
                int measuredHeight = view.getMeasuredHeight();
                int height = this.targetHeight;
                if (height != measuredHeight) {
                    ValueAnimator animatorToUpdate = historyDetailsV2Fragment.animator;
                    if (animatorToUpdate != null) {
                        animatorToUpdate.setIntValues(new int[]{height, view.getMeasuredHeight()});
                    }
                    ValueAnimator animatorToStart = historyDetailsV2Fragment.animator;
                    if (animatorToStart != null) {
                        animatorToStart.start();
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
