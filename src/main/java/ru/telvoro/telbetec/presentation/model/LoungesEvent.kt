/*
 * Closed set of lounges-screen user actions reported as CoreViewEvent values, letting a handler
 * match them exhaustively with when.
 */
package ru.telvoro.telbetec.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.telbetec.domain.entity.LoungeEntity

internal sealed interface LoungesEvent : CoreViewEvent {
    /**
     * Only event with a payload, the chosen history visit; the rest are data object singletons.
     */
    data class RefundClick(val entity: LoungeEntity.HistoryEntity.VisitEntity) :
        LoungesEvent

    data object BackClick : LoungesEvent

    data object LimitsInfoClick : LoungesEvent

    data object RestaurantsDetailsClick : LoungesEvent

    data object LoungesDetailsClick : LoungesEvent

    data object RetryClick : LoungesEvent

    data object HistoryRetryClick : LoungesEvent

    data object AllHistoryClick : LoungesEvent

    data object ChooseRefundClick : LoungesEvent

    data object FindOperationClick : LoungesEvent
}
