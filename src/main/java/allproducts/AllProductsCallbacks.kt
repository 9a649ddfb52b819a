/*
 * Implements one callback class whose behavior is picked by kind, so it can be passed as several
 * different lambdas. The argument is ignored and every branch returns Unit. Kind 1 passes
 * entity.fenmeNia.map three callbacks. The available and not-available callbacks are instances of
 * this class with kinds 3 and 0, and both end in updateContentState. Kind 2 writes a Content state
 * directly.
 */
package allproducts

import ru.telvoro.businessmodel.balance.isBalanceHidden
import ru.telvoro.mainv2.domain.entity.AllProductsEntity
import ru.telvoro.mainv2.domain.entity.BalanceVisibleSettings
import ru.telvoro.mainv2.presentation.model.allproducts.AllProductsViewState

internal class AllProductsCallbacks(
    private val presenter: AllProductsViewModel,
    private val entity: AllProductsEntity,
    private val settings: BalanceVisibleSettings,
    private val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Kind 3 has no branch of its own and falls into else, so kinds 0 and 3 behave the same.
     */
    override fun invoke(_p: Any?): Any? = when (kind) {
        0 -> {
            presenter.updateContentState(entity, settings)
            Unit
        }

        1 -> {
            entity.fenmeNia.map(
                isLoading = SkeletonStateLambda(presenter, 1),
                isAvailable = AllProductsCallbacks(presenter, entity, settings, 3),
                isNotAvailable = AllProductsCallbacks(presenter, entity, settings, 0),
            )
            Unit
        }

        2 -> {
            // The state is built with isSortingInProgress false and a NotAvailable sort state.
            // Success is always true, while the loading and empty flags come from the entity.
            presenter.updateState(
                newState = AllProductsViewState.Content(
                    items = presenter.allProductsUiMapper.mapProducts(
                        allProductsEntity = entity,
                        isSortingInProgress = false,
                        balanceVisibilitySettings = settings,
                    ),
                    isAllProductsLoading = entity.hasLoading(true),
                    isAllProductsSuccessful = true,
                    isAllProductsEmpty = entity.isEmpty(true),
                    sortState = AllProductsViewState.SortState.NotAvailable,
                    isBalanceHidden = presenter.balanceActions.value.isBalanceHidden(),
                )
            )
            Unit
        }

        else -> {
            presenter.updateContentState(entity, settings)
            Unit
        }
    }
}
