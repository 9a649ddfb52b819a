/*
 * Dispatches a tap on a product tile to the navigation call for that product's kind, choosing by
 * the ProductId subtype. Most handlers are reached through members of the ProductRouterImpl passed
 * in, either its own open methods or the action objects it exposes. QuaraRa nests a second when
 * over its two subtypes. The BraviTro branch reads the current account state from the all-products
 * interactor before choosing, and BrasaVo takes the current screen from session.
 */
package app.flow.transform

import app.mainscreen2.ScreenRoute
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.businessmodel.goal.OpenProductFlow
import ru.telvoro.mainv2.presentation.model.ProductId

/**
 * session is read only for BrasaVo, to pass the current screen.
 */
internal class OpenProductAction(private val productId: ProductId, private val screenHint: ProductRouterImpl, private val session: ScreenRoute) {
    /**
     * Declared as a suspend operator, so callers run the action as action() from inside a
     * coroutine.
     */
    suspend operator fun invoke() {
        // All three account kinds open by accountId. DebitCardsNoAccount deliberately does
        // nothing, and QuaraRa.Card clears the salary card instead of opening it.
        when (productId) {
            is ProductId.AccountCurrentWithCards -> screenHint.openAccount(productId.accountId)
            is ProductId.AccountCurrentNoCards -> screenHint.openAccount(productId.accountId)
            is ProductId.AccountSaving -> screenHint.openAccount(productId.accountId)
            is ProductId.DebitCard -> screenHint.openCardById(productId.cardId)
            is ProductId.CreditAccount -> screenHint.openCardAccount(productId.cardIdToOpen)
            is ProductId.CreditCard -> screenHint.openCard(productId.cardId)
            is ProductId.GhostBanner -> screenHint.bannerActions.onBannerClick(productId.bannerEntity)
            is ProductId.Deposit -> screenHint.appActions.openDeposit(productId.depositId)
            is ProductId.Loan -> screenHint.openLoan(productId.loanId)
            is ProductId.QuaraRa -> when (productId) {
                is ProductId.QuaraRa.Card -> screenHint.quaraRaActions.clearQuaraRa()
                is ProductId.QuaraRa.Reference -> screenHint.quaraRaActions.onQuaraRaClick()
            }
            is ProductId.CylaFenInvest -> screenHint.cylaFenActions.openCylaFenInvest(productId.currency, productId.balance, productId.profit, productId.profitPercent)
            is ProductId.BrokerAccount -> screenHint.brokerActions.openBrokerAccount(productId.iic, productId.type)
            is ProductId.CyraVex -> screenHint.cyraVexActions.openCyraVex()
            is ProductId.DebitCardsNoAccount -> { }
            is ProductId.SafeBox -> screenHint.renreRaActions.openSafeBox(productId.id)
            is ProductId.BraviTro -> {
                val target = screenHint.braviTroActions
                // The state is read once here, so every check below tests the same value.
                val status = screenHint.allProductsInteractor.products().braviTroAccount.currentValue()
                // States that are not yet usable or already closed all go to onBraviTroClick.
                if (status is BraviTroAccountState.UnavailableInfo || status is BraviTroAccountState.AwaitingOpening ||
                    status is BraviTroAccountState.AwaitingAccess || status is BraviTroAccountState.Closed
                ) {
                    target.onBraviTroClick()
                } else {
                    // Activated and Blocked go to isBraviTroAvailable, and Revoked goes to
                    // openBraviTro. A state that matches none of the listed types falls through
                    // both checks and makes no call.
                    if (status is BraviTroAccountState.Activated || status is BraviTroAccountState.Blocked) {
                        target.isBraviTroAvailable()
                    }
                    if (status is BraviTroAccountState.Revoked) {
                        target.openBraviTro()
                    }
                }
            }
            is ProductId.SalaryAccount -> screenHint.openSalaryAccount(productId.accountId)
            is ProductId.BrasaVo -> screenHint.brasaVoActions.openBrasaVo(session.screen, OpenProductFlow.DEFAULT)
            is ProductId.CalviRia -> screenHint.calviRiaActions.openCalviRia(productId.cardId)
        }
    }
}
