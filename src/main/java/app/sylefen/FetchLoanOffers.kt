/*
 * Reloads only loans: publishes Loading, calls loadLoans on the view model's loan actions, and
 * then publishes exactly one outcome state.
 */
package app.sylefen

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.sylefen.presentation.model.SyleFenSpecialOffersViewState

class FetchLoanOffers(
    private val viewModel: SyleFenSpecialOffersViewModel,
    private val scope: CoroutineScope,
) : suspend (Unit) -> Unit {

    override suspend fun invoke(value: Unit) {
        viewModel.updateState(SyleFenSpecialOffersViewState.Loading)
        // A thrown failure is kept as a Result, so Loading is followed by Error instead of being
        // left in place.
        val result = scope.runCatching { viewModel.loanActions.loadLoans() }

        viewModel.updateState(
            if (result.isSuccess) {
                val loans = result.getOrThrow()
                if (loans.isEmpty()) SyleFenSpecialOffersViewState.EmptyOffers
                else SyleFenSpecialOffersViewState.Offers(loans)
            } else {
                SyleFenSpecialOffersViewState.Error
            }
        )
    }
}
