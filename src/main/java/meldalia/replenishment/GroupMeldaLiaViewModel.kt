/*
 * Drives the screen that lists replenishment groups for a fixed set of products. Resume and retry
 * events post those products to the repository, keep the returned group in a field and publish it
 * as the loaded state. Group clicks route either to the product list or, for rounding groups, to
 * their own screen. Load failures replace the state with an error state through the coroutine's
 * error handler. The cached group only decides whether resuming shows the loader again.
 */
package meldalia.replenishment

import ru.telvoro.meldalia.domain.entity.GroupReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.GroupReplenishmentsEntity
import ru.telvoro.meldalia.domain.entity.ReplenishmentType
import ru.telvoro.meldalia.domain.repo.MeldaLiaRepository
import ru.telvoro.meldalia.presentation.model.ProductModel
import ru.telvoro.meldalia.presentation.model.ProductsParams
import ru.telvoro.meldalia.presentation.model.group.GroupMeldaLiaEvent
import ru.telvoro.meldalia.presentation.model.group.GroupMeldaLiaState
import ru.telvoro.meldalia.presentation.model.rounding.RoundingReplenishmentScreenParams
import ru.telvoro.meldalia.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class GroupMeldaLiaViewModel(
    private val products: ArrayList<ProductModel>,
    private val router: Router,
    private val repository: MeldaLiaRepository
) : BaseViewModel<GroupMeldaLiaState, GroupMeldaLiaEvent>(initialState = GroupMeldaLiaState.Loading) {

    /**
     * Null until the first successful load; afterwards it keeps the last returned group, so later
     * resumes refresh without showing the loader.
     */
    private var group: GroupReplenishmentsEntity? = null

    override fun perform(viewEvent: GroupMeldaLiaEvent) {
        when (viewEvent) {
            GroupMeldaLiaEvent.OnResumed -> {
                // Show the loader only when nothing has been loaded yet
                if (group == null) {
                    updateState {
                        GroupMeldaLiaState.Loading
                    }
                }
                // Every resume reloads, even after a successful load, and a failure switches to
                // the error state even when loaded data was already on screen.
                launchCoroutine(onError = {
                    updateState {
                        GroupMeldaLiaState.LoadingError
                    }
                }) {
                    group =
                        repository.saveGroupReplenishment(
                            GroupReplenishmentRequestEntity(
                                products = products.map {
                                    GroupReplenishmentRequestEntity.Product(
                                        id = it.productId,
                                        type = it.productType,
                                    )
                                },
                            )
                        )
                    // requireNotNull throws if the repository returned null, and that exception
                    // surfaces through the coroutine's error handling like any other load failure.
                    updateState {
                        GroupMeldaLiaState.Loaded(
                            groupReplenishmentsEntity = requireNotNull(group),
                        )
                    }
                }
            }
            // Unlike resume, retry always shows the loader first, whatever was loaded before; the
            // request sent is the same.
            GroupMeldaLiaEvent.RetryClick -> {
                updateState {
                    GroupMeldaLiaState.Loading
                }
                launchCoroutine(onError = {
                    updateState {
                        GroupMeldaLiaState.LoadingError
                    }
                }) {
                    group =
                        repository.saveGroupReplenishment(
                            GroupReplenishmentRequestEntity(
                                products = products.map {
                                    GroupReplenishmentRequestEntity.Product(
                                        id = it.productId,
                                        type = it.productType,
                                    )
                                },
                            )
                        )
                    updateState {
                        GroupMeldaLiaState.Loaded(
                            groupReplenishmentsEntity = requireNotNull(group),
                        )
                    }
                }
            }
            is GroupMeldaLiaEvent.ReplenishmentGroupClick ->
                if (viewEvent.group.type != ReplenishmentType.ROUNDING) {
                    // Non-rounding groups open the product list with all of the group's
                    // replenishments and every product this screen was created with.
                    router.openProducts(
                        ProductsParams(
                            type = viewEvent.group.type,
                            replenishments = viewEvent.group.replenishments,
                            feeProducts = products,
                        )
                    )
                } else {
                    // Prefer the active replenishment, fall back to the first one
                    val replenishment = viewEvent.group.replenishments.firstOrNull {
                        it.isActive
                    } ?: viewEvent.group.replenishments.first()
                    router.openRoundingReplenishment(
                        RoundingReplenishmentScreenParams(
                            replenishmentId = replenishment.id,
                            productId = replenishment.productId.toLongOrNull() ?: 0L,
                        )
                    )
                }
        }
    }
}
