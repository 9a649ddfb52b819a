/*
 * Feeds Compose previews a loading state and then a content state built from three sample action
 * buttons wrapped in ListFormatter.
 */
package ru.telvoro.accountdetailsv2.presentation.model.widgets.mainActionsWidget

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.util2.ListFormatter
import app.resources8.ViennaIconIds

internal class AccountMainActionsWidgetPreviewProvider : PreviewParameterProvider<AccountMainActionsWidgetState> {

    override val values: Sequence<AccountMainActionsWidgetState>
        get() {
            // The getter rebuilds this list each time values is read. No EXCHANGE button is
            // included, so only three of the four types appear in previews.
            val buttons = listOf(
                MainActionButton(MainActionButton.Type.TRANSFER, "Перевести", ViennaIconIds.vienna_icon_forwardarrowright),
                MainActionButton(MainActionButton.Type.TOP_UP, "Пополнить", ViennaIconIds.vienna_icon_add),
                MainActionButton(MainActionButton.Type.PAY, "Оплатить", ViennaIconIds.vienna_icon_invoice_1),
            )
            // Loading comes first, so it is the first preview in sequence order.
            return sequenceOf(
                AccountMainActionsWidgetState.Loading,
                AccountMainActionsWidgetState.Content(ListFormatter(buttons))
            )
        }

}
