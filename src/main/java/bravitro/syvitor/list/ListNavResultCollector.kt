/*
 * Applies the results that come back from the order screen to the list view model. A view result
 * shows a cancellation message when the order is no longer active, then puts the updated order
 * into the matching internal or external list of the current content. A create result shows a
 * success message and reloads the whole list. It reads and writes the view model's router,
 * resource manager and state directly.
 */
package bravitro.syvitor.list

import app.bravitro.transfers.DaldeVanStringIds
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.daldevan.presentation.model.NavResult
import ru.telvoro.daldevan.presentation.model.list.ListState

class ListNavResultCollector(
    private val viewModel: ListViewModel
) : FlowCollector<NavResult> {

    override suspend fun emit(value: NavResult) {
        when (value) {
            is NavResult.ViewResult -> {
                val order = value.item
                if (!order.isActive) {
                    viewModel.router.openContact(
                        viewModel.resourceManager.getString(DaldeVanStringIds.daldevan_success_canceled)
                    )
                }

                // Replace the changed order in the list it belongs to
                val content = viewModel.stateData as ListState.Content
                // The state must already be Content here; only the list that matches
                // order.isInternal gets the new order, and the other list comes back unchanged.
                viewModel.stateData = content.copy(
                    data = content.data.copy(
                        internal = viewModel.replaceOrderInList(content.data.internal, order, order.isInternal),
                        external = viewModel.replaceOrderInList(content.data.external, order, !order.isInternal)
                    )
                )
            }
            NavResult.CreateResult -> {
                viewModel.router.openContact(
                    payload = viewModel.resourceManager.getString(DaldeVanStringIds.daldevan_success_created)
                )

                // A newly created order is not in the current list yet, so the state goes back to
                // Loading and the whole list is fetched again.
                viewModel.updateState(ListState.Loading)
                viewModel.launchCoroutine(viewModel.errorConsumer) {
                    viewModel.loadListContent()
                }
            }
        }
    }
}
