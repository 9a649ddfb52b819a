/*
 * User actions on the history screen, delivered as CoreViewEvent values.
 */
package ru.telvoro.telbetec.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.telbetec.domain.entity.LoungeEntity

interface HistoryEvent : CoreViewEvent {

    /**
     * Carries the lounge visit whose refund action was tapped.
     */
    data class RefundOperationClick(val visitEntity: LoungeEntity.HistoryEntity.VisitEntity) : HistoryEvent

    data object BackClick : HistoryEvent

    data object FindOperationClick: HistoryEvent
}
