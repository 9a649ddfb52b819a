/*
 * Leaves the invoices screen when any entry in the set removes the subscription it was opened for.
 * An empty set, or one with only other entries, does nothing.
 */
package accruals.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.accruals.domain.entity.RemoveAccrualsEntity

class SubscriptionRemovalCollector(private val viewModel: A3InvoicesViewModel) :
    FlowCollector<Set<RemoveAccrualsEntity>> {
    override suspend fun emit(value: Set<RemoveAccrualsEntity>) {
        if (value.any {
                it is RemoveAccrualsEntity.RemoveSubscriptionEntity && it.subscriptionId ==
                        viewModel.initialParamsEntity.subscriptionId
            })
            viewModel.router.goBack()
    }
}
