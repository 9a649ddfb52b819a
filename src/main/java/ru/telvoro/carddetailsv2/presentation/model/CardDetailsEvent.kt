/*
 * Sealed CoreViewEvent hierarchy of user and lifecycle inputs for the card details screen, so an
 * exhaustive when over it must handle every case listed here.
 */
package ru.telvoro.carddetailsv2.presentation.model

import ru.telvoro.carddetailsv2.domain.entity.CardDetailsScreenTooltip
import ru.telvoro.carddetailsv2.presentation.model.widgets.actionsWidget.ActionButton
import ru.telvoro.carddetailsv2.presentation.model.widgets.quickActionsWidget.QuickActionButton
import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface CardDetailsEvent : CoreViewEvent {
    data class OnActionButtonClick(
        val action: ActionButton,
    ) : CardDetailsEvent
    data class OnQuickActionsClick(
        val action: QuickActionButton,
    ) : CardDetailsEvent
    /**
     * Passes the screen's androidx Lifecycle so a receiver can scope work to it.
     */
    data class CardDetailsScreenContentCreated(
        val lifecycle: androidx.lifecycle.Lifecycle,
    ) : CardDetailsEvent
    data object OnBackClick : CardDetailsEvent
    data object OnSetPinClick : CardDetailsEvent
    /**
     * The flag tells the handler whether a fraud operation is involved when the blocking banner
     * button is pressed.
     */
    data class CardBlockingBannerButtonClick(
        val hasFraudOperation: Boolean
    ) : CardDetailsEvent
    data object OnRefresh : CardDetailsEvent
    data class OnTooltipDismissed(val tooltip: CardDetailsScreenTooltip) : CardDetailsEvent
    data class BottomSheetVisibilityChanged(val isVisible: Boolean) : CardDetailsEvent
    /**
     * A payload-free object, so no result data from the MelriRen flow travels with this event.
     */
    data object MelriRenResultOk : CardDetailsEvent
}
