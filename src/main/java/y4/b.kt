/*
 * Pairs a with a state set b as a transition-based ComposeAnimation, and a() returns a unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package y4

import androidx.compose.animation.tooling.ComposeAnimation
import androidx.compose.animation.tooling.ComposeAnimationType
import androidx.compose.ui.tooling.animation.TransitionBasedAnimation
import animation.p1_2

internal class b(
    @JvmField val a: p1_2,
    @JvmField val b: Set<Any>,
) : ComposeAnimation, TransitionBasedAnimation {

    init {
        ComposeAnimationType.ANIMATED_CONTENT
    }

    override fun a(): p1_2 {
        return a
    }

    companion object {

        /**
         * True only if ComposeAnimationType has a constant named ANIMATED_CONTENT, checked once by
         * name.
         */
        @JvmField
        val c: Boolean = ComposeAnimationType.values().any {
            it.name == "ANIMATED_CONTENT"
        }
    }
}
