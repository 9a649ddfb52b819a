package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The app's colours by the place they are used in, read from the [ColorTokens] of the current theme. */
object AppTheme {
    /** Background of the top app bar. */
    val topBarContainerColor: Color
        @Composable get() = ColorTokens.topBarBackground()

    /** Title and text of the top app bar. */
    val topBarContentColor: Color
        @Composable get() = ColorTokens.contentPrimary()

    /** Navigation and action icons of the top app bar. */
    val topBarIconTint: Color
        @Composable get() = ColorTokens.contentPrimary()
}
