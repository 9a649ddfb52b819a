package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.material.LocalContentColor as MaterialContentColor
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle

/**
 * The Vienna design system's theme: [content] reads the Vienna typography, writes in its body
 * style and draws text and icons in the primary content colour unless told otherwise.
 */
@Composable
fun ViennaTheme(content: @Composable () -> Unit) {
    val typography = LocalViennaTypography.current
    val contentColor = ColorTokens.contentPrimary
    CompositionLocalProvider(
        LocalViennaTypography provides typography,
        LocalContentColor provides contentColor,
        MaterialContentColor provides contentColor,
        LocalTextStyle provides typography.b1Regular,
    ) {
        content()
    }
}

/** The colours and typography of the [ViennaTheme] in effect. */
object ViennaTheme {
    val colors: ColorTokens get() = ColorTokens

    val typography: ViennaTypography
        @Composable @ReadOnlyComposable get() = LocalViennaTypography.current
}
