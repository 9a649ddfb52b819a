/*
 * Forwards AndroidX Animatable2Compat start and end events to two optional Kotlin lambdas,
 * skipping any event whose lambda is null; the drawable argument is ignored.
 */
package coil.gif;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackBasedAnimationListener extends Animatable2Compat.AnimationCallback {

    public final Function0<Unit> onEnd;

    public final Function0<Unit> onStart;

    /**
     * The first argument is stored as onStart and the second as onEnd, unlike the field
     * declaration order.
     */
    public CallbackBasedAnimationListener(Function0<Unit> function0, Function0<Unit> function02) {
        this.onStart = function0;
        this.onEnd = function02;
    }

    // Animation end.
    @Override
    public final void onAnimationEnd(Drawable drawable) {
        Function0<Unit> function0 = this.onEnd;
        if (function0 != null) {
            function0.invoke();
        }
    }

    // Animation start.
    @Override
    public final void onAnimationStart(Drawable drawable) {
        Function0<Unit> function0 = this.onStart;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
