/*
 * Routes an RmException to one of nine recovery branches picked by kind, casting target and
 * payload to the types that branch expects. The three constructor values are fixed, so each
 * instance always takes the same branch. The caller must pair kind with matching target and
 * payload types, or the cast throws ClassCastException when handle2 runs. Kinds 2 and 5 store the
 * wrapped exception in an AtomicReference, then forward it to the payload's own exceptionConsumer.
 * The Boolean result is the branch's verdict on whether the exception was handled.
 */
package app.categories

import addresscard.suggest.AddressViewModel
import androidx.paging.z2_2
import allproducts.AllProductsViewModel
import app.torlemex.BankSearchViewModel
import app.norrator.impl.Strings
import app.mainv2.MainV2Strings
import app.notifications.core.showErrorTopDefault
import app.producthistory.StringIds
import app.survey.event.SurveyQuestionsState
import app.survey.event.SurveyTestingViewModel
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import chart.ExceptionAwarePager
import loanform.LoanFormViewModel
import otp.confirmation3.OtpConfirmationViewModel
import paging.source.BasePagingSource
import statelambdas.StateUpdaterLambda
import java.util.concurrent.atomic.AtomicReference
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ExceptionConsumer
import ru.telvoro.mainv2.presentation.model.allproducts.AllProductsViewState
import ru.telvoro.otpv2.domain.entity.OtpStep
import ru.telvoro.teldedex.presentation.model.ClientDataState
import ru.telvoro.valnodexV2.domain.entity.BankId

/**
 * target and payload are kept untyped and only cast inside handle2, so a mismatched pair fails at
 * handling time, not at construction.
 */
class ExceptionDispatcher(val kind: Int, val target: Any, val payload: Any) : ExceptionConsumer {

    /**
     * Kinds 0, 1, 2, 4, 5 and 7 return true, and kinds 3 and 6 return false. Any other value,
     * including a negative one, falls through to the OTP branch.
     */
    override fun handle2(e: RmException): Boolean = when (kind) {
        0 -> {
            val obj = target as CategoryViewModel
            val arg = payload as CategoryEntity
            obj.notifications.showErrorTopDefault(
                obj.resourceManager.getString(StringIds.category_management_delete_category_error_title)
            )
            obj.addCategoryToState(arg)
            true
        }

        1 -> {
            val obj = target as AddressViewModel
            val arg = payload as Card
            // Progress is hidden before the error message is shown, and the tracked event carries
            // the card as its payload.
            obj.router.showProgress(false)
            obj.router.showErrorMessage(Strings.synonia_intervals_error_message)
            obj.amplitudeUtils.trackEvent("synonia_address", "Get_Intervals_Error", arg)
            true
        }

        2 -> {
            @Suppress("UNCHECKED_CAST")
            val obj = target as AtomicReference<Any?>
            val arg = payload as ExceptionAwarePager
            // The reference is set before the pager's consumer is called, so that consumer can
            // already read the wrapped exception from it.
            obj.set(z2_2(e))
            arg.exceptionConsumer.handle(e)
            true
        }

        3 -> {
            val obj = target as BankSearchViewModel
            val arg = payload as BankId
            obj.showRecipientNotFound(arg)
            // This branch returns false even though it shows the recipient-not-found view.
            false
        }

        4 -> {
            val obj = target as AllProductsViewModel
            val arg = payload as AllProductsViewState.Content
            // The state is set to the payload content before the sorting error is shown.
            obj.updateState(arg)
            obj.router.showError(MainV2Strings.main_v2_all_products_sorting_error)
            true
        }

        5 -> {
            @Suppress("UNCHECKED_CAST")
            val obj = target as AtomicReference<Any?>
            val arg = payload as BasePagingSource
            obj.set(z2_2(e))
            arg.exceptionConsumer.handle(e)
            true
        }

        6 -> {
            val obj = target as SurveyTestingViewModel
            val arg = payload as SurveyQuestionsState
            obj.errorHandler.onError(e)
            // The payload is wrapped as a successful result after the exception has gone to the
            // error handler, so the state still gets the questions, yet the branch returns false.
            val result = ResultHolder(Result.success(arg))
            obj.updateState(StateUpdate(result))
            false
        }

        7 -> {
            val obj = target as LoanFormViewModel
            val arg = payload as ClientDataState
            obj.state().update(arg)
            true
        }

        else -> {
            val obj = target as OtpConfirmationViewModel
            val arg = payload as String
            obj.reduceState(StateUpdaterLambda(20, obj, arg))
            // The state update runs before the OTP handler, and the handler's handled flag becomes
            // the return value.
            obj.exceptionHandler.handleOtpError(e, OtpStep.VALIDATE, obj.data).handled
        }
    }
}
