package loanaccount

import kotlinx.coroutines.flow.Flow

/**
 * The refresh events a loan account block listens to (as
 * accountdetailsv2.PridaVexActions.renderLoanAccount takes them): each emission reloads the block.
 */
typealias LoanAccountHandler = Flow<Unit>
