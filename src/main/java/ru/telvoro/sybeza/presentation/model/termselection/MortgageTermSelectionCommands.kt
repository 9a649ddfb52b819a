/*
 * Defines the closed set of one-off view commands a term-selection screen can emit, mostly
 * parameterless navigation targets held as singleton objects. Only two commands carry data: the
 * chosen terms handed to the next screen, and an application number with a borrower id for opening
 * a summary.
 */
package ru.telvoro.sybeza.presentation.model.termselection

import ru.telvoro.core.mvvm.command.ViewCommand
import ru.telvoro.sybeza.domain.entity.termselection.TermSelectionEntityImpl

sealed class MortgageTermSelectionCommands : ViewCommand {

    object OpenPreTermSelectionWhereToBuyScreen : MortgageTermSelectionCommands()

    /**
     * selectedTerms defaults to null, so this command can be sent before any terms are chosen.
     */
    data class OpenLoanMilaRelScreen(
        val selectedTerms: TermSelectionEntityImpl? = null
    ) : MortgageTermSelectionCommands()

    object OpenPreTermSelectionRealtyTypeScreen : MortgageTermSelectionCommands()
    object OpenPledgeRealtyTypeScreen : MortgageTermSelectionCommands()

    object BackToPreviousScreen : MortgageTermSelectionCommands()

    data class OpenLoanRequestSummaryByCreatedAppNumber(
        val appNumber: String,
        val borrowerId: String
    ) : MortgageTermSelectionCommands()

    object OpenWasMaternityCapitalUsedScreen : MortgageTermSelectionCommands()
    object OpenRefinancingLoanPurposeScreen : MortgageTermSelectionCommands()

    object OpenSingleOwnerScreen : MortgageTermSelectionCommands()
    object OpenWasMarriedScreen : MortgageTermSelectionCommands()
}
