/*
 * Sealed set of two data-free singleton view events, letting a when cover every case.
 */
package ru.telvoro.sybeza.presentation.model.pledgelocation

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class MortgagePledgeLocationEvent : CoreViewEvent {

    object Init : MortgagePledgeLocationEvent()

    object BackClick : MortgagePledgeLocationEvent()
}
