/*
 * Supplies Compose previews with both balance widget states, the loading placeholder first and
 * then content with a sample formatted balance string.
 */
package ru.telvoro.carddetailsv2.presentation.model.widgets.balanceWidget

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class CardBalanceWidgetStatePreviewProvider : PreviewParameterProvider<CardBalanceWidgetState> {

    override val values: Sequence<CardBalanceWidgetState>
        get() = sequenceOf(
            CardBalanceWidgetState.Loading,
            CardBalanceWidgetState.Content(
                formattedBalance = "123 456,78 \u20BD",
            )
        )
}
