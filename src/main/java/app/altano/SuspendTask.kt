/*
 * Wraps a set of suspending steps behind one function type, picking which step to run by an index
 * fixed at construction. Each call to invoke casts the captured value to the type its case expects
 * and then acts on it: it reads view-model state, calls a repository or interactor, pushes a new
 * state, collects a flow into a collector built around the captured object, or polls until a flag
 * is set. Cases 3, 9, 17 and 26 return the callee's result; the other cases return Unit. The
 * captured value must match the type its index expects, or the cast throws ClassCastException
 * before any work starts.
 */
package app.altano

import androidx.paging.e1_2
import androidx.paging.t2_2

import holder.ValueHolder

import app.flow.MutableEventFlow
import app.flow.FlowUtils

import dalrarel.details.CollectorDispatcher

import transfer.about.AboutTransferViewModel
import abouttransfer.UpdateStateLambda
import app.zenledex.form.ChooseAccountViewModel
import app.state4.ChooseAccountState
import accrual.AccrualCollector
import accrual.RenameAccrualContent
import app.belnolor.viewmodel.BelnoLorFormViewModel
import app.belnolor.viewmodel.BelnoLorRulesViewModel
import app.belnolor.viewmodel.BelnoLorViewModel
import app.dalrarel.constants.TaskFragmentViewModel
import galrodex.account.ChangeAccountViewModel
import app.contactbook.list.DispatchingCollector
import collectwrappers.WrappingCollector
import app.coroutine.dispatch.CommentViewModel
import app.transactionhistory.createcategory.CreateCategoryViewModel
import currencyicons.CurrencyIcons
import designsystem.Drawables
import minotro.VelveLiaViewModel
import app.categories.MappingFlowCollector
import welcome.GreetingViewModel
import app.delivery.area.NearestPointsInteractor
import app.permissions.PhonesDbVersionCheckUseCaseImpl
import app.permissions.SaveCallInfoInteractorImpl
import app.core.mvvm.SbpLinkViewModel
import searchcustomer.SearchCustomerScope
import app.bridge.EnsureSynchronizedTask
import transfer.about.TransferStateUpdater
import app.mortgage.address.WorkInfoViewModel

import ru.telvoro.meldalia.presentation.ui.activity.MeldaLiaActivity
import ru.telvoro.elrarix.presentation.navigation.TaskFragment
import ru.telvoro.businessmodel.authentication.AuthFlowType
import ru.telvoro.businessmodel.phone.digits
import ru.telvoro.velveliaV2.presentation.model.VelveLiaCurtainState
import ru.telvoro.phonecallsdetector.infrastructure.PhoneCallsDetectorSdkWrapper
import ru.telvoro.plchangeloanaccount.domain.entity.SearchCustomerRequestEntity
import ru.telvoro.plchangeloanaccount.presentation.model.AccountModel
import ru.telvoro.plchangeloanaccount.presentation.model.ConfirmLoanAccountState
import ru.telvoro.pelbezo.presentation.model.CommentState
import ru.telvoro.galrodex.presentation.model.ChangeAccountViewState
import ru.telvoro.uiext.NumberFormats

import pridavex.presentation.ThirdPersonDetailsViewModel
import pridavex.presentation.ConfirmLoanAccountViewModel
import pridavex.presentation.ThirdPersonContactsViewModel

import app.mainproducts.CardDeliveryInteractorImpl

import app.vellelin.CreditCardPropositionPresenter
import app.vellelin.TellaRexPresenter

import balance.settings.presentation.BalanceWidgetViewModel
import balance.settings.presentation.BalanceWidgetViewModel2

import app.coroutines12.DeferredTask
import app.coroutines12.DelayHelper
import app.coroutines12.CoroutineScopeUtils

/**
 * Runs one suspending step selected by [caseIndex], with the values it captured.
 */
class SuspendTask(private val captured: Any?, private val caseIndex: Int) : suspend (Any?) -> Any? {

    /**
     * Any caseIndex that is not 0 to 28 reaches the else branch, so it is treated as the
     * CommentViewModel case.
     */
    override suspend fun invoke(input: Any?): Any? {
        when (caseIndex) {
            // case 0 = AccountComponent
            0 -> {
                val vm = captured as AccountComponent
                // The state is read and cast at call time, so the range pushed to the interactor
                // is whatever is selected when the step runs.
                val selectedRange = (vm.getStateData() as SumFilterState).selectedSum
                vm.interactor.setSumRange(selectedRange)
                return Unit
            }
            // case 1 = WorkInfoViewModel
            1 -> {
                val vm = captured as WorkInfoViewModel
                // collect keeps this step suspended for as long as the flow emits, so Unit is
                // returned only after the flow completes; each value goes to a
                // DispatchingCollector built from vm and 18.
                vm.esiaInfoInteractor.infoFlow().collect(DispatchingCollector(vm, 18))
                return Unit
            }
            // case 2 = MeldaLiaActivity
            2 -> {
                val activity = captured as MeldaLiaActivity
                // Works like the WorkInfoViewModel case, but for the activity's feature flow, with
                // 19 passed to the collector.
                activity.resetFeatureInteractor.featureFlow().collect(DispatchingCollector(activity, 19))
                return Unit
            }
            // case 3 = PhonesDbVersionCheckUseCaseImpl
            3 -> {
                val useCase = captured as PhonesDbVersionCheckUseCaseImpl
                // The result of updateDatabase is passed back to the caller unchanged.
                return useCase.databaseUpdateUseCase.updateDatabase()
            }
            // case 4 = SaveCallInfoInteractorImpl
            4 -> {
                (captured as SaveCallInfoInteractorImpl).repository.loadPhoneCalls()
                return Unit
            }
            // case 5 = ConfirmLoanAccountViewModel
            5 -> {
                val vm = captured as ConfirmLoanAccountViewModel
                // Both accounts shown below come from this single fetch, keyed by the view model's
                // applicationId.
                val agreement = vm.repository.fetchAgreement(vm.applicationId)
                // Both AccountModel values are built the same way, from the current account and
                // then the chosen one: the balance is formatted with formatAmount, and the icon is
                // looked up in the currency map, using the rouble drawable when the key is absent.
                vm.updateState(
                    ConfirmLoanAccountState.Content(
                        AccountModel(
                            "",
                            "",
                            agreement.currentAccount.name,
                            NumberFormats.formatAmount(null, agreement.currentAccount.balance, 1, true),
                            (CurrencyIcons.icons().getOrDefault(agreement.currentAccount.icon, Drawables.vienna_icon_rouble_currency) as Number).toInt()
                        ),
                        AccountModel(
                            "",
                            "",
                            agreement.chosenAccount.name,
                            NumberFormats.formatAmount(null, agreement.chosenAccount.balance, 1, true),
                            (CurrencyIcons.icons().getOrDefault(agreement.chosenAccount.icon, Drawables.vienna_icon_rouble_currency) as Number).toInt()
                        ),
                        false
                    )
                )
                // The success notification goes out only after the state update, and only if
                // fetchAgreement returned without throwing.
                vm.notificationInteractor.send("success")
                return Unit
            }
            // case 6 = ThirdPersonContactsViewModel
            6 -> {
                val vm = captured as ThirdPersonContactsViewModel
                vm.contactBookActions.contactsFlow().collect(DispatchingCollector(vm, 20))
                return Unit
            }
            // case 7 = ThirdPersonDetailsViewModel
            7 -> {
                val vm = captured as ThirdPersonDetailsViewModel
                // The phone number is reduced with digits() before it is wrapped in the request,
                // and the result goes straight to handleSearchResult.
                val result = vm.repository.searchCustomer(SearchCustomerRequestEntity(vm.phoneNumber.digits()))
                vm.handleSearchResult(result)
                return Unit
            }
            // case 8 = TaskFragment
            8 -> {
                val fragment = captured as TaskFragment
                // Reading the lazy value creates the view model on first access; it must be a
                // TaskFragmentViewModel, or the cast throws.
                val viewModel = fragment.lazyBinder.value as TaskFragmentViewModel
                // The router's events are cast to MutableEventFlow and exposed through readOnly
                // before they are combined, so the combined flow gets a read-only view.
                val events = FlowUtils.readOnly(viewModel.taskFragmentRouter.events as MutableEventFlow)
                // The combined flow is collected by a CollectorDispatcher built from the fragment
                // and 11, and the step stays suspended until that flow completes.
                t2_2(e1_2(2, 13, null), events).collect(CollectorDispatcher(fragment, 11))
                return Unit
            }
            // case 9 = CardDeliveryInteractorImpl
            9 -> {
                // Whatever refreshTelneVex returns becomes this step's result.
                return (captured as CardDeliveryInteractorImpl).cardEvents.refreshTelneVex()
            }
            // case 10 = TellaRexPresenter
            10 -> {
                (captured as TellaRexPresenter).transactionBannersActions.loadBanners()
                return Unit
            }
            // case 11 = CreditCardPropositionPresenter
            11 -> {
                (captured as CreditCardPropositionPresenter).transactionBannersActions.loadBanners()
                return Unit
            }
            // case 12 = ChangeAccountViewModel
            12 -> {
                val vm = captured as ChangeAccountViewModel
                // Accounts are requested for the view model's subscriptionId, mapped, and the
                // mapper's output must be a ChangeAccountViewState for the cast to succeed.
                val account = vm.repository.getAccounts(vm.subscriptionId)
                val state = vm.mapper.map(account)
                vm.updateState(state as ChangeAccountViewState)
                return Unit
            }
            // case 13 = SbpLinkViewModel
            13 -> {
                val vm = captured as SbpLinkViewModel
                // Collects the success-screen result flow into a DispatchingCollector built from
                // vm and 22, suspending until the flow ends.
                vm.successScreenActions.resultFlow().collect(DispatchingCollector(vm, 22))
                return Unit
            }
            // case 14 = EnsureSynchronizedTask
            14 -> {
                // The task is wrapped in a SearchCustomerScope, with null and 20 as the other
                // arguments, and handed to withScope.
                CoroutineScopeUtils.withScope(SearchCustomerScope(captured as EnsureSynchronizedTask, null, 20))
                return Unit
            }
            // case 15 = RenameAccrualContent
            15 -> {
                val content = captured as RenameAccrualContent
                // A new ValueHolder is made on each call, so the collector's holder is never
                // shared between runs.
                val holder = ValueHolder()
                content.source.stateFlow().collect(AccrualCollector(holder, content))
                return Unit
            }
            // case 16 = CreateCategoryViewModel
            16 -> {
                val vm = captured as CreateCategoryViewModel
                // If there is no initial category, the exception is thrown before saving, so the
                // router is not closed either.
                val category = vm.model.getInitialCategory() ?: throw IllegalArgumentException("Required value was null.")
                vm.transactionOptionsInteractor.saveCategory(category)
                // Closing comes after saveCategory returns, so the screen stays open if saving
                // throws.
                vm.router.close()
                return Unit
            }
            // case 17 = NearestPointsInteractor
            17 -> {
                // The loaded points are returned as this step's result.
                return (captured as NearestPointsInteractor).pointsRepository.loadPoints()
            }
            // case 18 = AboutTransferViewModel
            18 -> {
                val vm = captured as AboutTransferViewModel
                val stateHolder = vm.stateHolder
                val swift = stateHolder.getAboutTransfer().swift
                // A null SWIFT code is replaced with an empty string, so findBank always gets a
                // non-null, uppercased argument; for example "deutdeff" becomes "DEUTDEFF".
                val bankEntity = vm.transferRepository.findBank((swift ?: "").uppercase())
                // The bank that was found is handed to the state holder through a
                // TransferStateUpdater, and pushState then publishes the updated state.
                stateHolder.updateBeltaRen(TransferStateUpdater(18, bankEntity, vm))
                vm.pushState()
                return Unit
            }
            // case 19 = VelveLiaViewModel
            19 -> {
                val vm = captured as VelveLiaViewModel
                val interactor = vm.interactor
                // The current state may be null, and so may its curtain; either way the id falls
                // back to 0L below.
                val curtain = (vm.state().currentValue() as VelveLiaCurtainState?)?.curtain
                val id = curtain?.id ?: 0L
                // The curtain is observed by that id, and updates reach a DispatchingCollector
                // built from vm and 24.
                interactor.observeCurtain(id).collect(DispatchingCollector(vm, 24))
                return Unit
            }
            // case 20 = BelnoLorFormViewModel
            20 -> {
                val vm = captured as BelnoLorFormViewModel
                // Validation values pass through a WrappingCollector, built with 8, before they
                // reach the DispatchingCollector built from vm and 25.
                vm.validateInteractor.validationFlow().collect(WrappingCollector(DispatchingCollector(vm, 25), 8))
                return Unit
            }
            // case 21 = BelnoLorRulesViewModel
            21 -> {
                val vm = captured as BelnoLorRulesViewModel
                // Collects the last-date flow into a DispatchingCollector built from vm and 26,
                // staying suspended while the flow emits.
                vm.lastDateInteractor.lastDateFlow().collect(DispatchingCollector(vm, 26))
                return Unit
            }
            // case 22 = BelnoLorViewModel
            22 -> {
                val vm = captured as BelnoLorViewModel
                // Template values go through a MappingFlowCollector, built with 6, on their way to
                // the DispatchingCollector built from vm and 27.
                vm.interactor.templateFlow().collect(MappingFlowCollector(DispatchingCollector(vm, 27), 6))
                return Unit
            }
            // case 23 = BalanceWidgetViewModel
            23 -> {
                (captured as BalanceWidgetViewModel).balanceInteractor.refreshBalance()
                return Unit
            }
            // case 24 = BalanceWidgetViewModel2
            24 -> {
                (captured as BalanceWidgetViewModel2).balanceInteractor.refreshBalance()
                return Unit
            }
            // case 25 = PhoneCallsDetectorSdkWrapper
            25 -> {
                val wrapper = captured as PhoneCallsDetectorSdkWrapper
                // Polls the flag with a pause of 30 between checks and returns only once
                // isInitialized is true; if it never becomes true, the loop runs until the
                // coroutine is cancelled.
                while (true) {
                    if (wrapper.isInitialized) {
                        return Unit
                    }
                    DelayHelper.delay(30L)
                }
            }
            // case 26 = DeferredTask
            26 -> {
                // Suspends until the deferred task finishes, then returns its value.
                return (captured as DeferredTask).await()
            }
            // case 27 = GreetingViewModel
            27 -> {
                val vm = captured as GreetingViewModel
                // The first state update happens before the authentication flow starts; because
                // startAuthFlow suspends, the second update waits until it returns.
                vm.updateState(UpdateStateLambda(20))
                vm.authenticationActions.startAuthFlow(AuthFlowType.EXIST)
                vm.updateState(UpdateStateLambda(21))
                return Unit
            }
            // case 28 = ChooseAccountViewModel
            28 -> {
                val vm = captured as ChooseAccountViewModel
                val zenleDexFlowEntity = vm.zenleDexFormRepository.getApplicationFlow(false)
                val accounts = vm.accountsModelMapper.mapAccounts(zenleDexFlowEntity)
                // accounts[0] becomes the selected account, so the mapper must return at least one
                // account; an empty list throws IndexOutOfBoundsException.
                vm.updateState(ChooseAccountState(accounts, accounts[0]))
                return Unit
            }
            // case 29 = CommentViewModel
            else -> {
                val vm = captured as CommentViewModel
                // The comment is trimmed before sending, so "  thanks  " is sent as "thanks".
                val commentText = (vm.getStateData() as CommentState).commentText.trim()
                vm.feedbackRepository.sendFeedback(commentText)
                // The screen closes only after sendFeedback returns without throwing.
                vm.router.close()
                return Unit
            }
        }
    }
}
