/*
 * Declares a loan request status composable fed by a caller-supplied Flow, and a click callback.
 */
package ru.telvoro.mainv2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.Flow

interface LoanRequestActions {

    @Composable
    fun LoanRequestStatus(modifier: Modifier, loanRequests: Flow<*>)

    fun onLoanRequestClick()

}
