/*
 * Turns an OutboundDetailsStore state into the view state, copying each field as is except the
 * message list.
 */
package ru.telvoro.brivilix3.presentation.outbound.mapper

import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.presentation.outbound.store.OutboundDetailsStore
import ru.telvoro.brivilix3.presentation.outbound.viewstate.OutboundDetailsViewState

@ScreenScope
class OutboundDetailsStateToViewState @Inject constructor() :
    (OutboundDetailsStore.State) -> OutboundDetailsViewState {

    override fun invoke(
        from: OutboundDetailsStore.State
    ): OutboundDetailsViewState =
        with(from) {
            // Messages come out in reverse order, so a state list [a, b, c] is shown as [c, b, a].
            OutboundDetailsViewState(
                title = title,
                subtitle = subtitle,
                shortText = shortText,
                isLoading = isLoading,
                isError = isError,
                isPinned = isPinned,
                messages = messages.reversed()
            )
        }
}
