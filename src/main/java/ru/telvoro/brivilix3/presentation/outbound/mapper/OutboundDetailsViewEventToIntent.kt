/*
 * Maps view events from the outbound details screen to store intents, one intent per recognised
 * event. Each intent carries the item, the outbound id and keys, or the external id and action
 * block where the event has them.
 */
package ru.telvoro.brivilix3.presentation.outbound.mapper

import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.presentation.outbound.store.OutboundDetailsStore
import ru.telvoro.brivilix3.presentation.outbound.viewevent.OutboundDetailsViewEvent

@ScreenScope
class OutboundDetailsViewEventToIntent
@Inject
constructor() : (MviView.ViewEvent) -> OutboundDetailsStore.Intent? {

    // Any event not matched below, including events from other screens, yields null, meaning no
    // intent reaches the store.
    override fun invoke(
        event: MviView.ViewEvent
    ): OutboundDetailsStore.Intent? =
        when (event) {
            is OutboundDetailsViewEvent.ItemClicked ->
                OutboundDetailsStore.Intent.HandleItemClick(event.item)
            is OutboundDetailsViewEvent.ItemLongClicked ->
                OutboundDetailsStore.Intent.HandleItemLongClick(event.item)
            is OutboundDetailsViewEvent.CopyOutboundClicked ->
                OutboundDetailsStore.Intent.CopySelection
            is OutboundDetailsViewEvent.CopyCancelClicked ->
                OutboundDetailsStore.Intent.CancelCopyMode
            is OutboundDetailsViewEvent.ShowNewBlocksClicked ->
                OutboundDetailsStore.Intent.RefreshBlocks(event.outboundId, event.keys)
            is OutboundDetailsViewEvent.OutboundButtonClicked -> {
                // The external id and action block are passed by position, so their order must
                // match the parameters of HandleButtonClick.
                OutboundDetailsStore.Intent.HandleButtonClick(
                    event.externalId,
                    event.actionBlock
                )
            }
            is OutboundDetailsViewEvent.BackButtonClicked -> {
                OutboundDetailsStore.Intent.HandleBackButtonClick
            }

            else -> null
        }
}
