/*
 * Runs one debounced company lookup for the employer form. It waits the debounce delay and resets
 * the company state to Default in both the view state and formHelper. For queries longer than two
 * characters it searches suggestions with EmployerFormViewModel.ACTIVE_STATUSES as the second
 * argument. It keeps only entries that have both a name and an inn, and publishes them. A failure
 * is logged and shown as an empty result list.
 */
package loanform

import app.coroutines12.DelayHelper
import logging.Logger
import ru.telvoro.teldedex.presentation.model.CompanyState

class CompanySearchLambda(
    private val viewModel: EmployerFormViewModel,
    private val query: String
) {

    suspend operator fun invoke() {
        DelayHelper.delay(viewModel.debounceMillis)
        val city = EmployerFormViewModel.ACTIVE_STATUSES
        val currentState = viewModel.getCurrentEmployerState().copy(
            companyState = CompanyState.Default
        )
        viewModel.updateState(currentState)
        viewModel.formHelper.employerData = currentState
        // Queries such as "ab" are not searched, so the state stays Default after the reset above.
        if (query.length > 2) {
            try {
                viewModel.dadataActions.searchSuggestions(query, city)
                    .filter { it.name !== null && it.inn != null }
                    .let {
                        viewModel.updateState(
                            viewModel.getCurrentEmployerState().copy(
                                companyState = CompanyState.SearchResults(it)
                            )
                        )
                    }
            } catch (e: Throwable) {
                Logger.logError()
                viewModel.updateState(
                    viewModel.getCurrentEmployerState().copy(
                        companyState = CompanyState.SearchResults(emptyList())
                    )
                )
            }
        }
    }
}
