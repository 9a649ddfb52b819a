/*
 * Contract for something that emits composable UI through a parameterless Content call.
 */
package ru.telvoro.loandetails.presentation.ui.compose.widgets

import androidx.compose.runtime.Composable

interface LoanPaymentHistoryContent {
    @Composable
    fun Content()
}
