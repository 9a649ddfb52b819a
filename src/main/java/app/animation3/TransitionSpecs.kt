package app.animation3

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.expandIn
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * The library's enter and exit transitions under the names their callers use. The overloads
 * taking a `mask` follow the library's `$default` functions: bit 0 set (or no spec) means the
 * animation spec takes the library's default; the other arguments always take their defaults.
 */
object TransitionSpecs {

    private fun isDefault(mask: Int, bit: Int): Boolean = mask and (1 shl bit) != 0

    /** fadeIn(spec) from fully transparent. */
    @JvmStatic
    fun fadeIn(spec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
        if (spec == null || isDefault(mask, 0)) fadeIn() else fadeIn(spec)

    /** fadeOut(spec) to fully transparent. */
    @JvmStatic
    fun fadeOut(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        if (spec == null || isDefault(mask, 0)) fadeOut() else fadeOut(spec)

    /** expandVertically(spec) from the bottom, clipped. */
    @JvmStatic
    fun expand(spec: FiniteAnimationSpec<IntSize>?, mask: Int): EnterTransition =
        if (spec == null || isDefault(mask, 0)) expandVertically() else expandVertically(spec)

    /** shrinkVertically(spec) towards the bottom, clipped. */
    @JvmStatic
    fun shrink(spec: FiniteAnimationSpec<IntSize>?, mask: Int): ExitTransition =
        if (spec == null || isDefault(mask, 0)) shrinkVertically() else shrinkVertically(spec)

    /** slideIn(spec) from the offset [initialOffset] gives for the full size. */
    @JvmStatic
    fun slideIn(spec: FiniteAnimationSpec<IntOffset>, initialOffset: (IntSize) -> IntOffset): EnterTransition =
        slideIn(spec, initialOffset)

    /** slideOut(spec) to the offset [targetOffset] gives for the full size. */
    @JvmStatic
    fun slideOut(spec: FiniteAnimationSpec<IntOffset>, targetOffset: (IntSize) -> IntOffset): ExitTransition =
        slideOut(spec, targetOffset)

    /** expandIn(spec) from [alignment], starting at the size [initialOffset] gives, clipped. */
    @JvmStatic
    fun expandIn(spec: FiniteAnimationSpec<IntSize>, alignment: Alignment, initialOffset: (IntSize) -> IntSize): EnterTransition =
        expandIn(spec, alignment, true, initialOffset)

    /** shrinkOut(spec) towards [alignment], ending at the size [targetOffset] gives, clipped. */
    @JvmStatic
    fun shrinkOut(spec: FiniteAnimationSpec<IntSize>, alignment: Alignment, targetOffset: (IntSize) -> IntSize): ExitTransition =
        shrinkOut(spec, alignment, true, targetOffset)
}
