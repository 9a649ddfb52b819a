/*
 * Events that carry a RemoveAccrualsEntity and ask the view model either to remove it or to roll
 * its removal back.
 */
package ru.telvoro.accruals.presentation.model

import ru.telvoro.accruals.domain.entity.RemoveAccrualsEntity
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class RemoveAccrualViewEvent : CoreViewEvent {

    data class RollbackViewEvent(
        val entity: RemoveAccrualsEntity,
    ) : RemoveAccrualViewEvent()

    data class RemoveViewEvent(
        val entity: RemoveAccrualsEntity,
    ) : RemoveAccrualViewEvent()
}
