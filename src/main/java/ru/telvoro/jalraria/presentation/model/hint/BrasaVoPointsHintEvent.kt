/*
 * Three click events with no payload. The sealed parent lets a handler's when cover all three
 * without an else branch.
 */
package ru.telvoro.jalraria.presentation.model.hint

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class BrasaVoPointsHintEvent : CoreViewEvent {
    data object PrimaryButtonClick : BrasaVoPointsHintEvent()
    data object SecondaryButtonClick : BrasaVoPointsHintEvent()
    data object RetryClick : BrasaVoPointsHintEvent()
}
