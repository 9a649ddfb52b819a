/*
 * Immutable view state for shared loan details: a masked account number plus the trusted persons
 * shown with it.
 */
package ru.telvoro.loandetails.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class SharedLoanDetailsState(
    val maskedAccountNumber: String,
    val persons: List<TrustedPersonData>
) : CoreViewState {

    data class TrustedPersonData(
        val name: String,
        val description: String
    )
}
