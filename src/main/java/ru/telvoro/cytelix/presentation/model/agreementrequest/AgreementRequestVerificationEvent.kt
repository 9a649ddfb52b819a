/*
 * Sealed set of verification-screen click events: start or deny protection, retry, and back.
 */
package ru.telvoro.cytelix.presentation.model.agreementrequest

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface AgreementRequestVerificationEvent : CoreViewEvent {

	data object StartProtectClick : AgreementRequestVerificationEvent

	data object DenyProtectClick : AgreementRequestVerificationEvent

	/**
	 * The only event that carries data, a Throwable, so it is a data class rather than an object.
	 */
	data class RetryClick(val error: Throwable) : AgreementRequestVerificationEvent

	data object BackClick : AgreementRequestVerificationEvent
}
