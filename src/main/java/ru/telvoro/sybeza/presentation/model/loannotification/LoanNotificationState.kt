/*
 * Screen states for the loan notification view: loading, content carrying a model, or error.
 */
package ru.telvoro.sybeza.presentation.model.loannotification

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed class LoanNotificationState : CoreViewState {
	data object Loading : LoanNotificationState()
	/**
	 * Without an argument, the content holds a model whose fields are all empty.
	 */
	data class Content(val model: LoanNotificationModel = LoanNotificationModel()) : LoanNotificationState()
	data object Error : LoanNotificationState()
}
