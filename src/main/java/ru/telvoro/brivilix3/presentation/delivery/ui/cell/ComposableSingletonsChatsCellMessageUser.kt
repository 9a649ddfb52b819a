/*
 * Provides a no-op composable for the user media slot; it ignores url and draws nothing.
 */
package ru.telvoro.brivilix3.presentation.delivery.ui.cell

import androidx.compose.runtime.Composable
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl

@Composable
internal fun EmptyUserMediaContent(
    url: ChatMediaUrl,
) {
    /* empty block */
}
