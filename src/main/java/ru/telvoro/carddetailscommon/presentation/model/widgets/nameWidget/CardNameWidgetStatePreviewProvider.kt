/*
 * Feeds Compose previews with one Loading and one Content name state, so each preview renders both
 * cases.
 */
package ru.telvoro.carddetailscommon.presentation.model.widgets.nameWidget

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class CardNameWidgetStatePreviewProvider : PreviewParameterProvider<CardNameWidgetState> {
    /**
     * The getter builds a new sequence each time values is read.
     */
    override val values: Sequence<CardNameWidgetState>
        get() = sequenceOf(
            CardNameWidgetState.Loading,
            CardNameWidgetState.Content(
                name = "Кэшбэк-карта *0893",
            )
        )
}
