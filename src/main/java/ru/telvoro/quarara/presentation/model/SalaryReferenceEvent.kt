/*
 * Events from salary reference entry: each text change and the done tap.
 */
package ru.telvoro.quarara.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class SalaryReferenceEvent : CoreViewEvent {

    data class ReferenceInput(val text: String) : SalaryReferenceEvent()
    data object DoneClick : SalaryReferenceEvent()
}
