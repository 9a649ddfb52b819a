/*
 * A closed set of view commands: two singletons without arguments and one data class carrying an
 * optional flow.
 */
package ru.telvoro.sybeza.presentation.model.milarel

import ru.telvoro.core.mvvm.command.ViewCommand
import ru.telvoro.sybeza.domain.entity.MortgageRequestEntity

sealed class LoanMilaRelCommands : ViewCommand {

    object BackToLoanRequestSummaryScreen : LoanMilaRelCommands()

    /**
     * creationFlow defaults to null, so callers may send this command without a flow.
     */
    data class OpenTermSelectionPurposeScreen(val creationFlow: MortgageRequestEntity.FlowEntity? = null) :
        LoanMilaRelCommands()

    object OpenPledgeLocationSelectScreen : LoanMilaRelCommands()
}
