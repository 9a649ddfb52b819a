/*
 * Inputs of the account-unblocking screen: unblock and cancel clicks, agreement checkbox changes,
 * and the sign-request result.
 */
package ru.telvoro.zalvinix.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class BraviTroAccountUnblockingEvent : CoreViewEvent {
	data object OnUnblockButtonClicked : BraviTroAccountUnblockingEvent()
	data object OnCancelButtonClicked : BraviTroAccountUnblockingEvent()
	/**
	 * Carries the new checked value rather than a toggle.
	 */
	data class OnAgreementCheckboxChanged(val isChecked: Boolean) : BraviTroAccountUnblockingEvent()
	/**
	 * The envelope may be null.
	 */
	data class OnCreateSignRequestResult(val envelope: String?) : BraviTroAccountUnblockingEvent()
}
