/*
 * Events from the operation-type selection screen: a continue press, or a change to one type's
 * checkbox.
 */
package ru.telvoro.cytelix.presentation.model.melnovo

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.cytelix.domain.entity.OperationType

sealed interface SelectOperationTypesEvent : CoreViewEvent {
    data object ContinueClickEvent : SelectOperationTypesEvent

    /**
     * Carries which operation type changed and the checked value it changed to.
     */
    data class UpdateCheckEvent(
        val operationType: OperationType,
        val value: Boolean
    ) : SelectOperationTypesEvent
}
