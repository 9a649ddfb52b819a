package ru.telvoro.core.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Immutable
import androidx.navigation.NavBackStackEntry
import app.navigation21.NavTransitions

/**
 * Defines the slots used to animate a compose Navigation transition.
 */
@Deprecated("Use Nav3Animations")
@Immutable
interface NavigationAnimations {
    /** Transition applied when the next screen enters. */
    val enterAnimation: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)
    /** Transition applied when the next screen exits. */
    val exitAnimation: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)
    /** Transition applied when going back and the next screen enters. */
    val popEnterAnimation: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)
    /** Transition applied when going back and the current screen exits. */
    val popExitAnimation: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)
    /**
     * Fifth slot beyond the four push and pop slots; it also yields an EnterTransition.
     */
    val sharedAnimation: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)?

    companion object {
        // DEFAULT is the NavTransitions object itself, so its type is NavTransitions rather than
        // this interface.
        val DEFAULT: NavTransitions = NavTransitions.INSTANCE
    }
}
