/*
 * Provides no-op composable placeholders for operator media and text slots; each ignores its
 * argument.
 */
package ru.telvoro.brivilix3.presentation.delivery.ui.cell

import androidx.compose.runtime.Composable
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl

@Composable
internal fun EmptyOperatorMediaContent(
    url: ChatMediaUrl,
) {
    /* empty block */
}

@Composable
internal fun EmptyOperatorTextContent(
    url: String,
) {
    /* empty block */
}
