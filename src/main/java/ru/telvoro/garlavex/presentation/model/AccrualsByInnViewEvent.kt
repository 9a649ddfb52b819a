/*
 * Lists the events this screen can send. Six carry no data, while RemoveAccrual and
 * OpenAccrualPayScreen each carry the AccrualEntity they act on.
 */
package ru.telvoro.garlavex.presentation.model

import ru.telvoro.garlavex.domain.entity.AccrualEntity
import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface AccrualsByInnViewEvent : CoreViewEvent {

    data object Back : AccrualsByInnViewEvent


    data object Refresh : AccrualsByInnViewEvent

    data object PayByUinOrIndex : AccrualsByInnViewEvent

    data object PayByQR : AccrualsByInnViewEvent

    data object OpenFnsAccruals : AccrualsByInnViewEvent

    data object DeleteSubscription : AccrualsByInnViewEvent

    data class RemoveAccrual(
        val entity: AccrualEntity
    ) : AccrualsByInnViewEvent

    /**
     * payPartially defaults to false, so leaving it out sends false.
     */
    data class OpenAccrualPayScreen(
        val entity: AccrualEntity,
        val payPartially: Boolean = false,
    ) : AccrualsByInnViewEvent
}
