/*
 * Loads the user's products, keeps only PL loans, and turns the result into either the loan list
 * screen's state or a direct navigation. It works entirely through the given LoanListViewModel,
 * using its productsActions, destination, router, mapper, resourceManager and updateState. As a
 * suspend function, load has to be called from a coroutine.
 */
package app.talvonex.loan

import loandetails.impl.LoanDetailsStrings
import ru.telvoro.businessmodel.loan.LoanType
import ru.telvoro.loandetails.presentation.model.LoanCardModel
import ru.telvoro.loandetails.presentation.model.LoanListDestination
import ru.telvoro.loandetails.presentation.model.LoanListState
import ru.telvoro.uiext.formatAmountDefault

class LoanListLoader(
    private val viewModel: LoanListViewModel
) {
    suspend fun load() {
        // Only products whose typeId is PL count. For example, three products of which two are PL
        // give a list of two, which takes the content branch.
        val loans = viewModel.productsActions.loadProducts().filter { it.typeId == LoanType.PL }

        when {
            loans.isEmpty() -> {
                viewModel.updateState(LoanListState.Empty)
            }

            // With exactly one loan, only the RESTRUCTURING destination acts, opening that loan's
            // contract directly. For any other destination this branch neither navigates nor
            // updates the state.
            loans.size == 1 -> {
                when (viewModel.destination) {
                    LoanListDestination.RESTRUCTURING -> {
                        viewModel.router.openLoanContract(loans.first())
                    }
                }
            }

            else -> {
                // Unqualified names here resolve against mapper first and then against viewModel.
                with(viewModel) {
                    with(mapper) {
                        // Each card puts the loan's formatted start amount into its title, shows
                        // the formatted left-to-pay and payment amounts, and keeps the Loan itself
                        // as rawLoan. A loan with a null leftAmount makes requireNotNull throw,
                        // which aborts the whole load.
                        viewModel.updateState(
                            LoanListState.Content(
                                title = resourceManager
                                    .getString(LoanDetailsStrings.loandetails_list_title),
                                description = resourceManager
                                    .getString(LoanDetailsStrings.loandetails_list_description),
                                toolbarDescription = resourceManager
                                    .getString(LoanDetailsStrings.loandetails_list_toolbar_description),
                                loans = loans.map { loan ->
                                    LoanCardModel(
                                        title = resourceManager.getFormattedString(
                                            LoanDetailsStrings.loandetails_list_item_title,
                                            loan.start.formatAmountDefault()
                                        ),
                                        leftToPayAmount = requireNotNull(loan.leftAmount).formatAmountDefault(),
                                        paymentAmount = loan.pay.formatAmountDefault(),
                                        rawLoan = loan
                                    )
                                }
                            )
                        )
                    }
                }
            }
        }
    }
}
