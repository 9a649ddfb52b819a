/*
 * Maps the delivery history store state onto its view state. It copies each visibility flag, the
 * sticky-header flag and the pending scroll requests directly.
 */
package ru.telvoro.brivilix3.presentation.delivery.mapper

import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStore
import ru.telvoro.brivilix3.presentation.delivery.viewstate.DeliveryHistoryViewState

@ScreenScope
class DeliveryHistoryStateToViewState @Inject constructor() :
    (DeliveryHistoryStore.State) -> DeliveryHistoryViewState {

    override fun invoke(from: DeliveryHistoryStore.State): DeliveryHistoryViewState {
        // Messages reach the view in reverse order, so a stored list [a, b, c] is shown as [c, b,
        // a]. reversed() builds a new list and leaves the state's list untouched.
        return DeliveryHistoryViewState(
            isProgressVisible = from.progressVisible,
            isErrorVisible = from.errorVisible,
            isEmptyScreenVisible = from.emptyScreenVisible,
            isStickyHeaderActive = from.stickyHeaderActive,
            scrollRequests = from.scrollRequests,
            messages = from.messages.reversed()
        )
    }
}
