/*
 * Wraps a platform WindowInsetsAnimation so compat code can read its alpha, duration, fraction and
 * type mask and set its fraction. It also offers static helpers that install an insets animation
 * callback on a view and convert animation bounds to Insets2.
 */
package app.window;

import android.view.View;
import android.view.WindowInsetsAnimation;

import app.color2.Insets2;

public final class AnimationCompat extends AnimationSpec2
{
    public final WindowInsetsAnimation animation;

    public AnimationCompat(final WindowInsetsAnimation animation) {
        // The overridden getters below read the wrapped animation, not the zero and null values
        // handed to the superclass.
        super(0, null, 0L);
        this.animation = animation;
    }

    public static void setCallback(final View view, final RefreshTokenRepository refreshTokenRepository) {
        WindowInsetsAnimation.Callback dispatchWindowInsetsAnimationCallback;
        // A non-null repository is wrapped in an InsetsAnimationDispatcher; null removes any
        // callback from the view.
        if (refreshTokenRepository != null) {
            dispatchWindowInsetsAnimationCallback = new InsetsAnimationDispatcher(refreshTokenRepository);
        }
        else {
            dispatchWindowInsetsAnimationCallback = null;
        }
        view.setWindowInsetsAnimationCallback(dispatchWindowInsetsAnimationCallback);
    }

    public static Insets2 toLowerInsets(final WindowInsetsAnimation.Bounds bounds) {
        return Insets2.fromPlatform(bounds.getLowerBound());
    }

    public static Insets2 toUpperInsets(final WindowInsetsAnimation.Bounds bounds) {
        return Insets2.fromPlatform(bounds.getUpperBound());
    }

    @Override
    public final float getAlpha() {
        return this.animation.getAlpha();
    }

    @Override
    public final long getDurationMillis() {
        return this.animation.getDurationMillis();
    }

    @Override
    public final float getInterpolatedFraction() {
        return this.animation.getInterpolatedFraction();
    }

    @Override
    public final int getTypeMask() {
        return this.animation.getTypeMask();
    }

    @Override
    public final void setFraction(final float n) {
        this.animation.setFraction(n);
    }
}
