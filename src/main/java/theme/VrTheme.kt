package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * The theme colours that the requisites screens read by name, resolved for the current theme like
 * [ColorTokens].
 */
object VrTheme {
    val surface: Color
        @Composable @ReadOnlyComposable get() = ColorTokens.surface

    val background: Color
        @Composable @ReadOnlyComposable get() = ColorTokens.background

    /** Fill of a warning notification. */
    val warningContainer: Color
        @Composable @ReadOnlyComposable get() = ColorRole.WARNING_SURFACE.current()

    /** Text and icon of a warning notification. */
    val warningContent: Color
        @Composable @ReadOnlyComposable get() = ColorRole.WARNING.current()
}
