/*
 * Reacts to an Rx event on the loan repayment screen, ignoring the emitted value and branching on
 * kind. Kind 0 starts the repayment, either directly or after a confirmation dialog whose buttons
 * go to a LoanDialogClickListener. Any other kind snapshots the presenter's state into
 * LoanRepaymentDetails, turns it into a print draft and pushes it to the presenter's
 * printRequests. Both branches get the presenter by casting view.viewModel, so any other view
 * model type throws ClassCastException.
 */
package app.loanrepayment.listeners

import app.common.daterange.DialogConfig
import io.reactivex.functions.Consumer
import java.util.UUID
import app.loan.LoanDialogClickListener
import app.loan.LoanRepaymentPresenter
import loanresources.R
import app.view.choicepay.ViewBinder
import ru.telvoro.rmobile.pojo.obj.LoanEarlyRepayPrintDraft
import ru.telvoro.rmobile.pojo.obj.LoanRepaymentDetails

class LoanEarlyRepayConsumer(
    private val view: ViewBinder,
    private val kind: Int
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val presenter = view.viewModel as LoanRepaymentPresenter
                val context = presenter.context
                // Product code 26 is repaid without the confirmation dialog
                if (presenter.loanProductCode == 26) {
                    presenter.sendRepaymentRequest()
                } else {
                    val message = context.getString(R.string.loan_repayment_info_pay)
                    val ok = context.getString(commonresources.R.string.ok)
                    val cancel = context.getString(commonresources.R.string.cancel)
                    val clickListener = LoanDialogClickListener(presenter, 0)
                    presenter.view.showDialog(
                        DialogConfig(0).apply {
                            isCancelable = true
                            // A fresh random id is made for each dialog shown.
                            id = UUID.randomUUID()
                            title = ""
                            text = message
                            positiveText = ok
                            negativeText = cancel
                            listener = clickListener
                        }
                    )
                }
            }

            else -> {
                val presenter = view.viewModel as LoanRepaymentPresenter
                val mapper = presenter.detailsMapper
                // Values are read from the presenter at the moment the event arrives.
                val details = LoanRepaymentDetails(
                    presenter.loan,
                    presenter.partialAmount,
                    presenter.loanProductCode,
                    presenter.earlyRepayParams,
                    presenter.comment,
                    presenter.confirmed
                )
                val request = mapper.buildEarlyRepayRequest(details)
                // The draft combines the request's amount, email, type and subType with this
                // procuration id, both derived from the same details.
                val procurationId = mapper.findTopUpProcurationId(details)
                presenter.printRequests.onNext(
                    LoanEarlyRepayPrintDraft(
                        details.loan.id,
                        request.amount,
                        request.email,
                        request.type,
                        request.subType,
                        procurationId
                    )
                )
            }
        }
    }
}
