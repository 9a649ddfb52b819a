/*
 * Toggles a product's favorite status and reports the outcome through the router. The ProductId
 * subtype chooses which MainProductsCacheActions call runs and which id field it gets. That call
 * is suspended on, and its Boolean result chooses the message shown afterwards. BraviTro instead
 * reads the current products through the presenter's interactor and may open a deep link. The
 * presenter supplies the router, quaraRaActions and allProductsInteractor.
 */
package allproducts

import app.mainv2.MainV2Strings
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.mainv2.MainProductsCacheActions
import ru.telvoro.mainv2.presentation.model.ProductId

/**
 * The product id is fixed at construction, so each instance toggles exactly one product.
 */
internal class FavoriteToggleAction(
    private val productId: ProductId,
    private val actions: MainProductsCacheActions,
    private val presenter: AllProductsViewModel,
) {

    /**
     * Suspends until the chosen action returns, so the message is shown only after the action
     * finishes. If the action throws, the exception propagates and no message is shown.
     */
    suspend operator fun invoke() {
        // The router is read once here and reused by every branch.
        val router = presenter.router
        // Each branch asks its action for a Boolean and shows the added message for true and the
        // removed message for false. BraviTro is the exception. ProductId types not listed
        // here do nothing.
        when (val await = productId) {
            is ProductId.AccountCurrentWithCards -> {
                // AccountCurrentWithCards, AccountCurrentNoCards and AccountSaving all call
                // fetchCard with accountId, so they share one path in the cache actions.
                val favorite = actions.fetchCard(await.accountId)
                router.openPage(
                    if (favorite) MainV2Strings.main_v2_favorite_added else MainV2Strings.main_v2_favorite_removed
                )
            }

            is ProductId.AccountCurrentNoCards -> {
                val favorite = actions.fetchCard(await.accountId)
                router.openPage(
                    if (favorite) MainV2Strings.main_v2_favorite_added else MainV2Strings.main_v2_favorite_removed
                )
            }

            is ProductId.AccountSaving -> {
                val favorite = actions.fetchCard(await.accountId)
                router.openPage(
                    if (favorite) MainV2Strings.main_v2_favorite_added else MainV2Strings.main_v2_favorite_removed
                )
            }

            is ProductId.DebitCard -> {
                // DebitCard is keyed by its oldId here.
                val favorite = actions.fetchOffer(await.oldId)
                router.openPage(
                    if (favorite) MainV2Strings.main_v2_favorite_added else MainV2Strings.main_v2_favorite_removed
                )
            }

            is ProductId.Deposit -> {
                val favorite = actions.fetchLoan(await.depositId)
                router.openPage(
                    if (favorite) MainV2Strings.main_v2_favorite_added else MainV2Strings.main_v2_favorite_removed
                )
            }

            is ProductId.Loan -> {
                val favorite = actions.fetchBySearch(await.loanId)
                router.openPage(
                    if (favorite) MainV2Strings.main_v2_favorite_added else MainV2Strings.main_v2_favorite_removed
                )
            }

            is ProductId.BrokerAccount -> {
                val favorite = actions.fetchByTag(await.iic)
                router.openPage(
                    if (favorite) MainV2Strings.main_v2_favorite_added else MainV2Strings.main_v2_favorite_removed
                )
            }

            is ProductId.CylaFenInvest -> {
                // CylaFenInvest and CyraVex pass no id, so the result does not depend
                // on the specific product.
                val favorite = actions.fetchOffers()
                router.openPage(
                    if (favorite) MainV2Strings.main_v2_favorite_added else MainV2Strings.main_v2_favorite_removed
                )
            }

            is ProductId.DebitCardsNoAccount -> {
                // The id's own isFavorite flag and its list of oldIds go to saveProducts. The
                // message follows the returned value, not that flag.
                val favorite = actions.saveProducts(await.oldIds, await.isFavorite)
                router.openPage(
                    if (favorite) MainV2Strings.main_v2_favorite_added else MainV2Strings.main_v2_favorite_removed
                )
            }

            is ProductId.CreditAccount -> {
                // An accountId of 0L selects the list path. For example, accountId 42 calls
                // fetchSafeBox(42), while accountId 0 calls saveProducts with oldIds and
                // isFavorite, the same call DebitCardsNoAccount uses.
                val favorite = if (await.accountId != 0L) {
                    actions.fetchSafeBox(await.accountId)
                } else {
                    val saveFavorite = actions.saveProducts(await.oldIds, await.isFavorite)
                    saveFavorite
                }
                router.openPage(
                    if (favorite) MainV2Strings.main_v2_favorite_added else MainV2Strings.main_v2_favorite_removed
                )
            }

            is ProductId.CyraVex -> {
                val favorite = actions.fetchFavorites()
                router.openPage(
                    if (favorite) MainV2Strings.main_v2_favorite_added else MainV2Strings.main_v2_favorite_removed
                )
            }

            is ProductId.QuaraRa -> {
                // QuaraRa is the only product handled through quaraRaActions rather than the
                // cache actions.
                val favorite = presenter.quaraRaActions.openQuaraRa()
                router.openPage(
                    if (favorite) MainV2Strings.main_v2_favorite_added else MainV2Strings.main_v2_favorite_removed
                )
            }

            is ProductId.SafeBox -> {
                // SafeBox passes its id to fetchByPage, while fetchSafeBox is reached only through
                // CreditAccount.
                val favorite = actions.fetchByPage(await.id)
                router.openPage(
                    if (favorite) MainV2Strings.main_v2_favorite_added else MainV2Strings.main_v2_favorite_removed
                )
            }

            is ProductId.BraviTro -> {
                // BraviTro never shows a favorite message. Only an Activated account with a
                // non-null wallet id opens that id and shows the copied message. Any other state,
                // or a missing id, returns silently.
                val braviTroAccount = presenter.allProductsInteractor.getCurrentProducts().braviTroAccount
                // The safe cast turns any non-Activated state into null, which leads to the silent
                // return below.
                val braviTroAccountState = braviTroAccount.getData() as? BraviTroAccountState.Activated
                if (braviTroAccountState != null) {
                    val cbClientWalletId = braviTroAccountState.cbClientWalletId
                    if (cbClientWalletId != null) {
                        // The wallet id goes to openDeepLink first, and the copied message
                        // follows.
                        router.openDeepLink(cbClientWalletId)
                        router.openPage(MainV2Strings.main_v2_digital_ruble_wallet_id_copied)
                        return
                    }
                    return
                }
                return
            }

            is ProductId.SalaryAccount -> {
                // SalaryAccount calls fetchProductDetails with accountId, not fetchCard as the
                // other account types do.
                val favorite = actions.fetchProductDetails(await.accountId)
                router.openPage(
                    if (favorite) MainV2Strings.main_v2_favorite_added else MainV2Strings.main_v2_favorite_removed
                )
            }

            is ProductId.BrasaVo -> {
                // BrasaVo and CalviRia each pass their own id field, brasaVoId and cardId, to
                // fetchByCategory and fetchByQuery.
                val favorite = actions.fetchByCategory(await.brasaVoId)
                router.openPage(
                    if (favorite) MainV2Strings.main_v2_favorite_added else MainV2Strings.main_v2_favorite_removed
                )
            }

            is ProductId.CalviRia -> {
                val favorite = actions.fetchByQuery(await.cardId)
                router.openPage(
                    if (favorite) MainV2Strings.main_v2_favorite_added else MainV2Strings.main_v2_favorite_removed
                )
            }

            else -> {}
        }
    }
}
