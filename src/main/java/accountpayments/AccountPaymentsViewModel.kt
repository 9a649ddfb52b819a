/*
 * Backs a screen listing one account's payments and its payment action buttons. On creation it
 * starts two coroutines: one fetches every payment, maps the list with the account currency and
 * replaces the state with ContentState, and the other fetches action buttons and merges them into
 * that content. View events either pass a button's action to ActionHandler or reload the payment
 * list. A failure in either load replaces the state with ErrorState holding the throwable.
 */
package accountpayments

import ui.accountpayments.AccountActionPaymentsEvent
import ui.accountpayments.AccountPaymentsEmpty
import ui.accountpayments.UnspecifiedEvent

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.brimemex.domain.interactor.PaymentsInteractor
import ru.telvoro.brimemex.infrastructure.analytics.AccountDetailsAnalyticsTracker
import ru.telvoro.brimemex.presentation.actionhandler.ActionHandler
import ru.telvoro.brimemex.presentation.ui.payments.mapper.PaymentsUiMapper
import ru.telvoro.brimemex.presentation.ui.payments.model.AccountPaymentsEvent
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class AccountPaymentsViewModel(
    val account: Account,
    val entryPoint: String,
    val analyticsTracker: AccountDetailsAnalyticsTracker,
    val actionHandler: ActionHandler,
    val paymentsInteractor: PaymentsInteractor,
    val mapper: PaymentsUiMapper,
) : BaseViewModel(AccountPaymentsEmpty) {

    /**
     * Payments are requested before buttons, and buttons are merged only if the state is already
     * ContentState when their result arrives.
     */
    init {
        loadPayments()
        loadActionButtons()
    }

    /**
     * Only AccountPaymentsEvent instances may be passed here, because the cast throws
     * ClassCastException for any other CoreViewEvent.
     */
    override fun perform(coreViewEvent: CoreViewEvent) {
        handleViewEvent(coreViewEvent as AccountPaymentsEvent)
    }

    fun handleViewEvent(viewEvent: AccountPaymentsEvent) {
        when (viewEvent) {
            is AccountActionPaymentsEvent -> launchCoroutine {
                // The action goes out with the account code and the screen's entry point, so the
                // handler can tell which account and which entry route the button came from.
                actionHandler.perform(
                    PaymentsEvent.OpenPaymentDataEvent(
                        accountCode = account.accountCode,
                        actionButton = viewEvent.actionButtonState,
                        entryPoint = entryPoint,
                    ),
                )
            }
            is UnspecifiedEvent -> {
                // This retries only the payment list; action buttons are not fetched again.
                loadPayments()
            }
        }
    }

    private fun loadPayments() {
        // The state goes back to the empty state in loading mode before the request starts, so a
        // retry after an error first shows loading.
        updateState { AccountPaymentsEmpty.changeLoadingState(pageState = PageState.LOADING) }
        // Any exception thrown in this block is routed to showPaymentsErrorState instead of
        // reaching the caller.
        launchCoroutine(::showPaymentsErrorState) {
            val paymentList = paymentsInteractor.getPayments(
                accountCode = account.accountCode,
                openedPaymentsOnly = false,
            )
            val paymentUiList = mapper.mapPaymentsList(paymentList, account.currency)
            // The empty flag is published first and is then replaced by the content state built
            // below.
            updateState { PaymentsEmptyData(isEmpty = paymentUiList.isEmpty()) }
            val paymentsContent = ContentState(payments = paymentUiList)
            updateState { paymentsContent.changeLoadingState() }
        }
    }

    private fun loadActionButtons() {
        launchCoroutine(::showPaymentsErrorState) {
            val actionButtonsList = paymentsInteractor.getActionButtonsForPaymentMethod(
                accountCode = account.accountCode,
            )
            // ErrorState is returned unchanged, so after a failed payments load the error stays on
            // screen even if buttons arrive.
            updateState { paymentsState ->
                when (paymentsState) {
                    is ContentState -> {
                        val actionsUiList = mapper.mapActionsList(actionButtonsList)
                        paymentsState.copy(actionButtons = actionsUiList)
                    }
                    is ErrorState -> paymentsState
                }
            }
        }
    }

    /**
     * Both loads share this handler, so whichever of them fails last decides which throwable is
     * shown.
     */
    private fun showPaymentsErrorState(throwable: Throwable) {
        updateState { ErrorState(throwable = throwable) }
    }
}
