/*
 * User actions from the quick actions screen: a click on a static destination, a click on an
 * action carrying its deep link and key, and closing the tooltip.
 */
package ru.telvoro.quickactions.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.quickactions.domain.entity.DestinationId

public sealed interface QuickActionsEvent : CoreViewEvent {
    public data class StaticActionClick(val id: DestinationId) : QuickActionsEvent

    public data class ActionClick(val deepLink: String, val actionKey: String) : QuickActionsEvent

    public data object CloseTooltip : QuickActionsEvent
}
