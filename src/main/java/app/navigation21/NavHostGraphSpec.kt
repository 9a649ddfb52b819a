/*
 * Holds what a NavHost needs: the start destination, the transition animations and the fragment
 * builder, compared as a data class.
 */
package app.navigation21

data class NavHostGraphSpec(
    val startDestination: Any,
    val animations: TransitionAnimations,
    val builder: FragmentScope
) {

    /**
     * Lets callers omit animations, in which case NavTransitions.transitionSpecs is used.
     */
    constructor(
        startDestination: Any,
        builder: FragmentScope
    ) : this(
        startDestination = startDestination,
        animations = NavTransitions.transitionSpecs,
        builder = builder
    )
}
