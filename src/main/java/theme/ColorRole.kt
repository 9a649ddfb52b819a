package theme

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration

/**
 * One colour of the design system as a pair of ARGB values, one for the light theme and one for
 * the dark theme. Which one applies is read from the night mode of the composition's
 * configuration, so a configuration change recomposes readers with the other value.
 */
class ColorRole(val lightArgb: Long, val darkArgb: Long) {

    /** The colour for [dark] or light theme. */
    fun color(dark: Boolean): Color = Color((if (dark) darkArgb else lightArgb).toInt())

    /** The colour for the theme of the current composition. */
    @Composable
    @ReadOnlyComposable
    fun current(): Color = color(isNight(LocalConfiguration.current))

    /**
     * The colour for the theme of the composition [composer] is running, as the packed value of a
     * Compose [Color] (what code passing colours as Long expects).
     */
    @OptIn(InternalComposeApi::class)
    fun argb(composer: Composer): Long = color(isNight(composer.consume(LocalConfiguration))).value.toLong()

    companion object {
        /** A light/dark pair that has no named role. */
        @JvmStatic
        fun of(lightArgb: Long, darkArgb: Long): ColorRole = ColorRole(lightArgb, darkArgb)

        private fun isNight(configuration: Configuration): Boolean =
            configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

        /** Light 0x00000000, dark 0x00000000. */
        @JvmField val TRANSPARENT = ColorRole(0x00000000, 0x00000000)
        /** Light 0xFFFFFFFF, dark 0xFFFFFFFF. */
        @JvmField val STATIC_WHITE = ColorRole(0xFFFFFFFF, 0xFFFFFFFF)
        /** Light 0xFF1E1D1F, dark 0xFF1E1D1F. */
        @JvmField val STATIC_DARK = ColorRole(0xFF1E1D1F, 0xFF1E1D1F)
        /** Light 0xB32B2D33, dark 0xCC2B2D33. */
        @JvmField val OVERLAY = ColorRole(0xB32B2D33, 0xCC2B2D33)
        /** Light 0x0F434242, dark 0x14FFFFFF. */
        @JvmField val PRESSED = ColorRole(0x0F434242, 0x14FFFFFF)
        /** Light 0x1A5A5757, dark 0x1AFFFFFF. */
        @JvmField val DIVIDER = ColorRole(0x1A5A5757, 0x1AFFFFFF)
        /** Light 0xFFCD5A50, dark 0xFFFF7364. */
        @JvmField val NEGATIVE = ColorRole(0xFFCD5A50, 0xFFFF7364)
        /** Light 0xFFFFE3E1, dark 0x1FFF7364. */
        @JvmField val NEGATIVE_SURFACE = ColorRole(0xFFFFE3E1, 0x1FFF7364)
        /** Light 0xFF479A78, dark 0xFF5FCDA0. */
        @JvmField val POSITIVE = ColorRole(0xFF479A78, 0xFF5FCDA0)
        /** Light 0xFFE1F5EB, dark 0x1F5FCDA0. */
        @JvmField val POSITIVE_SURFACE = ColorRole(0xFFE1F5EB, 0x1F5FCDA0)
        /** Light 0xFFD27532, dark 0xFFFAB473. */
        @JvmField val WARNING = ColorRole(0xFFD27532, 0xFFFAB473)
        /** Light 0xFFFFE1CD, dark 0x1FFAB473. */
        @JvmField val WARNING_SURFACE = ColorRole(0xFFFFE1CD, 0x1FFAB473)
        /** Light 0xFF3C91CD, dark 0xFF87CDFF. */
        @JvmField val INFO = ColorRole(0xFF3C91CD, 0xFF87CDFF)
        /** Light 0xFFDCE6FF, dark 0x1F7D9BFA. */
        @JvmField val INFO_SURFACE = ColorRole(0xFFDCE6FF, 0x1F7D9BFA)
        /** Light 0xFFF0ECEC, dark 0xFF2B2A2C. */
        @JvmField val DISABLED_SURFACE = ColorRole(0xFFF0ECEC, 0xFF2B2A2C)
        /** Light 0xFFAFAAAA, dark 0xFF827F7F. */
        @JvmField val DISABLED_CONTENT = ColorRole(0xFFAFAAAA, 0xFF827F7F)
        /** Light 0xFFFEE600, dark 0xFFFED500. */
        @JvmField val ACCENT = ColorRole(0xFFFEE600, 0xFFFED500)
        /** Light 0xFF1E1D1F, dark 0xFF1E1D1F. */
        @JvmField val ON_ACCENT = ColorRole(0xFF1E1D1F, 0xFF1E1D1F)
        /** Light 0xFFAFAAAA, dark 0xFF827F7F. */
        @JvmField val CONTENT_TERTIARY = ColorRole(0xFFAFAAAA, 0xFF827F7F)
        /** Light 0xFF827F7F, dark 0xFFAFAAAA. */
        @JvmField val CONTENT_SECONDARY = ColorRole(0xFF827F7F, 0xFFAFAAAA)
        /** Light 0xFF1E1D1F, dark 0xFFF6F4F4. */
        @JvmField val CONTENT_PRIMARY = ColorRole(0xFF1E1D1F, 0xFFF6F4F4)
        /** Light 0xFFFFFFFF, dark 0xFF1E1D1F. */
        @JvmField val CONTENT_INVERSE = ColorRole(0xFFFFFFFF, 0xFF1E1D1F)
        /** Light 0xFF2B2A2C, dark 0xFFF6F4F4. */
        @JvmField val SURFACE_INVERSE = ColorRole(0xFF2B2A2C, 0xFFF6F4F4)
        /** Light 0xFFF6F4F4, dark 0xFF2B2A2C. */
        @JvmField val SURFACE_SECONDARY = ColorRole(0xFFF6F4F4, 0xFF2B2A2C)
        /** Light 0xFFFFFFFF, dark 0xFF0F0E0F. */
        @JvmField val SCREEN = ColorRole(0xFFFFFFFF, 0xFF0F0E0F)
        /** Light 0xFFFFFFFF, dark 0xFF1E1D1F. */
        @JvmField val SURFACE = ColorRole(0xFFFFFFFF, 0xFF1E1D1F)
        /** Light 0xFF7864D7, dark 0xFFAA9BF0. */
        @JvmField val PURPLE = ColorRole(0xFF7864D7, 0xFFAA9BF0)
        /** Light 0xFF799F3E, dark 0xFFB7D97F. */
        @JvmField val LIME = ColorRole(0xFF799F3E, 0xFFB7D97F)
        /** Light 0xFFBE8250, dark 0xFFEBBE96. */
        @JvmField val AMBER = ColorRole(0xFFBE8250, 0xFFEBBE96)
        /** Light 0xFF36A0A6, dark 0xFF7BCBCB. */
        @JvmField val CYAN = ColorRole(0xFF36A0A6, 0xFF7BCBCB)
    }
}
