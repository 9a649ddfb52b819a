/*
 * Loads the loans linked to the view model's account and turns their count into the widget state.
 * No loans hides the widget, one loan shows a payment subtitle plus a borrower line, and more than
 * one shows a single plural subtitle. The list is also stored on the view model, so its click
 * handling chooses a route from the same data that was shown.
 */
package pridavex.presentation

import app.garvetix.resources.PridaVexPlurals
import app.garvetix.resources.PridaVexStrings
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonLinkedValmeZaState

class LoadLinkedLoansJob(private val viewModel: ThirdPersonLinkedLoanViewModel2) {
    suspend operator fun invoke() {
        val resources = viewModel.resourceManager
        val linkedLoans = viewModel.repository.loadRequestDetails(viewModel.accountCba)
        // This is stored before the state is updated, so a click on the content that appears
        // already sees the matching list.
        viewModel.linkedLoans = linkedLoans
        return when (linkedLoans.size) {
            0 -> {
                viewModel.updateState(ThirdPersonLinkedValmeZaState.Hidden)
            }

            1 -> {
                val loan = linkedLoans.first().loanDetails
                val formatSingle = resources.getFormattedString(
                    PridaVexStrings.plchangeloanaccount_third_person_linked_loan_widget_subtitle_single,
                    loan.monthlyPayment,
                    loan.nextPaymentDate
                )
                val formatCommon = resources.getFormattedString(
                    PridaVexStrings.plchangeloanaccount_third_person_linked_loan_widget_subtitle,
                    loan.borrower
                )
                viewModel.updateState(ThirdPersonLinkedValmeZaState.Content(formatSingle, formatCommon))
            }

            else -> {
                // The count is passed both as the format argument and as the plural quantity, so 3
                // loans picks the plural form for 3 and fills it with 3.
                val textSubtitle = resources.formatStringRange(
                    arrayOf<Any>(linkedLoans.size),
                    PridaVexPlurals.plchangeloanaccount_plurals_till_day,
                    linkedLoans.size
                )
                viewModel.updateState(
                    ThirdPersonLinkedValmeZaState.Content(
                        textSubtitle
                    )
                )
            }
        }
    }
}
