/*
 * Implements one FlowCollector whose emit branches on the integer kind, casting the fixed target
 * and each emitted value to the types that branch expects before applying the value. Depending on
 * the branch, the value updates view-model state, cancels and starts jobs, routes to another
 * screen, sends analytics, or invokes a callback. A kind, target and value that don't match make
 * the casts throw ClassCastException. Kind 6 stores the first value in a Ref and aborts
 * collection. Three suspend helpers hold the longer work for kinds 4, 22 and 23. The file-level
 * suppression allows use of internal members such as AbortFlowException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package accountpayments

import accountclose.AccountScreenViewModel

import solsalor.AccrualPaymentViewModel

import accruals.viewmodel.AccrualsViewModel
import accruals.viewmodel.InvoiceRemoveViewModel

import accruals.AccrualsStrings

import app.layout.Alignment2

import android.os.Build
import android.view.View
import android.view.animation.PathInterpolator

import androidx.compose.runtime.MutableState
import androidx.paging.p_2
import androidx.paging.w1_2
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.slidingpanelayout.widget.b
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.window.layout.FoldingFeature

import meldalia.replenishment.ReplenishmentViewModel
import meldalia.replenishment.SetupToggleAnalyticsCoroutine

import banksearch.BankSearchViewModel

import dranevia.RefillFormState
import app.bradefen.RefillFromBrokerViewModel

import app.cardless.flow.CardlessDepositViewModel

import cardlessstate.AccountStateUpdate

import app.clientdetail.ClientDetailViewModel

import app.torlemex.ContactsBanksFlowViewModel

import coroutinetasks.ViewModelTask

import app.elnolio.InputFormViewModel

import animation.AnimationSpecs
import animation.d_2

import errorcallbacks.ErrorCallbackAdapter

import errorhandling.ErrorStateHandler

import app.rx.EventTarget

import qualetra.calculation.CalcErrorHandler
import installmentcalc.InstallmentCalcViewModel

import app.mvvm.store.ValvoRixViewModel

import lcestate.LceStateUpdate

import app.sylefen.SyleFenRequestViewModel

import app.passport.scanner.AddressSearchCoroutine
import app.passport.scanner.PassportRegistrationViewModel

import paymentsuccess.PaymentResultViewModel

import norleren.ui.NorlerenEventMapper

import app.analytics6.LoadPortfolioCoroutine
import app.analytics6.PortfolioPresenter

import app.emit.model.ProductFlowHolder
import productflow.ProductPosition

import app.mvvm.events.SubscriptionViewModel

import app.coroutines3.LambdaDispatcher

import registrationstate.SearchStateUpdate

import retry.RetryController

import app.errors2.RmExceptionConsumer

import screenstate.ScreenStateData

import transferlimit.LimitErrorHandler
import app.amount2.TransferLimitCheckContinuation
import transferlimit.TransferLimitViewModel

import transferres.TransferStrings

import transfersuccess.TransferResultViewModel

import transitionsupport.TransitionLauncher

import viewsupport.Api34Calls
import viewsupport.ViewBridge

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

import ru.telvoro.accruals.presentation.model.RemoveInvoiceViewState
import ru.telvoro.meldalia.presentation.model.MeldaLiaState
import ru.telvoro.bottomnavbar.presentation.ui.activity.BottomNavBarActivity
import ru.telvoro.businessmodel.account.AccountCloseEvent
import ru.telvoro.businessmodel.contactbook.ContactBookItem
import ru.telvoro.businessmodel.money.Money
import ru.telvoro.businessmodel.successscreen.SuccessScreenEvent
import ru.telvoro.cardless.domain.entity.AccountEntity
import ru.telvoro.qualetra.presentation.model.calculation.QualeTraCalcModel
import ru.telvoro.qualetra.presentation.model.calculation.OptionsDetailsCardModel
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.sylefen.presentation.model.SyleFenRequestViewState
import ru.telvoro.dorlevan.domain.entity.BankEntity
import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.ContactsBanksFlowState

// Shared flow collector: [kind] selects how an emitted value is applied to [target].
class EventCollector(
    val target: Any,
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Every kind that matches none of the cases 0 to 28, negatives included, falls through to
        // the final branch, which expects Unit and a ClientDetailViewModel.
        when (kind) {
            // This does the same merge as AccountPaymentsViewModel.loadActionButtons: buttons are
            // mapped only into ContentState, and ErrorState is kept as it is.
            0 -> {
                val actionsList = value as List<ActionButtonState>
                val vm = target as AccountPaymentsViewModel
                vm.updateState { paymentsState ->
                    when (paymentsState) {
                        is ContentState -> {
                            val actionsUiList = vm.mapper.mapActionsList(actionsList)
                            paymentsState.copy(actionButtons = actionsUiList)
                        }
                        is ErrorState -> paymentsState
                    }
                }
            }
            1 -> {
                val feature = value as FoldingFeature
                val listener = (target as b).d
                // Nothing happens when d is null; otherwise the feature is stored on the layout
                // and a ChangeBounds transition is begun before requestLayout, so the transition
                // is already running when the new layout pass happens.
                if (listener != null) {
                    val layout = listener.owner as SlidingPaneLayout
                    layout.J = feature
                    val transition: Transition = ChangeBounds()
                    transition.q = 300L
                    transition.r = PathInterpolator(0.2f, 0.0f, 0.0f, 1.0f)
                    TransitionLauncher.begin(layout, transition)
                    layout.requestLayout()
                }
            }
            2 -> {
                // Each Unit emission triggers one refresh with false.
                value as Unit
                (target as AccrualsViewModel).interactor.refresh(false)
            }
            3 -> {
                // The emitted address is paired with the localized removal message, and a fresh
                // RemoveInvoiceViewState is published for each emission.
                val address = value as String
                val vm = target as InvoiceRemoveViewModel
                val msg = vm.resources.getString(AccrualsStrings.accruals_v2_remove_address_message)
                vm.state().publish(RemoveInvoiceViewState(address, msg))
            }
            4 -> {
                animateProgress((value as Number).toInt())
            }
            5 -> {
                // The number becomes the first argument of a new ProductPosition, always paired
                // with false.
                val num = (value as Number).toInt()
                val stateFlow = (target as ProductFlowHolder).stateFlow
                stateFlow.replace(null, ProductPosition(num, false))
            }
            6 -> {
                // Captures only the first value: throwing AbortFlowException with this collector
                // as owner lets the collecting caller recognise its own abort and stop the
                // upstream after one element.
                val holder = target as Ref.ObjectRef<Any?>
                holder.element = value
                throw AbortFlowException(this)
            }
            7 -> {
                val state = value as SyleFenRequestViewState
                val vm = target as SyleFenRequestViewModel
                val router = vm.router
                // The loader is hidden and the state is published for every value; the
                // invalid-state screen is added only when isValid() returns false.
                router.showLoader(false)
                vm.state().publish(state)
                if (!state.isValid()) {
                    router.showInvalidState()
                }
            }
            8 -> {
                val isShown = value as Boolean
                val activity = target as BottomNavBarActivity
                // If supportActionBar is null the call is skipped, but homeButtonShown is still
                // updated.
                activity.supportActionBar?.r(isShown)
                activity.homeButtonShown = isShown
            }
            9 -> {
                val lce = value as SimpleLce<*>
                val vm = target as ValvoRixViewModel
                vm.updateState(LceStateUpdate(7, vm, lce))
            }
            10 -> {
                value as Unit
                val bridge = target as ViewBridge
                // On API levels below 34 the emission is ignored.
                if (Build.VERSION.SDK_INT >= 34) {
                    Api34Calls.notifyView(bridge.resolveTarget(), bridge.hostView as View)
                }
            }
            11 -> {
                val event = value as SuccessScreenEvent
                val vm = target as SubscriptionViewModel
                // Only FirstButtonClick with a non-null redirectUrl opens a link; every other
                // event is ignored.
                if (event is SuccessScreenEvent.FirstButtonClick) {
                    val redirectUrl = vm.qrSubModel.redirectUrl
                    if (redirectUrl != null) {
                        vm.router.openUrl(redirectUrl)
                    }
                }
            }
            12 -> {
                // Writing into the MutableState lets Compose readers of retryFlag recompose with
                // the new load states.
                val loadStates = value as p_2
                val vm = target as RetryController
                (vm.retryFlag as MutableState<p_2>).value = loadStates
            }
            13 -> {
                val item = value as ContactBookItem
                val vm = target as ContactsBanksFlowViewModel
                // The item is mapped once, and the same contact goes to the interactor and into
                // state; stateData must already be Content or the cast throws.
                val contact = vm.contactBookItemMapper.toContact(item)
                vm.transferEntityInteractor.selectContact(contact)
                val stateData = vm.stateData as ContactsBanksFlowState.Content
                vm.stateData = stateData.copy(selectedContactBookItem = contact)
            }
            14 -> {
                // Only SuccessScreenClosed closes the screen; other success-screen events are
                // ignored.
                if ((value as SuccessScreenEvent) is SuccessScreenEvent.SuccessScreenClosed) {
                    (target as TransferResultViewModel).router.close()
                }
            }
            15 -> {
                val bank = value as BankEntity
                (target as BankSearchViewModel).analytics.trackBankSelected(bank.bankId, bank.isSearchUsed)
            }
            16 -> {
                // The previous limit check is cancelled before the new one starts, so only the
                // latest emitted amount, converted to Double, is checked.
                val amount = (value as Number).toDouble()
                val vm = target as TransferLimitViewModel
                vm.showProgress(false)
                vm.limitCheckJob?.cancel(null)
                vm.limitCheckJob = vm.launchCoroutine(LimitErrorHandler(0), TransferLimitCheckContinuation(vm, amount, null))
            }
            17 -> {
                val query = value as String
                val vm = target as PassportRegistrationViewModel
                vm.updateState(SearchStateUpdate(vm, 3))
                vm.searchJob?.cancel(null)
                // An earlier search is always cancelled; an empty query starts no new search and
                // applies update 4 instead.
                if (query.isNotEmpty()) {
                    vm.searchJob = vm.launchCoroutine(vm.errorHandler, AddressSearchCoroutine(vm, query, null))
                } else {
                    vm.updateState(SearchStateUpdate(vm, 4))
                }
            }
            18 -> {
                value as Unit
                val vm = target as ReplenishmentViewModel
                // The order is skeleton state first, then the coroutine launch, then the reload
                // listener.
                vm.updateState(MeldaLiaState.Skeleton)
                vm.launchCoroutine(ErrorStateHandler(vm, 7), SetupToggleAnalyticsCoroutine(vm, null))
                vm.reloadListener.onReload()
            }
            19 -> {
                if ((value as AccountCloseEvent) is AccountCloseEvent.Success) {
                    (target as AccountScreenViewModel).reload()
                }
            }
            20 -> {
                (value as Number).toInt()
                (target as () -> Any?).invoke()
            }
            21 -> {
                (target as EventTarget).dispatch(value)
            }
            22 -> {
                validateInput(value as Alignment2)
            }
            23 -> {
                loadPayments(value as Unit)
            }
            24 -> {
                if ((value as SuccessScreenEvent) is SuccessScreenEvent.SuccessScreenClosed) {
                    (target as PaymentResultViewModel).router.close()
                }
            }
            25 -> {
                val calcModel = value as QualeTraCalcModel
                val vm = target as InstallmentCalcViewModel
                val amount = calcModel.amountInputModel.value
                val minAmount = calcModel.currentOption.minAmount
                val maxAmount = calcModel.currentOption.maxAmount
                // The bounds are inclusive: with min 1000 and max 50000, an amount of 1000 or
                // 50000 launches a calculation, while 500 or a null amount resets the card to an
                // empty OptionsDetailsCardModel.
                if (amount != null && amount >= minAmount && amount <= maxAmount) {
                    vm.calculationJob = vm.launchCoroutine(CalcErrorHandler(vm, 0), ViewModelTask(vm, calcModel, null, 18))
                } else {
                    vm.updateCalcState(optionsDetailsCardModel = OptionsDetailsCardModel())
                }
            }
            26 -> {
                value as Unit
                val presenter = target as PortfolioPresenter
                presenter.loadJob = PortfolioPresenter.startJob(presenter, LoadPortfolioCoroutine(presenter, null))
            }
            27 -> {
                val money = value as Money
                val vm = target as RefillFromBrokerViewModel
                // The previous job is cancelled on every emission, but a new one starts only when
                // the current form state is non-null; the emitted money and the form's own amount
                // both go into it.
                vm.loadJob?.cancel(null)
                val formState = (vm.stateData as ScreenStateData).content.current() as RefillFormState?
                if (formState != null) {
                    val amountMoney = formState.amountModel.money
                    val bigDecimal = amountMoney?.bigDecimalAmount()
                    val brokerAccount = formState.brokerAccount
                    val onError = LambdaDispatcher(vm, bigDecimal, formState, 7)
                    vm.loadJob = vm.launchCoroutine(
                        RmExceptionConsumer(ErrorCallbackAdapter(2, onError), NorlerenEventMapper(17, onError)),
                        w1_2(vm, brokerAccount, money, formState, bigDecimal, null, 25),
                    )
                }
            }
            28 -> {
                val accountEntity = value as AccountEntity
                val vm = target as CardlessDepositViewModel
                vm.updateState(AccountStateUpdate(accountEntity, vm))
            }
            else -> {
                // A Unit emission cancels the client agreement.
                value as Unit
                val vm = target as ClientDetailViewModel
                vm.cancelAgreement()
            }
        }
    }

    /**
     * Calls c with 1.0f and a 300 tween spec, then f with 0.0f; because this is a suspend
     * function, f runs only after c returns.
     */
    suspend fun animateProgress(progress: Int) {
        val progressValue = target as d_2<Float, *>
        progressValue.c(1.0f, AnimationSpecs.tween(300))
        progressValue.f(0.0f)
    }

    /**
     * RIGHT submits with false and skips validation. LEFT and CENTER first save the selected
     * relationship if there is one, then validate. The result is false when the current value or
     * the validation is null, or when the interactor rejects the value against the regExp and
     * required flag.
     */
    suspend fun validateInput(formDetails: Alignment2) {
        val viewModel = target as InputFormViewModel
        val currentForm = viewModel.inputForm
        var isValid = true
        when (formDetails) {
            Alignment2.RIGHT -> {
                viewModel.submit(false)
                return
            }
            Alignment2.LEFT, Alignment2.CENTER -> {
                val relationship = viewModel.selectedRelationship
                if (relationship != null) {
                    viewModel.formInteractor.saveRelationships(relationship)
                }
            }
        }
        if (viewModel.currentValue != null && currentForm.validation != null) {
            // Properties of another object can't be smart-cast, so the values already checked are
            // re-read with requireNotNull.
            val currentValue = requireNotNull(viewModel.currentValue)
            val validation = requireNotNull(currentForm.validation)
            if (!viewModel.inputInteractor.isValueValid(currentValue, validation.regExp, currentForm.required)) {
                isValid = false
            }
        } else {
            isValid = false
        }
        viewModel.publishValue(isValid, false)
    }

    /**
     * Payment sources are fetched before the action sheet is shown, and the ViewModelTask is
     * launched only after that.
     */
    suspend fun loadPayments(unit: Unit) {
        val paymentViewModel = target as AccrualPaymentViewModel
        val router = paymentViewModel.router
        val a2aActions = paymentViewModel.a2aActions
        val title = paymentViewModel.resourceManager.getString(TransferStrings.uitransfers_from)
        val paymentSources = paymentViewModel.repository.getPaymentSources()
        router.showActions(a2aActions.buildActions(title, paymentSources), false)
        paymentViewModel.launchCoroutine(block = ViewModelTask(paymentViewModel, null, 11))
    }
}
