/*
 * Bundles the forward, back and predictive-back transition specs and an optional size transform
 * into one value that implements Nav3Animations.
 */
package app.navigation4

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import app.animation3.TransitionHolder
import ru.telvoro.core.presentation.navigation.v3.Nav3Animations

/**
 * The three specs must be supplied, and only the predictive one also takes an Int. sizeTransform
 * stays null unless given.
 */
data class DefaultNav3Animations(
    override val transitionSpec: AnimatedContentTransitionScope<*>.() -> TransitionHolder,
    override val popTransitionSpec: AnimatedContentTransitionScope<*>.() -> TransitionHolder,
    override val predictivePopTransitionSpec: AnimatedContentTransitionScope<*>.(Int) -> TransitionHolder,
    override val sizeTransform: SizeTransform? = null,
) : Nav3Animations
