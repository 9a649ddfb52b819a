/*
 * Defines the events a scenario screen emits: a tapped content action, plus close and back
 * presses.
 */
package ru.telvoro.dorlevan.presentation.model.transactionhelpscenario

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.dorlevan.domain.entity.VeltaNoEntity

internal sealed interface WelvaDorScenarioEvent : CoreViewEvent {
    /**
     * Carries the tapped action itself.
     */
    data class ActionClick(val action: VeltaNoEntity.Content.Action) : WelvaDorScenarioEvent

    data object CloseClick : WelvaDorScenarioEvent
    data object BackClick : WelvaDorScenarioEvent
}
