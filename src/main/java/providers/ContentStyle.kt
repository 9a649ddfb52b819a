package providers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/** A style that a component gives to the content it draws inside [WithContentStyle]. */
interface ContentStyle

/** The style of the enclosing [WithContentStyle], or null outside one. */
val LocalContentStyle = staticCompositionLocalOf<ContentStyle?> { null }

/** Draws [content] with [style] as its [LocalContentStyle]. */
@Composable
fun WithContentStyle(style: ContentStyle, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalContentStyle provides style, content = content)
}
