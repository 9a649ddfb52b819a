/*
 * Supplies Compose preview samples for the balance widget: a loading state and a content state
 * with a preformatted ruble balance.
 */
package ru.telvoro.accountdetailsv2.presentation.model.widgets.balanceWidget

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class AccountBalanceWidgetPreviewProvider : PreviewParameterProvider<AccountBalanceWidgetState> {
    /**
     * A new sequence is built on each access, in the order the previews show.
     */
    override val values: Sequence<AccountBalanceWidgetState>
        get() = sequenceOf(
            AccountBalanceWidgetState.Loading,
            AccountBalanceWidgetState.Content(
                formattedBalance = "50 000,00 ₽",
            ),
        )
}
