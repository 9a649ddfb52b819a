/*
 * Adapts four LambdaSelector values to the NavigationAnimations interface. Each animation getter
 * wraps its selector in a lambda that passes in the transition scope and casts the result to
 * EnterTransition or ExitTransition. A selector that returns another type therefore throws
 * ClassCastException only when the animation is requested. sharedAnimation is always null.
 */
package app.navigation21

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import app.auth7.LambdaSelector
import ru.telvoro.core.presentation.navigation.NavigationAnimations

class TransitionAnimations(
    val enterTransition: LambdaSelector,
    val exitTransition: LambdaSelector,
    val popEnterTransition: LambdaSelector,
    val popExitTransition: LambdaSelector
) : NavigationAnimations {
    override val sharedAnimation: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)? get() = null
    /**
     * Each read builds a new lambda, so two reads never return the same instance even though they
     * behave alike.
     */
    override val enterAnimation: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition
        get() = { enterTransition(this) as EnterTransition }
    override val exitAnimation: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition
        get() = { exitTransition(this) as ExitTransition }
    override val popEnterAnimation: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition
        get() = { popEnterTransition(this) as EnterTransition }
    override val popExitAnimation: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition
        get() = { popExitTransition(this) as ExitTransition }

    /**
     * sharedAnimation is null on both sides, so equality in practice depends on the four selectors
     * alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransitionAnimations) return false
        return enterTransition == other.enterTransition &&
            exitTransition == other.exitTransition &&
            popEnterTransition == other.popEnterTransition &&
            popExitTransition == other.popExitTransition &&
            sharedAnimation == other.sharedAnimation
    }

    /**
     * Uses the usual 31-multiplier scheme and lets Int overflow wrap. For example, selector hashes
     * 1, 2, 3 and 4 give 33, then 1026, then 31810, and 986110 after the final multiply.
     */
    override fun hashCode(): Int {
        var result = enterTransition.hashCode()
        result = result * 31 + exitTransition.hashCode()
        result = result * 31 + popEnterTransition.hashCode()
        result = result * 31 + popExitTransition.hashCode()
        // The shared animation is always null and contributes 0
        return result * 31
    }

    override fun toString(): String =
        "DefaultNavigationAnimations(enterTransition=" + enterTransition + ", exitTransition=" + exitTransition +
            ", popEnterTransition=" + popEnterTransition + ", popExitTransition=" + popExitTransition +
            ", sizeTransform=null)"
}
