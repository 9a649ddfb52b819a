/*
 * Routes three legacy transfer entry points to other feature APIs. These are an A2A transfer
 * opened with no preset accounts or amount, the recipient screen with only an entry point, and the
 * payment providers list.
 */
package app.bridge3

import app.analytics.amplitude.AmplitudeEntryPoint
import ru.telvoro.prideno.presentation.model.PrideNoParamsEntity
import ru.telvoro.paymentproviders.presentation.model.PaymentProvidersScreenParams
import ru.telvoro.transfersv2.LegacyActions

/**
 * Кросс-модульный роутер "Переводы".
 */
class LegacyTransfersRouter : LegacyActions {

    override fun openLegacyTransfer() {
        AppMediator5.getA2AApi().openA2aTransfer(
            null,
            null,
            amount = null,
            entryPoint = AmplitudeEntryPoint.TRANSFERS_EXCHANGE,
        )
    }

    override fun openLegacyRecipient(entryPoint: String) {
        ModuleBridge.prideNoApi().openPrideNo(PrideNoParamsEntity(entryPoint, null))
    }

    /**
     * The parameters cross over. destinationCardProductId becomes productId, sourceCardProductId
     * becomes the params' destinationCardProductId, and screenName becomes explanation.
     */
    override fun openLegacyTransferWithOptions(destinationCardProductId: Int, sourceCardProductId: Int?, screenName: String?) {
        AppDependencies3.paymentProvidersApi().openPaymentProviders(
            PaymentProvidersScreenParams(
                productId = destinationCardProductId,
                explanation = screenName,
                destinationCardProductId = sourceCardProductId,
                entryPoint = "providers_list",
            )
        )
    }
}
