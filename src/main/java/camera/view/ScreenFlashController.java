/*
 * Drives a screen flash on a ScreenFlashView with one tracked ValueAnimator. a() stores the result
 * of ScreenFlashView.a in previousAlpha, passes 1.0 to ScreenFlashView.b, and starts a 0-to-1
 * animation whose listener wraps the flash task. clear() stops that animation, sets the view's
 * alpha to 0 and passes the saved value back to ScreenFlashView.b.
 */
package camera.view;

import android.animation.ValueAnimator;

import androidx.camera.core.ImageCapture;
import androidx.camera.view.ScreenFlashView;

import app.animation2.AnimatorUpdateHandler;
import ge5.StepperAnimationListener;
import app.ui.dispatch2.DispatchRunnable;

import java.util.Objects;

public final class ScreenFlashController implements ImageCapture.ScreenFlash {
    public float previousAlpha;
    public ValueAnimator activeAnimator;
    public final ScreenFlashView screenFlashView;

    public ScreenFlashController(ScreenFlashView screenFlashView) {
        this.screenFlashView = screenFlashView;
    }

    @Override // androidx.camera.core.ImageCapture.ScreenFlash
    public final void a(long expirationTimeMillis, ImageCapture.ScreenFlashListener screenFlashTask) {
        this.previousAlpha = ScreenFlashView.a(this.screenFlashView);
        ScreenFlashView.b(this.screenFlashView, 1.0f);
        // Any earlier animation is cancelled first, so activeAnimator tracks at most one at a
        // time.
        ValueAnimator valueAnimator = this.activeAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        // A null listener throws here, after the saved value and the 1.0 call have already taken
        // effect.
        Objects.requireNonNull(screenFlashTask);
        DispatchRunnable dispatchRunnable = new DispatchRunnable(screenFlashTask, 12);
        final ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        ofFloat.setDuration(this.screenFlashView.getVisibilityRampUpAnimationDurationMillis());
        ofFloat.addUpdateListener(new AnimatorUpdateHandler(this.screenFlashView, 19));
        ofFloat.addListener(new StepperAnimationListener(dispatchRunnable, 3));
        ofFloat.start();
        this.activeAnimator = ofFloat;
    }

    @Override // androidx.camera.core.ImageCapture.ScreenFlash
    public final void clear() {
        ValueAnimator valueAnimator = this.activeAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
            this.activeAnimator = null;
        }
        // If a() never ran, previousAlpha is still 0.0f, and that is what b receives.
        this.screenFlashView.setAlpha(0.0f);
        ScreenFlashView.b(this.screenFlashView, this.previousAlpha);
    }
}
