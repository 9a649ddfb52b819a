package app.drawable;

import android.graphics.drawable.Drawable;

/**
 * Listener for the start and end of a drawable's animation.
 */
public abstract class AnimationListener {
    /**
     * Starts null. Only onEnd must be overridden; onStart does nothing by default.
     */
    public AnimationCallbackAdapter callback;

    /**
     * Called when the animation starts.
     */
    @SuppressWarnings("unused")
    public void onStart(Drawable drawable) {}

    /**
     * Called when the animation ends.
     */
    public abstract void onEnd(Drawable drawable);
}
