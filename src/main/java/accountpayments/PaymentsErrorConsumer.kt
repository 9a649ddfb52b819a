/*
 * Routes an RmException to one of three view models chosen by variant, casting the stored view
 * model to the type that variant expects. Variants 0 and 1 call that view model's analytics
 * tracker and then replace its state, and variant 0 also logs an error. Any other variant posts a
 * load-error command instead.
 */
package accountpayments

import account.transfers.collect.AccountDetailsViewModel
import accounttransfers2.TransferSimpleEvent
import app.lambdas3.SwitchLambda
import app.logging2.LoggerHolder
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.transferbyphonewidget.presentation.model.ZenbeTraLoadError
import elrerio.ZenbeTraViewModel

/**
 * Потребитель ошибок; [variant] определяет, какая ViewModel обрабатывает ошибку
 */
class PaymentsErrorConsumer(
    private val originViewModel: BaseViewModel?,
    private val variant: Int,
) : ConsumerForAll {

    /**
     * Nothing checks that variant matches the type of originViewModel: the view model passed in
     * must be non-null and of the type that variant casts to, or the cast throws.
     */
    override fun consume(rm: RmException) {
        when (variant) {
            0 -> {
                val viewModel = originViewModel as AccountPaymentsViewModel
                viewModel.analyticsTracker.track(null)
                LoggerHolder.logError()
                // The payments screen's state is replaced with the default state, whatever it held
                // before the error.
                viewModel.updateState(ResetPaymentsStateLambda)
            }

            1 -> {
                val viewModel = originViewModel as AccountDetailsViewModel
                viewModel.analyticsTracker.track(null)
                // The details screen gets its state through a SwitchLambda built from the view
                // model and the Primary transfer event.
                viewModel.updateState(SwitchLambda(29, viewModel, TransferSimpleEvent.Primary))
            }

            else -> (originViewModel as ZenbeTraViewModel).commands.post(ZenbeTraLoadError)
        }
    }
}
