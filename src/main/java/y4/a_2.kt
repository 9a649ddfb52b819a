/*
 * Wraps an animation spec and two other values as a ComposeAnimation. Its set of possible states
 * is computed once, at construction, from c.d().
 */
package y4

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.tooling.ComposeAnimation
import androidx.compose.animation.tooling.ComposeAnimationType
import animation.d_2

internal class a_2(
    @JvmField val b: AnimationSpec<*>,
    @JvmField val c: d_2,
    @JvmField val a: n_2,
) : ComposeAnimation {

    @JvmField
    val d: Set<Any>

    init {
        ComposeAnimationType.ANIMATE_X_AS_STATE
        val value = c.d() as Any
        // Enum values offer all their constants as states, any other value only itself.
        d = value.javaClass.enumConstants?.toSet() ?: setOf(value)
    }

    companion object {

        /**
         * Checks once, by name against values(), whether the running enum has ANIMATE_X_AS_STATE.
         */
        @JvmField
        val e: Boolean = ComposeAnimationType.values().any {
            it.name == "ANIMATE_X_AS_STATE"
        }
    }
}
