/*
 * Supplies the transfer module's TorreTec actions. It renders the sender/recipient direction title
 * through the API that AppMediator5 looks up for the provider this bridge holds.
 */
package app.bridge3

import androidx.compose.runtime.Composable
import app.emit.model.ProductFlowHolder
import app.util2.ListFormatter
import ru.telvoro.a2a.TorreTecActions
import ru.telvoro.businessmodel.transfersenderrecipient.TransferDirectionTitle

class TorreTecBridge(@JvmField val provider: AppMediator5) : TorreTecActions {

    /**
     * This is a getter, not a stored property, so every read builds a new AmountInputBridge and no
     * form state is kept between reads.
     */
    override val formState: AmountInputBridge get() { return AmountInputBridge() }

    @Composable
    override fun renderTransferDirectionTitle(
        directionTitle: TransferDirectionTitle?,
        state: ProductFlowHolder,
        items: ListFormatter<*>
    ) {
        AppMediator5
            .getTransferSenderRecipientApi(provider)
            .renderDirection(
                direction = directionTitle,
                selectedSelfAccount = state,
                formatter = items,
                132
            )
    }
}
