/*
 * Routes card-details navigation to other feature modules: transfers, account transfers, account
 * details, top-up and A2A. Each method first reads a ServiceLocator2 property and discards its
 * Java class, so only the getter's run matters. It then gets the target API from a holder and
 * calls one open method, mostly with fixed entry-point and banner values.
 */
package app.bridge3

import accounttransfers3.AccountTransfersComponentHolder
import app.analytics.amplitude.AmplitudeEntryPoint
import app.dorvidor.BrimeMexHolder
import accountdetails.tracking.AnalyticsScreen
import ru.telvoro.accounttransfers.presentation.model.AccountTransfersScreenParams
import ru.telvoro.accounttransfers.presentation.model.topup.RalbeLioScreenParams
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.ccdetails.di.AppActions

public class AppActionsImpl5 : AppActions {
    override fun openTransfer() {
        ServiceLocator2.solmeLin.javaClass
        // Opens transfers with a null first argument and the fixed "card_details" source.
        AppDependencies12.getSolmeLinApi().openTransfer(null, "card_details")
    }

    override fun openAccountTransfers(account: Account, categoryId: Long) {
        ServiceLocator2.accountTransfers.javaClass
        // Limits the screen to the Transfer group and uses the payment banner point; the account
        // and category come from the caller.
        AccountTransfersComponentHolder.INSTANCE.getAccountTransfersComponent().getAccountTransfersApi().openTransfers(
            data = AccountTransfersScreenParams(
                account = account,
                transferGroupTypes = setOf(element = AccountTransfersScreenParams.TransferGroupType.Transfer),
                entryPoint = "card_details",
                bannerDisplayPoint = BannerDisplayPointEntity.PAYMENT_S_BANNER,
                categoryId = categoryId
            )
        )
    }

    override fun openAccountDetails(account: Account) {
        ServiceLocator2.brimeMex.javaClass
        BrimeMexHolder
            .getBrimeMexComponent2()
            .getAccountDetailsApi()
            .openAccountDetails(account = account, screen = AnalyticsScreen.CARD)
    }

    override fun openTopUp(categoryId: Long, transactionId: Long, entryPoint: String) {
        ServiceLocator2.accountTransfers.javaClass
        // Unlike the other methods, the entry point comes from the caller. transferAmount is left
        // null and the debit top-up popup banner point is used.
        AccountTransfersComponentHolder.INSTANCE.getAccountTransfersComponent().getAccountTransfersApi()
            .openTopUp(
                data = RalbeLioScreenParams(
                    id = categoryId,
                    debitTransactionId = transactionId,
                    transferAmount = null,
                    entryPoint = entryPoint,
                    bannerDisplayPoint = BannerDisplayPointEntity.DEBIT_TOPUP_POPUP
                )
            )
    }

    override fun openA2ATransfer(debitTransactionId: Long) {
        ServiceLocator2.a2a.javaClass
        // Tagged with the card-info entry point.
        AppMediator5.getA2AApi().openA2A(
            debitTransactionId = debitTransactionId,
            entryPoint = AmplitudeEntryPoint.CARD_INFO
        )
    }
}
