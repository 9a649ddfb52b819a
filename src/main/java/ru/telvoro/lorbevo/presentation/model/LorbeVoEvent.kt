/*
 * Defines the closed set of user events as data objects that carry no payload: next, back, retry
 * and coverage-info clicks.
 */
package ru.telvoro.lorbevo.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class LorbeVoEvent : CoreViewEvent {
    data object NextButtonClicked : LorbeVoEvent()
    data object BackClicked : LorbeVoEvent()
    data object RetryClicked : LorbeVoEvent()

    data object CoverageInfoClicked : LorbeVoEvent()
}
