/*
 * Feeds Compose previews the balance widget's loading state first, then a content state with a
 * fixed formatted balance.
 */
package ru.telvoro.carddetailscommon.presentation.model.widgets.balanceWidget

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Preview-провайдер для [CardBalanceWidgetState]
 * */
internal class CardBalanceWidgetStatePreviewProvider : PreviewParameterProvider<CardBalanceWidgetState> {
    override val values: Sequence<CardBalanceWidgetState>
        get() {
            // The sample string follows the format described on Content: digit-group separators, a
            // decimal comma and the currency sign.
            val contentState = CardBalanceWidgetState.Content(
                formattedBalance = "123 456,78 ₽"
            )
            return sequenceOf(
                CardBalanceWidgetState.Loading,
                contentState
            )
        }
}
