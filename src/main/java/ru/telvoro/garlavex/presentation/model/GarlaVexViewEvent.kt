package ru.telvoro.garlavex.presentation.model

import ru.telvoro.garlavex.domain.entity.AccrualEntity
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * События пользовательского экрана
 */
sealed class GarlaVexViewEvent : CoreViewEvent {
    object BackEvent : GarlaVexViewEvent()
    object RefreshEvent : GarlaVexViewEvent()
    data class RemoveAccrual(val entity: AccrualEntity) : GarlaVexViewEvent()
    object AddAccrualsScreen : GarlaVexViewEvent()
    /**
     * Carries sourceAccountId and entryPoint next to the entity, the same fields
     * GarlaVexScreenParams holds.
     */
    data class OpenAccrualPayScreen(
        val entity: AccrualEntity,
        val sourceAccountId: Long,
        val entryPoint: String,
    ) : GarlaVexViewEvent()
    object DeleteSubscription : GarlaVexViewEvent()
}
