/*
 * Drives the invoices screen for one subscription. The initial state is built from the passed-in
 * params with the screen in Loading, and four observer coroutines start at construction. Each view
 * event then either navigates through the router or changes state and launches work. Removal,
 * rename and payment screens all take their ids from the same initial params, but rename reads the
 * title from the current state.
 */
package accruals.viewmodel

import app.account.ErrorDispatcher
import app.dispatch9.CoroutinesDispatcherProvider
import accruals.mapper.DateFormats
import app.navigation4.ReducerLambda
import app.ui.compose.SuspendActionLambda

import java.util.LinkedHashSet

import ru.telvoro.accruals.domain.entity.RemoveAccrualsEntity
import ru.telvoro.accruals.domain.entity.RenameAccrualEntity
import ru.telvoro.accruals.domain.interactor.AccrualsInteractor
import ru.telvoro.accruals.domain.interactor.InvoicesRemoveInteractor
import ru.telvoro.accruals.presentation.model.A3InvoicesEvent
import ru.telvoro.accruals.presentation.model.A3InvoicesInitialParamsEntity
import ru.telvoro.accruals.presentation.model.A3InvoicesViewState
import ru.telvoro.accruals.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Tooltip visibility is taken from hasAccruals() once, while the initial state is built, and
 * nothing in this class recomputes it.
 */
class A3InvoicesViewModel(
    val accrualsInteractor: AccrualsInteractor,
    val invoicesRemoveInteractor: InvoicesRemoveInteractor,
    val invoiceEntityMapper: DateFormats,
    val resourceManager: ResourceManager,
    val router: Router,
    dispatcherProvider: CoroutinesDispatcherProvider,
    val initialParamsEntity: A3InvoicesInitialParamsEntity
) : BaseViewModel(
    initialState = A3InvoicesViewState(
        titleParams = A3InvoicesViewState.TitleParams(
            title = initialParamsEntity.subscriptionName,
            accountNumber = initialParamsEntity.accountNumber,
            iconUrl = initialParamsEntity.providerIconUrl,
            isEditSubscriptionTooltipVisible = accrualsInteractor.hasAccruals()
        ),
        screenState = A3InvoicesViewState.ScreenState.Loading
    ),
    dispatcherProvider = dispatcherProvider
) {

    /**
     * Insertion-ordered and duplicate-free, so adding a string already present keeps its first
     * position and leaves the size unchanged.
     */
    val inFlightIds = LinkedHashSet<String>()

    /**
     * Four coroutines start as soon as the view model exists, each built from the same lambda
     * class with a different kind index from 0 to 3.
     */
    init {
        launchCoroutine(block = ObserveInvoicesLambda(this, null, 0))
        launchCoroutine(block = ObserveInvoicesLambda(this, null, 1))
        launchCoroutine(block = ObserveInvoicesLambda(this, null, 2))
        launchCoroutine(block = ObserveInvoicesLambda(this, null, 3))
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not an A3InvoicesEvent fails this cast with ClassCastException.
        handleEvent(event as A3InvoicesEvent)
    }

    fun handleEvent(viewEvent: A3InvoicesEvent) {
        when (viewEvent) {
            is A3InvoicesEvent.InvoiceClickEvent -> with(viewEvent) {
                // A null unavailability skips let, so the elvis falls through and opens the
                // provider with the clicked invoice's id. A non-null one goes to the unavailable
                // screen instead.
                initialParamsEntity.unavailability?.let(router::openProviderUnavailable)
                    ?: router.openAccrualProvider(initialParamsEntity.providerId, invoice.id)
            }
            is A3InvoicesEvent.RemoveInvoiceClickEvent ->
                launchCoroutine(block = SuspendActionLambda(this, viewEvent.invoiceId, null, 23))
            A3InvoicesEvent.BackClickEvent -> router.goBack()
            A3InvoicesEvent.RemoveClickEvent -> with(initialParamsEntity) {
                router.openRemoveSubscription(
                    RemoveAccrualsEntity.RemoveSubscriptionEntity(
                        providerName = providerName,
                        subscriptionId = subscriptionId,
                        providerId = providerId,
                        accountNumber = accountNumber,
                    )
                )
            }
            A3InvoicesEvent.RenameClickEvent -> with(initialParamsEntity) {
                // The name prefers the title in the current state and falls back to
                // subscriptionName from the initial params when the state value or its titleParams
                // is null.
                router.openRenameAccrual(
                    RenameAccrualEntity(
                        id = subscriptionId,
                        type = RenameAccrualEntity.Type.PERSONAL_ACCOUNT,
                        name = state().value?.titleParams?.title ?: subscriptionName
                    )
                )
            }
            A3InvoicesEvent.RetryEvent -> {
                // The reducer is applied first, then the invoice request is launched again with
                // ErrorDispatcher passed alongside it.
                updateState(ReducerLambda(4))
                launchCoroutine(ErrorDispatcher(this, 11), RequestInvoicesLambda(this, null))
            }
            A3InvoicesEvent.PaymentAnyAmountClickEvent -> {
                // Same unavailability guard as an invoice click, but the detail screen gets only
                // the provider id and no invoice.
                initialParamsEntity.unavailability?.let(router::openProviderUnavailable)
                    ?: router.openAccrualDetail(providerId = initialParamsEntity.providerId)
            }
            // Only the interactor is cleared here. The current state is left as is, because
            // tooltip visibility was read at construction.
            A3InvoicesEvent.OnEditTooltipShowEvent -> accrualsInteractor.clearAccruals()
            A3InvoicesEvent.OnTooltipClickEvent -> {
                updateState(ReducerLambda(3))
            }
        }
    }
}
