/*
 * Holds one shared TransitionAnimations, built at class load from four LambdaSelector instances
 * with codes 9 through 12.
 */
package app.navigation21;

import app.auth7.LambdaSelector;

public final class NavTransitions {

    public static final NavTransitions INSTANCE = new NavTransitions();

    public static final TransitionAnimations transitionSpecs = new TransitionAnimations(new LambdaSelector(9), new LambdaSelector(10), new LambdaSelector(11), new LambdaSelector(12));
}
