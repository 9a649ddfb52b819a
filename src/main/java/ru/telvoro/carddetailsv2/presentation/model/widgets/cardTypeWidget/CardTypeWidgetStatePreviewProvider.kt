/*
 * Feeds Compose previews both card type widget states: the hidden placeholder and content with a
 * sample type label.
 */
package ru.telvoro.carddetailsv2.presentation.model.widgets.cardTypeWidget

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class CardTypeWidgetStatePreviewProvider: PreviewParameterProvider<CardTypeWidgetState> {

    override val values: Sequence<CardTypeWidgetState>
        get() {
            // The getter builds a new sequence on every read, listing Gone before Content.
            return sequenceOf(
                CardTypeWidgetState.Gone,
                CardTypeWidgetState.Content(
                    type = "Дополнительная",
                ),
            )
        }
}
