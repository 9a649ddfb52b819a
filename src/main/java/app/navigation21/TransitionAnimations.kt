package app.navigation21

import app.auth7.LambdaSelector
import ru.telvoro.core.presentation.navigation.NavigationAnimations

class TransitionAnimations(
    val enterTransition: LambdaSelector,
    val exitTransition: LambdaSelector,
    val popEnterTransition: LambdaSelector,
    val popExitTransition: LambdaSelector
) : NavigationAnimations {
    /**
     * Always null, so it can never tell two instances apart.
     */
    override val sharedAnimation: LambdaSelector? get() = null
    override val enterAnimation get() = enterTransition
    override val exitAnimation get() = exitTransition
    override val popEnterAnimation: LambdaSelector get() = popEnterTransition
    override val popExitAnimation: LambdaSelector get() = popExitTransition

    /**
     * Equal when all four transitions are equal; the shared animation is null on both sides.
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
     * Hashes the four transitions with multiplier 31, matching the fields equals compares.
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
