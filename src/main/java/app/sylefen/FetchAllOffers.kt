/*
 * Reloads every offer on one trigger. It sets the loading state, then fetches loan and credit-card
 * propositions through two bound references that MergeOffersLambda combines, and then publishes
 * one final state. The view model supplies both action objects and receives each state change, in
 * the order Loading then the outcome.
 */
package app.sylefen

import kotlinx.coroutines.CoroutineScope
import app.coroutines12.CoroutineScopeUtils
import ru.telvoro.sylefen.OpenCreditCardActions
import ru.telvoro.sylefen.OpenLoanActions
import ru.telvoro.sylefen.presentation.model.SyleFenSpecialOffersViewState

class FetchAllOffers(
    private val viewModel: SyleFenSpecialOffersViewModel,
    private val scope: CoroutineScope,
) : suspend (Unit) -> Unit {

    override suspend fun invoke(value: Unit) {
        viewModel.updateState(SyleFenSpecialOffersViewState.Loading)

        // Any exception thrown while fetching or merging is captured here rather than ending the
        // collector, so it becomes the Error state below.
        val result = scope.runCatching {
            CoroutineScopeUtils.withScope(
                MergeOffersLambda(
                    LoanPropositionsRef(
                        1,
                        viewModel.loanActions,
                        OpenLoanActions::class.java,
                        "getPropositionsAdapterItems",
                        "getPropositionsAdapterItems(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0
                    ),
                    CreditCardPropositionsRef(
                        1,
                        viewModel.creditCardActions,
                        OpenCreditCardActions::class.java,
                        "getPropositionsAdapterItems",
                        "getPropositionsAdapterItems(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0
                    ),
                    null
                )
            )
        }

        viewModel.updateState(
            if (result.isSuccess) {
                val offers = result.getOrThrow()
                // An empty merged result is shown as EmptyOffers, not as an Offers state with no
                // items.
                if (offers.isEmpty()) SyleFenSpecialOffersViewState.EmptyOffers
                else SyleFenSpecialOffersViewState.Offers(offers)
            } else {
                SyleFenSpecialOffersViewState.Error
            }
        )
    }
}
