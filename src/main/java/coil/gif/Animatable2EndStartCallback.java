/*
 * Bridges the platform Animatable2 animation callback to two optional Kotlin lambdas: animation
 * start runs onStart, animation end runs onEnd, and a null lambda makes that event a no-op. The
 * drawable argument is not used.
 */
package coil.gif;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class Animatable2EndStartCallback extends Animatable2.AnimationCallback {

    public final Function0<Unit> onEnd;

    public final Function0<Unit> onStart;

    /**
     * The arguments are taken in start-then-end order, the reverse of the field declaration order.
     */
    public Animatable2EndStartCallback(Function0<Unit> function0, Function0<Unit> function02) {
        super();
        this.onStart = function0;
        this.onEnd = function02;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        Function0<Unit> function0 = this.onEnd;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        Function0<Unit> function0 = this.onStart;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
