/*
 * Loads the cashback banner for the view model's current product, or starts a subscription load,
 * depending on `id`. With id 0 it first passes `SwitchFunction(1)` to `updateState`. It then loads
 * by account id or card id and hands the result to `updateState` through `DispatchLambda2`. Next
 * it launches a follow-up coroutine and finally reports the banner type to analytics. Any other id
 * only calls `loadSubscription`.
 */
package app.accountclose.events

import accountdetails.cashback.CashbackAccountProduct
import accountdetails.cashback.CashbackCardProduct
import kotlinx.coroutines.CoroutineScope

public class CashbackLoadLambda(
    public val viewModel: CashbackBannerViewModel,
    public val id: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (id) {
            0 -> {
                val interactor = viewModel.cashbackBannerInteractor
                val cashbackProduct = viewModel.productType
                viewModel.updateState(SwitchFunction(1))
                // The `when` covers exactly the account and card product types. Account products
                // load by `accountId`; card products load by the card's `cardIdV2`.
                val entity = when (cashbackProduct) {
                    is CashbackAccountProduct -> interactor.loadBanner(cashbackProduct.accountId)
                    is CashbackCardProduct -> interactor.loadBannerForCard(cashbackProduct.card.cardIdV2)
                }
                viewModel.updateState(DispatchLambda2(0, entity, viewModel))
                viewModel.launchCoroutine(
                    StateUpdateConsumer(
                        viewModel,
                        1
                    ), ActionSuspendLambda(viewModel, null, 0)
                )
                // Tracking runs after the follow-up coroutine is launched, using the `bannerType`
                // of the entity that was just loaded.
                viewModel.analyticsTracker.trackBannerShown(cashbackProduct, entity.bannerType)
            }
            else -> {
                viewModel.galroDexActions.loadSubscription()
            }
        }
    }
}
