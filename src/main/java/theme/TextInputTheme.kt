package theme

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * Gives the text fields inside [content] the accent colour for their selection handles, and the
 * accent at 40% opacity behind selected text.
 */
@Composable
fun TextInputTheme(content: @Composable () -> Unit) {
    val accent = ColorTokens.accentColor()
    CompositionLocalProvider(
        LocalTextSelectionColors provides TextSelectionColors(
            handleColor = accent,
            backgroundColor = accent.copy(alpha = 0.4f),
        ),
        content = content,
    )
}
