/*
 * Lists, as a sealed set of MVI view events, every user action the outbound details screen can
 * report; object events carry no data, class events carry an item or identifiers.
 */
package ru.telvoro.brivilix3.presentation.outbound.viewevent

import ru.telvoro.brivilix3.domain.model.BusinessActionBlock
import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.framework.base.MviView

sealed class OutboundDetailsViewEvent : MviView.ViewEvent {
    data object BackButtonClicked : OutboundDetailsViewEvent()

    data object CopyCancelClicked : OutboundDetailsViewEvent()

    data object CopyOutboundClicked : OutboundDetailsViewEvent()

    /**
     * Typed to the Outbound subtype, so taps on other ChatsContentItem kinds in the state's
     * messages list cannot be sent through this event.
     */
    data class ItemClicked(val item: ChatsContentItem.Outbound) : OutboundDetailsViewEvent()

    data class ItemLongClicked(val item: ChatsContentItem.Outbound) : OutboundDetailsViewEvent()

    data class OutboundButtonClicked(
        val externalId: String,
        val actionBlock: BusinessActionBlock,
    ) : OutboundDetailsViewEvent()

    data class ShowNewBlocksClicked(
        val outboundId: Long,
        val keys: List<String>,
    ) : OutboundDetailsViewEvent()
}
