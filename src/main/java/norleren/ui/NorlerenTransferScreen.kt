/*
 * Implements TransferScreenContent by delegation: the placeholder slot draws the amount input from
 * AmountInputActions, and the transfer content slot hands the direction title, state holder and
 * items unchanged to AccountsActions.
 */
package norleren.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.emit.model.ProductFlowHolder

import ru.telvoro.businessmodel.transfersenderrecipient.TransferDirectionTitle
import ru.telvoro.norleren.AccountsActions
import ru.telvoro.norleren.AmountInputActions
import ru.telvoro.norleren.presentation.ui.compose.TransferScreenContent

class NorlerenTransferScreen(
    val amountInputActions: AmountInputActions,
    val accountsActions: AccountsActions,
) : TransferScreenContent {

    @Composable
    override fun showPlaceholder(modifier: Modifier) {
        amountInputActions.renderAmountInput(modifier)
    }

    @Composable
    override fun showTransferContent(
        directionTitle: TransferDirectionTitle,
        state: ProductFlowHolder,
        items: List<*>,
    ) {
        accountsActions.renderTransferDirection(
            directionTitle,
            state,
            items,
        )
    }
}
