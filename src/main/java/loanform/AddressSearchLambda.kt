/*
 * Runs one debounced address lookup for the employer form. It waits the view model's debounce
 * delay and resets the address state to Default, both in the view state and in formHelper. For
 * queries longer than two characters it then asks dadataActions for matches, drops empty entries,
 * and publishes them as SearchResults. A thrown error is logged and published as an empty result
 * list.
 */
package loanform

import app.coroutines12.DelayHelper
import logging.Logger
import ru.telvoro.teldedex.presentation.model.AddressState

class AddressSearchLambda(
    private val viewModel: EmployerFormViewModel,
    private val query: String
) {
    suspend operator fun invoke() {
        DelayHelper.delay(viewModel.debounceMillis)
        val currentState = viewModel.getCurrentEmployerState().copy(
            addressState = AddressState.Default
        )

        viewModel.updateState(currentState)
        // Only this reset state goes into formHelper. The search results set below reach the view
        // state only.
        viewModel.formHelper.employerData = currentState
        // A query of two characters or fewer, such as "ab", is not searched and the state stays
        // Default.
        if (query.length > 2) {
            try {
                viewModel.dadataActions.searchAddress(query)
                    .filter { it.isEmpty().not() }
                    .let {
                        viewModel.updateState(
                            viewModel.getCurrentEmployerState().copy(
                                addressState = AddressState.SearchResults(it)
                            )
                        )
                    }
            } catch (e: Throwable) {
                Logger.logError()
                viewModel.updateState(
                    viewModel.getCurrentEmployerState().copy(
                        addressState = AddressState.SearchResults(
                            emptyList()
                        )
                    )
                )
            }
        }
    }
}
