/*
 * Routes product navigation in two ways. Status results are dispatched by subtype to the matching
 * action object. Product ids are opened by awaiting the first main products snapshot, finding the
 * entity by id and handing it to an action object. openProduct does not open anything itself: it
 * gives OpenProductAction to CoroutineLauncher in a scope built from the caller's coroutine
 * context plus an exception handler. No snapshot is cached, so every lookup awaits a fresh one.
 */
package app.flow.transform

import app.cardless.flow.SwitchingFlow
import app.coroutines.CoroutineLauncher
import app.coroutines12.CoroutineScopeUtils
import app.error2.RmExceptionHandler
import app.flow.FlowUtils
import app.mainscreen2.ScreenRoute
import app.prirelix.amount.ErrorConsumer
import kotlin.coroutines.coroutineContext
import ru.telvoro.mainv2.AccountDetailsActions
import ru.telvoro.mainv2.AppActions
import ru.telvoro.mainv2.BannerActions
import ru.telvoro.mainv2.BrokerActions
import ru.telvoro.mainv2.CalviRiaActions
import ru.telvoro.mainv2.BraviTroActions
import ru.telvoro.mainv2.CyraVexActions
import ru.telvoro.mainv2.BrasaVoActions
import ru.telvoro.mainv2.LoanDetailsActions
import ru.telvoro.mainv2.CylaFenActions
import ru.telvoro.mainv2.RenreRaActions
import ru.telvoro.mainv2.SalaryAccountActions
import ru.telvoro.mainv2.QuaraRaActions
import ru.telvoro.mainv2.domain.entity.MainProductsEntity
import ru.telvoro.mainv2.domain.entity.SalaryAccountEntity
import ru.telvoro.mainv2.domain.interactor.AllProductsInteractor
import ru.telvoro.mainv2.domain.interactor.MainProductsInteractor
import ru.telvoro.mainv2.presentation.model.ProductId
import ru.telvoro.mainv2.presentation.navigation.ProductRouter

class ProductRouterImpl(
    val bannerActions: BannerActions,
    val appActions: AppActions,
    val mainProductsInteractor: MainProductsInteractor,
    val allProductsInteractor: AllProductsInteractor,
    val cylaFenActions: CylaFenActions,
    val brokerActions: BrokerActions,
    val cyraVexActions: CyraVexActions,
    val accountDetailsActions: AccountDetailsActions,
    val loanDetailsActions: LoanDetailsActions,
    val renreRaActions: RenreRaActions,
    val quaraRaActions: QuaraRaActions,
    val salaryAccountActions: SalaryAccountActions,
    val braviTroActions: BraviTroActions,
    val brasaVoActions: BrasaVoActions,
    val calviRiaActions: CalviRiaActions,
) : ProductRouter {

    override fun showStatus(statusData: ProductId.StatusData) {
        // Loan refill and credit account refill both end in the same account limit update, with
        // the same account and amount fields.
        when (statusData) {
            is ProductId.StatusData.LoanRefillStatusData -> accountDetailsActions.updateAccountLimit(
                account = statusData.account,
                amount = statusData.amount,
            )
            is ProductId.StatusData.CreditAccountRefillStatusData -> accountDetailsActions.updateAccountLimit(
                account = statusData.account,
                amount = statusData.amount,
            )
            is ProductId.StatusData.SafeBoxProlongationStatusData -> renreRaActions.openSafeBoxDetails(
                prolongationText = statusData.prolongationText,
                chatMessage = statusData.chatMessage,
            )
            is ProductId.StatusData.CalviRiaStatusData -> calviRiaActions.openCalviRiaOrder(
                cardId = statusData.cardId,
                productName = statusData.productName,
                currency = statusData.currency,
                isDigital = statusData.isDigital,
            )
        }
    }

    override suspend fun openProduct(id: ProductId, route: ScreenRoute) {
        val scope =
            CoroutineScopeUtils.createScope(coroutineContext + RmExceptionHandler(ErrorConsumer(19)))
        // The action gets the product id, this router and the route; its last argument is null.
        CoroutineLauncher.launch(scope, block = OpenProductAction(id, this, route, null))
    }

    suspend fun openAccount(id: Long) {
        val mainProducts = loadMainProducts(mainProductsInteractor)
        // first throws NoSuchElementException when no account has this id, so the id must be
        // present in the current snapshot.
        val account = mainProducts.accounts.first { it.id == id }
        appActions.openAccount(account)
    }

    suspend fun openCardAccount(cardId: Long) {
        // Zero is treated as no card, and the method returns without loading anything.
        if (cardId == 0L) return
        val mainProducts = loadMainProducts(mainProductsInteractor)
        val card = mainProducts.cards.firstOrNull { it.cardIdV2 == cardId }
        // Awaits a second snapshot and matches the card's accountId against retail accounts. If no
        // card matched, card?.accountId is null, and only an account with a null id could match.
        // For example, card 5 with accountId 12 opens retail account 12 when it exists.
        val account = loadMainProducts(mainProductsInteractor).retailAccounts.firstOrNull { it.id == card?.accountId }
        if (account != null) {
            appActions.openAccount(account)
        } else {
            // Fallback for a card with no matching retail account. openCard awaits another
            // snapshot and throws if the card id is not in it.
            openCard(cardId)
        }
    }

    suspend fun openCardById(id: Long) {
        val mainProducts = loadMainProducts(mainProductsInteractor)
        val card = mainProducts.cards.first { it.cardIdV2 == id }
        // Same lookup and call as openCard, so it throws when the id is absent.
        appActions.openCard(card, false, true)
    }

    suspend fun openLoan(loanId: String) {
        val mainProducts = loadMainProducts(mainProductsInteractor)
        // Loan ids are strings matched by equality, and first throws if none matches.
        val loan = mainProducts.loans.first { it.id == loanId }
        loanDetailsActions.priviNia(loan = loan)
    }

    suspend fun openSalaryAccount(id: Long) {
        val mainProducts = loadMainProducts(mainProductsInteractor)
        // The cast throws ClassCastException when salaryAccounts is any SalaryAccountEntity other
        // than AccountsData.
        val salaryAccounts = mainProducts.salaryAccounts as SalaryAccountEntity.AccountsData
        val account = salaryAccounts.accounts.first { it.id == id }
        salaryAccountActions.openSalaryAccount(account = account)
    }

    // Waits for the first products snapshot emitted by the interactor.
    suspend fun loadMainProducts(interactor: MainProductsInteractor): MainProductsEntity =
        FlowUtils.first(WrappedFlow(SwitchingFlow(interactor.observeMainProducts(), 24), 0)) as MainProductsEntity

    suspend fun openCard(cardId: Long) {
        val mainProducts = loadMainProducts(mainProductsInteractor)
        // Throws NoSuchElementException if no card in the snapshot has this cardIdV2.
        val card = mainProducts.cards.first { it.cardIdV2 == cardId }
        appActions.openCard(card, false, true)
    }

}
