package app.compose6

import android.content.res.Configuration
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Background, scroll and theme helpers called with the composer passed by hand.
 * A `defaults` argument is a bit mask of the arguments to take at their defaults.
 */
object BackgroundModifiers {

    /** [modifier] drawn with [color] in [shape]; no shape means a rectangle. */
    @JvmStatic
    @JvmName("background")
    fun background(modifier: Modifier, color: Color, shape: Shape?): Modifier =
        modifier.background(color, shape ?: RectangleShape)

    /** [background] with the color handed in as its packed value, as generated callers pass it. */
    @JvmStatic
    @JvmName("backgroundPacked")
    fun background(modifier: Modifier, color: Long, shape: Shape?): Modifier =
        background(modifier, Color(color.toULong()), shape)

    @JvmStatic
    @JvmName("withBackground")
    fun withBackground(modifier: Modifier, color: Color, shape: Shape?): Modifier = background(modifier, color, shape)

    @JvmStatic
    @JvmName("backgroundWithShape")
    fun backgroundWithShape(modifier: Modifier, color: Color, shape: Shape?): Modifier = background(modifier, color, shape)

    @JvmStatic
    @JvmName("backgroundColor")
    fun backgroundColor(modifier: Modifier, color: Color, shape: Shape?): Modifier = background(modifier, color, shape)

    /**
     * Scroll state kept in the current composition slot, starting at [initial]
     * (at 0 when bit 1 of [defaults] is set).
     */
    @JvmStatic
    fun rememberScrollState(initial: Int, composer: Composer, defaults: Int): ScrollState {
        val remembered = composer.rememberedValue()
        if (remembered is ScrollState) return remembered
        val state = ScrollState(if (defaults and 1 != 0) 0 else initial)
        composer.updateRememberedValue(state)
        return state
    }

    @JvmStatic
    fun rememberScroll(initial: Int, composer: Composer, defaults: Int): ScrollState =
        rememberScrollState(initial, composer, defaults)

    /** Vertical scroll; bit 2 of [defaults] takes enabled at its default (true). */
    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean, defaults: Int): Modifier =
        modifier.verticalScroll(state, enabled = if (defaults and 2 != 0) true else enabled)

    @JvmStatic
    fun scroll(modifier: Modifier, state: ScrollState, enabled: Boolean, defaults: Int): Modifier =
        verticalScroll(modifier, state, enabled, defaults)

    @JvmStatic
    fun scrollVertically(modifier: Modifier, state: ScrollState, enabled: Boolean, defaults: Int): Modifier =
        verticalScroll(modifier, state, enabled, defaults)

    @JvmStatic
    fun scrollHorizontally(modifier: Modifier, state: ScrollState, enabled: Boolean, defaults: Int): Modifier =
        modifier.horizontalScroll(state, enabled = if (defaults and 2 != 0) true else enabled)

    /** True when the configuration of the current composition is in night mode. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun isDarkTheme(composer: Composer): Boolean =
        composer.consume(LocalConfiguration).uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
