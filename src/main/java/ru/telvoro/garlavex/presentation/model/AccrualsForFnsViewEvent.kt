/*
 * Defines the events the accruals screen can emit: startup, back, refresh, and two actions that
 * each carry the FnsEntity they target.
 */
package ru.telvoro.garlavex.presentation.model

import ru.telvoro.garlavex.domain.entity.FnsEntity
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class AccrualsForFnsViewEvent : CoreViewEvent {
    /**
     * As data objects, the events without arguments have a toString that returns just their name.
     */
    data object Init : AccrualsForFnsViewEvent()
    data object BackEvent : AccrualsForFnsViewEvent()
    data object Refresh : AccrualsForFnsViewEvent()
    data class OpenFnsAccrualPayScreen(val entity: FnsEntity) : AccrualsForFnsViewEvent()
    data class RemoveFnsAccrual(val entity: FnsEntity) : AccrualsForFnsViewEvent()
}
