/*
 * Models the mutually exclusive screen states of the salary account view: loaded account data,
 * access restoration, granted access, and confirmation-code entry.
 */
package ru.telvoro.salaryaccount.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

sealed class SalaryAccountState : CoreViewState {

    /**
     * Marked Immutable so Compose treats it as stable and can skip recomposition for equal
     * instances; accountReference and rate may be null.
     */
    @Immutable
    data class SalaryAccountData(
        val balance: String,
        val accountNumber: String,
        val accountNumberLast4: String,
        val accountReference: String?,
        val accountId: Long,
        val rate: String?,
        val needDataUpdate: Boolean,
    ) : SalaryAccountState()
    data object RestoreAccess : SalaryAccountState()
    data object AccessGranted : SalaryAccountState()
    @Immutable
    data class ConfirmationCode(
        val code: String,
        val email: String,
        val remainingTime: String?,
        val isLoading: Boolean
    ) : SalaryAccountState()
}
