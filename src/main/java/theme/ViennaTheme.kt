package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The Vienna design system's theme as screens read it, in the form of MaterialTheme: [colors] are
 * the [ColorTokens] (each token reads the colour of the current light or dark theme) and
 * [typography] is the [ViennaTypography] provided by [LocalViennaTypography].
 */
object ViennaTheme {
    /** The colour tokens of the current theme. */
    val colors: ViennaColors
        @Composable @ReadOnlyComposable get() = ColorTokens

    /** The typography provided to the current composition. */
    val typography: ViennaTypography
        @Composable @ReadOnlyComposable get() = LocalViennaTypography.current
}
