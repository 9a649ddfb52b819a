/*
 * Animator listener whose behaviour is fixed by mode. Mode 0 builds the widget's reveal cache when
 * an animation starts and destroys it when it ends. Any other mode keeps the default start
 * handling and opens the reveal fully when the animation ends.
 */
package ui.circularreveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;

public final class RevealAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final CircularRevealWidget widget;

    public RevealAnimatorListener(CircularRevealWidget widget, int mode) {
        this.mode = mode;
        this.widget = widget;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                this.widget.destroyCircularRevealCache();
                return;
            default:
                RevealInfo revealInfo = this.widget.getRevealInfo();
                // Float.MAX_VALUE is larger than any view's size, so the circle encloses the whole
                // widget; the info is set back so that the widget applies the change.
                revealInfo.radius = Float.MAX_VALUE;
                this.widget.setRevealInfo(revealInfo);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                this.widget.buildCircularRevealCache();
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
