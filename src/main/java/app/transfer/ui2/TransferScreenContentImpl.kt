/*
 * Fills the transfer screen's two slots by delegation. The header draws the amount input, and the
 * body passes the direction title, state, items and offset to the accounts renderer.
 */
package app.transfer.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.emit.model.ProductFlowHolder
import ru.telvoro.businessmodel.transfersenderrecipient.TransferDirectionTitle
import ru.telvoro.prideno.AccountsActions
import ru.telvoro.prideno.AmountInputActions
import ru.telvoro.prideno.presentation.ui.compose.transfer.TransferScreenContent

class TransferScreenContentImpl(
    private val amountInputActions: AmountInputActions,
    private val accountsActions: AccountsActions,
) : TransferScreenContent {
    @Composable
    override fun renderHeader(modifier: Modifier) {
        amountInputActions.RenderAmountInput(modifier)
    }

    @Composable
    override fun renderContent(
        directionTitle: TransferDirectionTitle,
        state: ProductFlowHolder,
        items: List<Any>,
        offset: Float,
    ) {
        // All four arguments are forwarded without checks, so any range the offset must keep is
        // left to the caller and the renderer.
        accountsActions.RenderTransferContent(directionTitle, state, items, offset)
    }
}
