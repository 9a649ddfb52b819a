/*
 * Adapts several kinds of error handlers to ConsumerForAll so that an RmException reaches
 * whichever handler was supplied. Each constructor stores the handler in target and a tag in kind.
 * Both consume and getFunctionDelegate switch on that tag and cast target back to the matching
 * type. Function-typed handlers are invoked directly. View-model targets get a view-model-specific
 * reaction in consume and a bound function reference as their delegate. Equality and hashing go
 * through that delegate, so they rely on the same kind-to-type pairing.
 */
package a3.amount.viewmodel

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

import dranevia.presentation.flow.RefillViewModel
import app.renvinor.RenviNorViewModel
import app.callbacks.DispatchLambda
import app.resources11.StringResources
import app.ui.compose11.ScreenLambda
import app.coroutines5.FeatureLambdaDispatcher
import app.creditcard.detail.ActionDispatcher
import exchangerate.presentation.ExchangeRateWidgetViewModel
import notifications.showSnackbar
import personinfo.viewmodel.ChangeContactsViewModel
import norleren.transfer.viewmodel.TransferStateUpdater
import app.presentation.MultiActionFunction
import qrscanner.ui.DispatchingFunction1
import refillnotifications.RefillNotificationAction
import accountsettings.ErrorStateUpdater
import app.view.helpers.UiHelpers

import ru.telvoro.dranevia.presentation.model.RefillState
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.notification.domain.entity.Notification

// Wraps an error handler as ConsumerForAll; kind selects which target type is held.
class ErrorConsumerAdapter : ConsumerForAll, FunctionAdapter {
    /**
     * The typed constructors fix kind at 0, 1, 2, 5, 6 or 7; every other value comes from the
     * view-model constructor.
     */
    val kind: Int
    /**
     * Holds the handler or view model that consume and getFunctionDelegate cast back according to
     * kind.
     */
    val target: Any

    constructor(function: MultiActionFunction) {
        kind = 0
        target = function
    }

    constructor(function: DispatchingFunction1) {
        kind = 1
        target = function
    }

    constructor(function: DispatchLambda) {
        kind = 2
        target = function
    }

    constructor(function: FeatureLambdaDispatcher) {
        kind = 5
        target = function
    }

    constructor(function: ActionDispatcher) {
        kind = 6
        target = function
    }

    constructor(function: TransferStateUpdater) {
        kind = 7
        target = function
    }

    /**
     * The caller must match kind to the view model's class: 3 for ExchangeRateWidgetViewModel, 4
     * for RenviNorViewModel, 8 for RefillViewModel, and any value not used by consume for
     * ChangeContactsViewModel. Any other pairing throws ClassCastException in consume.
     */
    constructor(viewModel: BaseViewModel, kind: Int) {
        this.kind = kind
        target = viewModel
    }

    override fun consume(e: RmException) {
        // Kinds 3, 4 and 8, and every unmatched kind including negative ones, act on a view model;
        // the remaining kinds invoke the stored function with e.
        when (kind) {
            0 -> (target as MultiActionFunction).invoke(e)
            1 -> (target as DispatchingFunction1).invoke(e)
            2 -> (target as DispatchLambda).invoke(e)
            3 -> (target as ExchangeRateWidgetViewModel).updateState(ErrorStateUpdater(e, 3))
            4 -> (target as RenviNorViewModel).handleWithdrawError(e)
            5 -> (target as FeatureLambdaDispatcher).invoke(e)
            6 -> (target as ActionDispatcher).invoke(e)
            7 -> (target as TransferStateUpdater).invoke(e)
            // The refill state must currently be RefillState.Content, or the cast throws. Loading
            // is switched off first. A snackbar then shows the message built by
            // UiHelpers.getErrorMessage, which is given the internal-server-error string and e.
            // Finally e is logged and sent to analytics as push_failed.
            8 -> {
                val viewModel = target as RefillViewModel
                viewModel.stateData = (viewModel.stateData as RefillState.Content).copy(isLoading = false)
                val notifier = viewModel.notifier
                val message = UiHelpers.getErrorMessage(
                    viewModel.resourceManager.getString(StringResources.error_server_internal),
                    e
                )
                showSnackbar(
                    notifier.notificationManager,
                    message,
                    null,
                    Notification.Style.Custom(ScreenLambda(21)),
                    RefillNotificationAction.DEFAULT,
                    6
                )
                val analytics = viewModel.analytics
                analytics.errorLogger.log(e)
                analytics.sendError("push_failed", e)
            }
            else -> (target as ChangeContactsViewModel).handleError(e)
        }
    }

    /**
     * The other object only has to be both a ConsumerForAll and a FunctionAdapter, not this class,
     * for its delegate to be compared.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ConsumerForAll && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * Hashes the same delegate that equals compares, so adapters that compare equal also hash
     * alike.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    /**
     * Function-typed targets are returned as they are. View-model targets are wrapped in a
     * one-argument FunctionReferenceImpl bound to that view model and identified by method name
     * and JVM signature.
     */
    override fun getFunctionDelegate(): Function<*> {
        return when (kind) {
            0 -> target as MultiActionFunction
            1 -> target as DispatchingFunction1
            2 -> target as DispatchLambda
            3 -> FunctionReferenceImpl(
                1,
                target as ExchangeRateWidgetViewModel,
                ExchangeRateWidgetViewModel::class.java,
                "onError",
                "onError(Lru/telvoro/core/exception/RmException;)V",
                0
            )
            4 -> FunctionReferenceImpl(
                1,
                target as RenviNorViewModel,
                RenviNorViewModel::class.java,
                "handleWithdrawError",
                "handleWithdrawError(Ljava/lang/Throwable;)V",
                0
            )
            5 -> target as FeatureLambdaDispatcher
            6 -> target as ActionDispatcher
            7 -> target as TransferStateUpdater
            8 -> FunctionReferenceImpl(
                1,
                target as RefillViewModel,
                RefillViewModel::class.java,
                "handleTransferError",
                "handleTransferError(Ljava/lang/Throwable;)V",
                0
            )
            else -> FunctionReferenceImpl(
                1,
                target as ChangeContactsViewModel,
                ChangeContactsViewModel::class.java,
                "handleError",
                "handleError(Ljava/lang/Throwable;)V",
                0
            )
        }
    }
}
