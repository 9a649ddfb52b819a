/*
 * Routes legacy account-transfer callbacks to two screens: choosing an account opens PrideNo, and
 * a sent transfer opens the payment providers screen.
 */
package app.bridge3

import ru.telvoro.accounttransfers.LegacyActions
import ru.telvoro.prideno.presentation.model.PrideNoParamsEntity
import ru.telvoro.paymentproviders.presentation.model.PaymentProvidersScreenParams

class LegacyPaymentActions : LegacyActions {

    override fun onLegacyAccountSelected(accountId: Long, entryPoint: String) {
        // PrideNoParamsEntity takes the entry point before the account id, the reverse of this
        // method's parameter order.
        ModuleBridge.getPrideNoApi().openPrideNo(PrideNoParamsEntity(entryPoint, accountId))
    }

    override fun onLegacyTransferSent(
        source: Int,
        srcAccountId: Long,
        dstAccountId: Long,
        title: String,
        amount: String
    ) {
        // The account ids and title are passed through unchanged, with source first.
        AppDependencies3.paymentProvidersApi().openPaymentProviders(PaymentProvidersScreenParams(source, title, 0, srcAccountId, dstAccountId, amount))
    }
}
