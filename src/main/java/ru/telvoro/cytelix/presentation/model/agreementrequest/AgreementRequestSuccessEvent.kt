/*
 * Sealed set of success-screen events, with DoneClick as its only member.
 */
package ru.telvoro.cytelix.presentation.model.agreementrequest

import ru.telvoro.core.mvvm.CoreViewEvent

internal sealed interface AgreementRequestSuccessEvent : CoreViewEvent {

	data object DoneClick : AgreementRequestSuccessEvent
}
