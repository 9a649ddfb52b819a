/*
 * Defines four slide transitions, two that enter and two that exit, all built once at class load.
 * The transitions on the start side use a StateTransitionLambda with code 7. The end-side ones use
 * LambdaSelectors 13 and 14.
 */
package app.navigation21;

import animation.AnimationSpecs;
import animation.TweenSpec;

import app.animation.EnterTransition;
import app.animation3.ExitTransition;
import app.animation3.TransitionSpecs;
import app.auth7.LambdaSelector;
import app.cardcomponent.StateTransitionLambda;

public abstract class SlideTransitions {

    public static final EnterTransition slideInFromStart;

    public static final EnterTransition slideInFromEnd;

    public static final ExitTransition slideOutToStart;

    public static final ExitTransition slideOutToEnd;

    // all four transitions share one 250 ms animation spec
    static {
        TweenSpec animationSpec = AnimationSpecs.tween(250, 0, null, 6);
        slideInFromStart = TransitionSpecs.slideIn(animationSpec, new StateTransitionLambda(7));
        slideInFromEnd = TransitionSpecs.slideIn(animationSpec, new LambdaSelector(13));
        // A new lambda instance with the same code as slideInFromStart, not the same object.
        slideOutToStart = TransitionSpecs.slideOut(animationSpec, new StateTransitionLambda(7));
        slideOutToEnd = TransitionSpecs.slideOut(animationSpec, new LambdaSelector(14));
    }
}
