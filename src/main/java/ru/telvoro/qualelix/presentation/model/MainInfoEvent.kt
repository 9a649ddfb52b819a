/*
 * Defines the closed set of user actions sent as CoreViewEvent, so a when over MainInfoEvent can
 * be exhaustive; actions without data are singletons, while page changes and gift taps carry their
 * payload.
 */
package ru.telvoro.qualelix.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.qualelix.domain.entity.AvailableGiftEntity
import ru.telvoro.qualelix.domain.entity.ReceivedGiftEntity

sealed interface MainInfoEvent : CoreViewEvent {
    data object BackClick : MainInfoEvent
    data object DescriptionClick : MainInfoEvent
    data object InfoClick : MainInfoEvent
    data object BalanceClick : MainInfoEvent
    data object HowToGetCrystalsClick : MainInfoEvent
    data object BalanceTooltipCloseClick : MainInfoEvent
    data object RefreshClick : MainInfoEvent
    /**
     * Carries the selected page index as given, with no range check here.
     */
    data class GiftsSegmentPageChange(val page: Int) : MainInfoEvent

    data class AvailableGiftClick(val gift: AvailableGiftEntity) : MainInfoEvent
    data class ReceivedGiftClick(val gift: ReceivedGiftEntity) : MainInfoEvent
}
