/*
 * Contract for a composable that shows a PridaVex element of a given type, driven by a
 * LoanAccountHandler.
 */
package ru.telvoro.ralbevan

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import loanaccount.LoanAccountHandler

interface PridaVexActions {
    @Composable
    fun showPridaVex(type: String, handler: LoanAccountHandler, modifier: Modifier)
}
