/*
 * Opens two legacy flows from account details: a transfer screen given the account to exclude, and
 * the payment providers screen prefilled with an amount and account.
 */
package app.bridge3

import ru.telvoro.brimemex.LegacyActions
import ru.telvoro.prideno.presentation.model.PrideNoParamsEntity
import ru.telvoro.paymentproviders.presentation.model.PaymentProvidersScreenParams

class LegacyAccountActionsAdapter : LegacyActions {

    override fun openLegacyTransfer(
        accountId: Long,
        entryPoint: String,
    ) {
        // accountId is passed as excludeAccountId, and entryPoint is forwarded unchanged.
        PrideNoNavigator.prideNoApi()
            .openPrideNo(
                PrideNoParamsEntity(
                    entryPoint = entryPoint,
                    excludeAccountId = accountId
                )
            )
    }

    override fun sendLegacyPayment(
        amount: Long,
        accountId: Long,
        transactionTypeUid: Int,
        title: String,
    ) {
        // Arguments are positional: transaction type, title, a constant 0, amount, account id and
        // the account_detail source. Swapping amount and accountId would still compile because
        // both are Long, so keep this order.
        AppDependencies3.paymentProvidersApi()
            .openPaymentProviders(
                PaymentProvidersScreenParams(
                    transactionTypeUid,
                    title,
                    0,
                    amount,
                    accountId,
                    "account_detail"
                )
            )
    }
}
