/*
 * Adapts the platform animation callback to an AnimationListener. Each start or end event is
 * passed straight to the delegate with the same drawable, so the listener can be registered where
 * the platform expects an Animatable2.AnimationCallback.
 */
package app.drawable;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

/**
 * Forwards {@link android.graphics.drawable.Animatable2.AnimationCallback} events to an
 * {@link AnimationListener}.
 */
public final class AnimationCallbackAdapter extends Animatable2.AnimationCallback {
    public final AnimationListener delegate;

    public AnimationCallbackAdapter(AnimationListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        delegate.onEnd(drawable);
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        delegate.onStart(drawable);
    }
}
