/*
 * Agreement screen user events: going back or repeating the request.
 */
package ru.telvoro.solmelin.presentation.model.document

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface AgreementEvent : CoreViewEvent {

    object BackClick : AgreementEvent

    object RepeatClick : AgreementEvent

}
