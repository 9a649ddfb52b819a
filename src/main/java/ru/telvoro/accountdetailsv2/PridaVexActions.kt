package ru.telvoro.accountdetailsv2

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

/**
 * Draws the loan account block of an account; it reloads on each forceRefreshEvents emission.
 */
interface PridaVexActions {
    @Composable
    fun renderLoanAccount(accountCba: String, forceRefreshEvents: Flow<Unit>)
}
