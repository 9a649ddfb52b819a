/*
 * Wraps a string as a Compose animation state whose equality, hash and text form all come from
 * that string alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package animationstate

import androidx.compose.ui.tooling.animation.states.ComposeAnimationState

public class AnimationStateName(public val `value`: String) : ComposeAnimationState {
    override fun equals(other: Any?): Boolean = other is AnimationStateName && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value
}
