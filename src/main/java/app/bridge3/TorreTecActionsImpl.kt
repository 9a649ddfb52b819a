/*
 * Implements TorreTecActions by forwarding the transfer form to the transfer sender-recipient API
 * from TorreTecComponentHolder, and by returning new amount-input actions.
 */
package app.bridge3

import androidx.compose.runtime.Composable
import app.calculator3.TorreTecComponentHolder
import app.emit.model.ProductFlowHolder
import app.util2.ListFormatter
import ru.telvoro.businessmodel.transfersenderrecipient.TransferDirectionTitle
import ru.telvoro.velsavel.TorreTecActions

class TorreTecActionsImpl(
    val delegate: MediatorRegistrar
) : TorreTecActions {
    @Composable
    override fun TransferForm(directionTitle: TransferDirectionTitle, state: ProductFlowHolder, items: ListFormatter) {
        // The API is fetched again on every call, and the three arguments are passed on in the
        // order received, followed by the constant 132.
        TorreTecComponentHolder.getTransferSenderRecipientApi().TransferDirection(
            directionTitle, state, items, 132
        )
    }

    /**
     * Builds a new instance on every call; nothing is cached.
     */
    override fun getAmountInputActions(): AmountInputActionsImpl {
        return AmountInputActionsImpl()
    }
}
