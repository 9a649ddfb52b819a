/*
 * User actions on the find-operation screen, delivered as CoreViewEvent values.
 */
package ru.telvoro.telbetec.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.telbetec.domain.entity.TransactionEntity

interface FindOperationEvent : CoreViewEvent {

    /**
     * Carries the tapped transaction.
     */
    data class OperationClick(val entity: TransactionEntity) : FindOperationEvent

    data object RetryClick : FindOperationEvent

    data object ChatClick : FindOperationEvent

    data object BackClick : FindOperationEvent
}
