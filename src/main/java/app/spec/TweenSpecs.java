/*
 * Builds enter transitions from a fade-in on AnimationSpec4 with the fast curve. The fast spec is
 * that fade-in alone; the slow spec joins it with plus to a fade-out on the slow curve.
 */
package app.spec;

import animation.AnimationSpec4;
import animation.EaseOutCurves;
import app.animation3.EnterTransition;
import app.animation3.TransitionSpecs;

public abstract class TweenSpecs {

    public static final EnterTransition createFastSpec() {
        return TransitionSpecs.fadeIn(new AnimationSpec4(400, 0, EaseOutCurves.fast), 14);
    }

    public static final EnterTransition createSlowSpec() {
        return TransitionSpecs.fadeIn(new AnimationSpec4(400, 0, EaseOutCurves.fast), 14).plus(
                TransitionSpecs.fadeOut(new AnimationSpec4(400, 0, EaseOutCurves.slow), 2));
    }

}
