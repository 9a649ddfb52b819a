/*
 * Implements TransfersActions by passing each request to a transfers, top-up or exchange API that
 * is looked up at call time. The arguments are wrapped in that API's screen params, so the class
 * keeps no state.
 */
package app.bridge3

import app.a2a.ExchangeEntryPoint
import ru.telvoro.accountdetailsv2.TransfersActions
import ru.telvoro.accounttransfers.presentation.model.AccountTransfersScreenParams
import ru.telvoro.accounttransfers.presentation.model.topup.RalbeLioScreenParams
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity

class AccountTransfersActionsImpl : TransfersActions {

    /**
     * Opens transfers limited to the Transfer group. openTransferFromAccount differs only in
     * passing the Payment group, and both are tagged "account_details" with the payment banner
     * point.
     */
    override fun openTransfer(account: Account) {
        AccountDetailsRouter.accountTransfersApi().openTransfers(
            AccountTransfersScreenParams(
                account,
                setOf(AccountTransfersScreenParams.TransferGroupType.Transfer), "account_details", BannerDisplayPointEntity.PAYMENT_S_BANNER)
        )
    }

    override fun openTransferFromAccount(account: Account) {
        AccountDetailsRouter.accountTransfersApi().openTransfers(
            AccountTransfersScreenParams(
                account,
                setOf(AccountTransfersScreenParams.TransferGroupType.Payment), "account_details", BannerDisplayPointEntity.PAYMENT_S_BANNER)
        )
    }

    /**
     * Opens top-up with no preset amount and passes the caller's entry point string through
     * unchanged.
     */
    override fun openTransferToCard(l: Long, entryPointToAccount: String) {
        AccountDetailsRouter.accountTransfersApi().openTopUp(
            RalbeLioScreenParams(
                l,
                amount = null,
                entryPoint = entryPointToAccount,
                bannerDisplayPoint = BannerDisplayPointEntity.DEBIT_TOPUP_POPUP
            )
        )
    }

    /**
     * Both nullable ids go to the exchange as given, and the amount starts at 0.0 rather than
     * null.
     */
    override fun openTransferBetween(l: Long?, l2: Long?) {
        val component = A2AApiProvider.a2aApi()
        component.openExchange(
            l,
            l2,
            amount = 0.0,
            entryPoint = ExchangeEntryPoint.ACCOUNT_DETAILS_EXCHANGE
        )
    }
}
