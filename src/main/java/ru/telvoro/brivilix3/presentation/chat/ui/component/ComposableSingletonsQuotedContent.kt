/*
 * Holds one composable lambda that takes a URL string and passes it unchanged to
 * QuotedImageContent. It is kept as a single object field, so every read returns one instance.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.component

import androidx.compose.runtime.Composable
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.QuotedImageContent

internal object `ComposableSingletons$QuotedContentKt` {

    /** Image content of a quoted message. */
    internal val `lambda$104320205`: @Composable (String) -> Unit = { url ->
        QuotedImageContent(url)
    }
}
