/*
 * Unblocking screen state; by default the agreement is unchecked and nothing is loading.
 */
package ru.telvoro.zalvinix.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

data class BraviTroAccountUnblockingState(
	val isAgreementChecked: Boolean = false,
	val isLoading: Boolean = false
) : CoreViewState
