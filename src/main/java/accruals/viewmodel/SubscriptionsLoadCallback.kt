/*
 * Receives the result of a subscription load and turns it into the accruals screen state. On
 * success it stores the raw list on the view model and maps subscriptions and addresses into a
 * Subscriptions state. On failure it shows Loading and launches a follow-up block when the cause
 * is NoSubscriptionsException, and shows the Error state otherwise.
 */
package accruals.viewmodel

import app.account.ErrorDispatcher
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.accruals.domain.entity.SubscriptionListEntity
import ru.telvoro.accruals.domain.exception.NoSubscriptionsException
import ru.telvoro.accruals.presentation.model.AccrualsViewState
import ru.telvoro.accruals.presentation.model.AddressItemModel

// kind 0 handles a loaded subscription list, any other kind handles a loading error
internal class SubscriptionsLoadCallback(
    private val viewModel: AccrualsViewModel,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val data = p1 as SubscriptionListEntity
                // Stored before the state update, so the view model keeps the entity that the
                // shown state was built from.
                viewModel.subscriptionList = data
                // The list counts as empty only when totalCount is 0 and the content is not
                // partial, so a partial response with zero total still renders as non-empty. The
                // address section shows only when both addresses and subscriptions exist.
                viewModel.updateState(
                    AccrualsViewState.Subscriptions(
                        isEmpty = data.totalCount == 0 && !data.isPartialContent,
                        subscriptions = data.subscriptions.map(viewModel.accrualsUiStateMapper.subscriptionUiModelMapper::map),
                        isPartialContent = data.isPartialContent,
                        addresses = data.addresses.map { addressEntity ->
                            AddressItemModel(
                                id = addressEntity.id,
                                title = addressEntity.title,
                                secondaryTitle = addressEntity.detail,
                                isEmptyImageVisible = addressEntity.subscriptions.isEmpty(),
                                totalAccruals = addressEntity.totalCount,
                            )
                        },
                        isAddressSectionVisible = data.addresses.isNotEmpty() && data.subscriptions.isNotEmpty(),
                    ),
                )
            }

            else -> {
                val error = p1 as Throwable
                // Only the cause is checked, so a NoSubscriptionsException thrown directly rather
                // than wrapped takes the Error branch.
                if (error.cause is NoSubscriptionsException) {
                    viewModel.updateState(AccrualsViewState.Loading)
                    viewModel.launchCoroutine(
                        ErrorDispatcher(viewModel, 12),
                        NoSubscriptionsLambda(viewModel, null) as suspend CoroutineScope.() -> Unit,
                    )
                } else {
                    viewModel.updateState(AccrualsViewState.Error)
                }
            }
        }
    }
}
