// Maps the minified references to the library's padding, Spacer and window-insets padding functions onto Compose.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Dp arguments arrive as plain floats (the dp value). The `mask` arguments are the default masks
 * of the library's `$default` functions: bit n set means argument n (after the receiver) takes its
 * default (0.dp for padding).
 */
object j2_2 {
    private fun pick(value: Float, mask: Int, bit: Int): Float = if (mask and (1 shl bit) != 0) 0f else value

    /** PaddingValues(horizontal, vertical) with defaults. */
    @JvmStatic
    fun a(horizontal: Float, vertical: Float, mask: Int): p2_2 {
        val h = pick(horizontal, mask, 0)
        val v = pick(vertical, mask, 1)
        return p2_2(h, v, h, v)
    }

    /** PaddingValues(start, top, end, bottom) with defaults. */
    @JvmStatic
    fun b(start: Float, top: Float, end: Float, bottom: Float, mask: Int): p2_2 =
        p2_2(pick(start, mask, 0), pick(top, mask, 1), pick(end, mask, 2), pick(bottom, mask, 3))

    private val spacer: @Composable (Modifier) -> Unit = { Spacer(it) }

    /** Spacer(modifier). */
    @JvmStatic
    fun c(composer: Composer, modifier: Modifier) {
        @Suppress("UNCHECKED_CAST")
        (spacer as (Modifier, Composer, Int) -> Unit)(modifier, composer, 0)
    }

    private val insetsPadding: @Composable (WindowInsets) -> PaddingValues = { it.asPaddingValues() }

    /** WindowInsets.asPaddingValues(). */
    @JvmStatic
    fun f(insets: WindowInsets, composer: Composer): PaddingValues {
        @Suppress("UNCHECKED_CAST")
        return (insetsPadding as (WindowInsets, Composer, Int) -> PaddingValues)(insets, composer, 0)
    }

    /** PaddingValues.calculateEndPadding(layoutDirection), in dp. */
    @JvmStatic
    fun h(values: PaddingValues, layoutDirection: LayoutDirection): Float = values.calculateEndPadding(layoutDirection).value

    /** PaddingValues.calculateStartPadding(layoutDirection), in dp. */
    @JvmStatic
    fun i(values: PaddingValues, layoutDirection: LayoutDirection): Float = values.calculateStartPadding(layoutDirection).value

    /** Modifier.imePadding(). */
    @JvmStatic
    fun j(modifier: Modifier): Modifier = modifier.imePadding()

    /** Modifier.navigationBarsPadding(). */
    @JvmStatic
    fun k(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    /** Modifier.padding(paddingValues). */
    @JvmStatic
    fun l(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

    /** Modifier.padding(all). */
    @JvmStatic
    fun m(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** Modifier.padding(horizontal, vertical). */
    @JvmStatic
    fun n(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** Modifier.padding(horizontal, vertical) with defaults. */
    @JvmStatic
    fun o(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(pick(horizontal, mask, 0).dp, pick(vertical, mask, 1).dp)

    /** Modifier.padding(start, top, end, bottom). */
    @JvmStatic
    fun p(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** Modifier.padding(start, top, end, bottom) with defaults. */
    @JvmStatic
    fun q(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(pick(start, mask, 0).dp, pick(top, mask, 1).dp, pick(end, mask, 2).dp, pick(bottom, mask, 3).dp)

    /** Modifier.safeDrawingPadding(). */
    @JvmStatic
    fun r(modifier: Modifier): Modifier = modifier.safeDrawingPadding()

    /** Modifier.statusBarsPadding(). */
    @JvmStatic
    fun s(modifier: Modifier): Modifier = modifier.statusBarsPadding()

    /** Modifier.systemBarsPadding(). */
    @JvmStatic
    fun t(modifier: Modifier): Modifier = modifier.systemBarsPadding()
}
