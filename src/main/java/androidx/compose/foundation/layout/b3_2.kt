// Maps the minified references to the library's size modifiers (fillMax*, size, width, height, *In, wrapContent*) onto Compose.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * Dp arguments arrive as plain floats (the dp value; NaN is Dp.Unspecified). The `mask` arguments
 * are the default masks of the library's `$default` functions: bit n set means argument n (after
 * the receiver) takes its default.
 */
object b3_2 {
    /** The library's shared Modifier.fillMaxSize() (fraction 1). */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    private fun unspecifiedIf(value: Float, mask: Int, bit: Int): Float = if (mask and (1 shl bit) != 0) Float.NaN else value

    /** Modifier.defaultMinSize(minWidth, minHeight). */
    @JvmStatic
    fun a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier = modifier.defaultMinSize(minWidth.dp, minHeight.dp)

    /** Modifier.defaultMinSize(minWidth, minHeight) with defaults (Dp.Unspecified). */
    @JvmStatic
    fun b(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
        modifier.defaultMinSize(unspecifiedIf(minWidth, mask, 0).dp, unspecifiedIf(minHeight, mask, 1).dp)

    /** Modifier.fillMaxWidth(fraction). */
    @JvmStatic
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** Modifier.height(height). */
    @JvmStatic
    fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** Modifier.heightIn(min, max). */
    @JvmStatic
    fun f(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)

    /** Modifier.heightIn(min, max) with defaults (Dp.Unspecified). */
    @JvmStatic
    fun g(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(unspecifiedIf(min, mask, 0).dp, unspecifiedIf(max, mask, 1).dp)

    /** Modifier.requiredSizeIn(minWidth, minHeight, maxWidth, maxHeight) with defaults (Dp.Unspecified). */
    @JvmStatic
    fun l(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
        modifier.requiredSizeIn(
            unspecifiedIf(minWidth, mask, 0).dp, unspecifiedIf(minHeight, mask, 1).dp,
            unspecifiedIf(maxWidth, mask, 2).dp, unspecifiedIf(maxHeight, mask, 3).dp,
        )

    /** Modifier.size(size). */
    @JvmStatic
    fun m(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** Modifier.size(DpSize), the DpSize given as its packed value (width in the high 32 bits, height in the low). */
    @JvmStatic
    fun n(size: Long, modifier: Modifier): Modifier =
        modifier.size(DpSize(Float.fromBits((size ushr 32).toInt()).dp, Float.fromBits(size.toInt()).dp))

    /** Modifier.size(width, height). */
    @JvmStatic
    fun o(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /** Modifier.sizeIn(minWidth, minHeight, maxWidth, maxHeight) with defaults (Dp.Unspecified). */
    @JvmStatic
    fun q(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
        modifier.sizeIn(
            unspecifiedIf(minWidth, mask, 0).dp, unspecifiedIf(minHeight, mask, 1).dp,
            unspecifiedIf(maxWidth, mask, 2).dp, unspecifiedIf(maxHeight, mask, 3).dp,
        )

    /** Modifier.width(width). */
    @JvmStatic
    fun r(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** Modifier.widthIn(min, max) with defaults (Dp.Unspecified). */
    @JvmStatic
    fun t(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.widthIn(unspecifiedIf(min, mask, 0).dp, unspecifiedIf(max, mask, 1).dp)

    /** Modifier.wrapContentHeight(align) with defaults (CenterVertically, not unbounded). */
    @JvmStatic
    fun u(modifier: Modifier, align: Alignment.Vertical?, mask: Int): Modifier =
        modifier.wrapContentHeight(if (mask and 1 != 0 || align == null) Alignment.CenterVertically else align)

    /** Modifier.wrapContentSize(align) with defaults (Center, not unbounded). */
    @JvmStatic
    fun v(modifier: Modifier, align: Alignment?, mask: Int): Modifier =
        modifier.wrapContentSize(if (mask and 1 != 0 || align == null) Alignment.Center else align)
}
