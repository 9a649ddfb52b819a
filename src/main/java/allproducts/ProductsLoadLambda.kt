/*
 * Runs one of two loading actions for the all-products view model, chosen by mode. Mode 0 collects
 * the in-memory cache state into ShowAwardsAvailability in the given scope. Any other mode unpacks
 * a products and balance-settings pair and subscribes to the main products with an auth action and
 * two ActionCallback handlers.
 */
package allproducts

import kotlin.Pair
import app.flow.FlowUtils
import app.flow.CollectingFlow
import lambdas.ShowAwardsAvailability
import ru.telvoro.mainv2.domain.entity.AllProductsEntity
import ru.telvoro.mainv2.domain.entity.BalanceVisibleSettings
import ru.telvoro.mainv2.domain.interactor.ClearInMemoryCacheUseCase
import kotlinx.coroutines.CoroutineScope

internal class ProductsLoadLambda(
    private val mode: Int,
    private val value: Any,
    private val viewModel: AllProductsViewModel,
) : () -> Unit {

    override fun invoke() {
        // mode 0: value is the scope to collect cache updates in; otherwise a pair of products and balance settings
        when (mode) {
            // If value is not a CoroutineScope, this cast throws ClassCastException before
            // anything is collected.
            0 -> (value as CoroutineScope).let { scope ->
                FlowUtils.collectIn(
                    CollectingFlow(
                        com.bumptech.glide.c_2.x(
                            viewModel.clearInMemoryCacheUseCase.getCacheState(),
                            ClearInMemoryCacheUseCase.DEFAULT_DELAY,
                        ),
                        ShowAwardsAvailability(viewModel, 22),
                        1,
                    ),
                    scope,
                )
            }
            else -> (value as Pair<*, *>).let { pair ->
                (pair.first as AllProductsEntity).let { product ->
                    (pair.second as BalanceVisibleSettings).let { balanceSettings ->
                        product.mainProducts.subscribe(
                            AuthAction(viewModel, 0),
                            ActionCallback(viewModel, product, balanceSettings, 1),
                            ActionCallback(viewModel, product, balanceSettings, 2),
                        )
                    }
                }
            }
        }
    }
}
