package app.uikit

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import theme.ColorTokens
import theme.TextInputTheme

/**
 * Sets up the design system's theme for [content]: the primary content colour of the current
 * light or dark theme for text and icons, and the accent selection colours of [TextInputTheme].
 */
@Composable
fun UiKitTheme(content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalContentColor provides ColorTokens.contentPrimary()) {
        TextInputTheme(content)
    }
}
