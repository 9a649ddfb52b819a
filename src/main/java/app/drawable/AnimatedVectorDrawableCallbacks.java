/*
 * Static helpers take untyped arguments, cast them to AnimatedVectorDrawable and
 * Animatable2.AnimationCallback, and forward to the platform callback methods. Passing any other
 * type fails with ClassCastException. The DoNotInline marks keep each platform call in its own
 * method.
 */
package app.drawable;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedVectorDrawable;

import androidx.annotation.DoNotInline;

/**
 * Registers and removes animation callbacks on an {@link AnimatedVectorDrawable}.
 */
public abstract class AnimatedVectorDrawableCallbacks {
    @DoNotInline
    public static void registerCallback(Object actual, Object callback) {
        ((AnimatedVectorDrawable) actual).registerAnimationCallback(
                (Animatable2.AnimationCallback) callback);
    }

    @DoNotInline
    public static boolean unregisterCallback(Object actual, Object callback) {
        // Returns the platform result, which is false when the callback was not registered.
        return ((AnimatedVectorDrawable) actual).unregisterAnimationCallback(
                (Animatable2.AnimationCallback) callback);
    }

    @DoNotInline
    public static void clearCallbacks(Object actual) {
        ((AnimatedVectorDrawable) actual).clearAnimationCallbacks();
    }
}
