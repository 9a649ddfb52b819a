/*
 * Inputs of the account-blocking screen: block and cancel clicks, agreement checkbox changes, and
 * the sign-request result.
 */
package ru.telvoro.zalvinix.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class BraviTroAccountBlockingEvent : CoreViewEvent {
	data object OnBlockButtonClicked : BraviTroAccountBlockingEvent()
	data object OnCancelButtonClicked : BraviTroAccountBlockingEvent()
	/**
	 * Carries the new checked value rather than a toggle.
	 */
	data class OnAgreementCheckboxChanged(val isChecked: Boolean) : BraviTroAccountBlockingEvent()
	/**
	 * The envelope may be null.
	 */
	data class OnCreateSignRequestResult(val envelope: String?) : BraviTroAccountBlockingEvent()
}
