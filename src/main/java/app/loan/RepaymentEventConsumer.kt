/*
 * Reacts to one result or input stream of LoanRepaymentPresenter per instance: it casts each item
 * to the type its eventKind expects. It then updates presenter fields, pushes into presenter
 * subjects or drives the view. Kinds 0 to 6 receive API outcomes wired in startSubscriptions, and
 * kind 6 is the error path shared by four of those streams. Kinds 7 and up store or forward single
 * values, and kinds 9 and 11 can trigger a new precalculation. An item of the wrong type throws
 * ClassCastException at the cast.
 */
package app.loan

import android.text.TextUtils
import com.google.gson.Gson
import app.common.daterange.DialogConfig
import io.reactivex.functions.Consumer
import java.io.File
import java.math.BigDecimal
import kotlinx.coroutines.launch
import app.messages.Utils2
import app.operations.CardActionsRouter
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.loan.LoanType
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.rmobile.pojo.obj.CheckLoanRepay
import ru.telvoro.rmobile.pojo.obj.CheckLoanRepayErrorMessage
import ru.telvoro.rmobile.pojo.obj.LoanEarlyPartRepay
import ru.telvoro.rmobile.pojo.obj.LoanEarlyPartRepayError
import ru.telvoro.rmobile.pojo.obj.LoanEarlyPartRepayInvalidDataError
import ru.telvoro.rmobile.pojo.obj.parseLoanEarlyPartRepayError
import ru.telvoro.rmobile.pojo.obj.LoanEarlyPartRepayParams
import ru.telvoro.rmobile.pojo.obj.LoanEarlyRepay
import ru.telvoro.rmobile.pojo.obj.LoanEarlyRepayErrorMessage
import ru.telvoro.rmobile.pojo.obj.LoanEarlyRepayParams
import app.stream.DataStreamNotification
import app.resources11.StringResources
import app.ui.compose12.UiHelpers

/** Handles the presenter's stream events; [eventKind] selects which stream this instance serves. */
class RepaymentEventConsumer(
    val presenter: LoanRepaymentPresenter,
    val eventKind: Int,
) : Consumer<Any> {

    override fun accept(event: Any) {
        when (eventKind) {
            // Only the two handled subtypes act; any other LoanEarlyPartRepay is ignored.
            0 -> {
                val response = event as LoanEarlyPartRepay
                when (response) {
                    is LoanEarlyPartRepayParams -> presenter.paramsResults.onNext(response)
                    is LoanEarlyPartRepayInvalidDataError -> presenter.view.showMessage(
                        MessageBundle.Builder.error().setMessageString(response.message).build()
                    )
                }
            }
            1 -> {
                val path = event as String
                presenter.view.setProgressVisible(false)
                // Example: "/cache/draft.pdf" gives the title "draft.pdf"; with no separator,
                // lastIndexOf gives -1, so substring starts at 0 and the whole path is the title.
                val separatorIndex = path.lastIndexOf(File.separator)
                presenter.pdfViewerActions.showPdf(path, path.substring(separatorIndex + 1))
            }
            2 -> {
                val response = event as LoanEarlyRepay
                val enoughMoneyChecks = presenter.balanceChecks
                when (response) {
                    is LoanEarlyRepayParams -> {
                        // Stored so sendRepaymentRequest can take the repayment date from it.
                        presenter.earlyRepayParams = response
                        // A null balance counts as 0.0, so any positive amount emits true. Balance
                        // 5000.0 against 7000 emits true. 7000.0 against 7000.00 emits false,
                        // since < uses compareTo, which ignores scale.
                        val available = presenter.loan.account!!.balance ?: 0.0
                        // true when the account balance does not cover the repayment amount
                        enoughMoneyChecks.onNext(BigDecimal.valueOf(available) < response.amount)
                    }
                    is LoanEarlyRepayErrorMessage -> {
                        presenter.errorMessages.onNext(false)
                    }
                    else -> {
                        presenter.balanceChecks.onNext(false)
                    }
                }
                // Runs for every subtype, after the subtype-specific emission above.
                presenter.view.setProgressVisible(false)
                presenter.repaymentResults.onNext(response)
            }
            3 -> {
                val response = event as CheckLoanRepay
                val view = presenter.view
                // Any other CheckLoanRepay does nothing here; kind 2 handles the same zipped pair
                // and hides progress.
                if (response is CheckLoanRepayErrorMessage) {
                    view.setProgressVisible(false)
                    presenter.errorMessages.onNext(false)
                    val config = DialogConfig()
                    config.message = response.message
                    config.okText = StringResources.ok
                    config.onOkClick = LoanDialogClickListener(presenter, 1)
                    // The dialog closes only through OK, which hands the presenter to
                    // LoanDialogClickListener with kind 1.
                    config.cancelable = false
                    view.forwardToExecutor(config)
                }
            }
            4 -> {
                // Check API errors bypass the sequence-code cases of kind 6.
                val stream = event as DataStreamNotification
                presenter.view.setProgressVisible(false)
                presenter.errorMessages.onNext(false)
                presenter.errorHandler.handleError(stream.sequence, stream.message)
            }
            5 -> {
                val result = event as OtpConfirmationResult
                presenter.view.setProgressVisible(false)
                val router = presenter.router
                // isFullRepayment is true only for product code 26 on a PL loan; both finish
                // strategies return to the main screen.
                val code = presenter.loan.typeId
                val loanCode = presenter.loanProductCode
                // The success screen goes through the router's cardActionsRouter rather than
                // presenter.view, launched in that router's coroutineScope.
                val actionsRouter = router.cardActionsRouter as CardActionsRouter
                val buttonStrategy = SuccessScreenParams.ButtonFinishStrategy.OPEN_MAIN_SCREEN
                val backStrategy = SuccessScreenParams.BackFinishStrategy.OPEN_MAIN_SCREEN
                val isFullRepayment = loanCode == 26 && code == LoanType.PL
                actionsRouter.coroutineScope.launch {
                    actionsRouter.showOtpSuccessScreen(result, buttonStrategy, isFullRepayment, backStrategy)
                }
            }
            6 -> {
                val push = event as DataStreamNotification
                // The local named gson holds the scheduleRequests subject, which receives the
                // parse results for 417 and 418.
                val gson = presenter.scheduleRequests
                val errorParser = presenter.jsonParser
                val view = presenter.view
                view.setProgressVisible(false)
                presenter.errorMessages.onNext(false)
                val sequence = push.sequence
                // 460: the "_form" entry of the parsed tag is shown as an error through the global
                // navigator, and nothing is shown when it is empty.
                if (sequence == 460) {
                    val payload = errorParser.parseErrors(push.tag)
                    val errorMessage = (payload.gson as HashMap<*, *>)["_form"] as String
                    if (!TextUtils.isEmpty(errorMessage)) {
                        Utils2.showErrorMessage(MessageBundle.Builder.Companion, errorMessage, view.globalNavigator)
                    }
                } else if (sequence == 417) {
                    // 417: only the "_form" text, which may be null, is forwarded, wrapped in a
                    // LoanEarlyPartRepayError with an empty first field and 0.
                    val payload = errorParser.parseErrors(push.tag)
                    val errorMessage = (payload.gson as HashMap<*, *>)["_form"] as String?
                    gson.onNext(LoanEarlyPartRepayError("", errorMessage, 0))
                } else if (sequence == 418) {
                    // 418: Gson reads the whole tag as a LoanEarlyPartRepayError; code 1 is also
                    // shown as a message, and every parsed error is forwarded.
                    val response = parseLoanEarlyPartRepayError(Gson(), push.tag)
                    if (response.code == 1) {
                        view.showMessage(MessageBundle.Builder.error().setMessageString(response.message).build())
                    }
                    gson.onNext(response)
                } else {
                    // Any other sequence goes to errorHandler with the notification's message.
                    presenter.errorHandler.handleError(sequence, push.message)
                }
            }
            7 -> {
                val params = event as LoanEarlyPartRepayParams
                presenter.paymentScheduleActions.submitEarlyRepayment(params)
            }
            8 -> {
                val currency = event as Currency
                // Rouble currencies get a list starting with -2.0 followed by four fixed amounts;
                // other currencies call buildAmountList with no values.
                val suggestions: List<Double?>? = if (Currency.Factory.isRub(currency.id)) {
                    UiHelpers.buildAmountList(-2.0, 10_000.0, 30_000.0, 50_000.0, 100_000.0)
                } else {
                    UiHelpers.buildAmountList()
                }
                presenter.repaymentTypeList.onNext(suggestions)
            }
            9 -> {
                // A zero or negative amount is stored but sends no precalculation request.
                presenter.partialAmount = event as Double
                if (presenter.partialAmount > 0) {
                    presenter.publishPartialPrecalculation()
                }
            }
            10 -> {
                presenter.comment = event as String
            }
            11 -> {
                // Changing the product code re-runs precalculation for an amount already entered,
                // so the subtype follows the new code; publishPartialPrecalculation then returns
                // early for 26.
                presenter.loanProductCode = event as Int
                if (presenter.partialAmount > 0) {
                    presenter.publishPartialPrecalculation()
                }
            }
            else -> {
                // Every kind not listed above treats its item as the Boolean confirmed flag that
                // goes into LoanRepaymentDetails.
                presenter.confirmed = event as Boolean
            }
        }
    }
}
