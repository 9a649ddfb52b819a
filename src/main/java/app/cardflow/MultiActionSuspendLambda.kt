/*
 * Bundles twenty-three unrelated suspend actions behind one function type: kind picks a branch,
 * captured holds the object that branch casts and works on, and flag is handed to most branches as
 * their boolean switch. Each branch casts captured, or in kinds 2 and 15 the invocation argument,
 * to the one type it expects, so a kind paired with the wrong object throws ClassCastException.
 * Kind 0 returns the fetched cards, kind 2 returns the API result, and kinds 6 and 11 return the
 * first flow value or an empty list; every other branch returns Unit.
 */
package app.cardflow

import app.checkdata.CheckDataViewModel
import androidx.compose.runtime.MutableState
import app.actions3.UiHelpers
import app.address.NoDeliveryToChosenAddressViewModel
import app.address.StateMachineLambda
import app.address.WhereWishToGetCardViewModel
import app.budget.viewmodel.BudgetDetailsStateLambda
import app.budget.viewmodel.BudgetDetailsViewModel
import app.channels.ChannelSource
import app.coroutines12.CoroutineLauncher
import app.coroutines12.DelayHelper
import app.coroutines12.DispatcherHolder
import app.flow.FlowUtils
import app.personinfo.PersonInfoStringIds
import app.cylafen.fund.BankAccountsInteractorImpl
import app.state5.TemplatesRepositoryImpl
import app.ui.compose11.AnnotatedText
import app.ui.compose11.TextRange
import app.ui.input.CredentialsChanger
import app.ui.pin.SelectionMode
import a2d.ui.ScreenActionCoroutine
import ralbelio.AccountTransfersViewModel
import solsalor.AccrualPaymentViewModel
import allproducts.StateUpdate
import balance.settings.presentation.BalanceSettingsViewModel
import callbacks.ActionCallback
import decimals.DecimalsStateLambda
import lazylist.AccrualCategoryItem
import otp.activation.OtpNotificationAvailabilityService
import app.personinfo.state.BannerContentState
import personinfo.viewmodel.PersonInfoViewModel2
import presentation.also.AlsoViewModel
import eldalin.viewmodel.EldaLinViewModel
import eldalin.viewmodel.PromotionStateReducer
import ranges.TextRangeFactory
import ru.telvoro.ixberix.data.network.api.RestApi
import templates.widget.viewmodel.TemplatesViewModel
import text.parcel.AnnotatedStringSerializer
import text.selection.SelectionScope
import transfer.suggest.ZenbeTraInteractorImpl
import app.transactionhistory.createcategory.CreateCategoryViewModel

/**
 * Several suspend blocks merged into one; [kind] selects the block to run.
 */
class MultiActionSuspendLambda(
    val kind: Int,
    val captured: Any?,
    val flag: Boolean
) : suspend (Any?) -> Any? {
    /**
     * Dispatches on kind with no range check, so any value outside 0..21, negatives included,
     * lands in the else branch and expects a TemplatesViewModel.
     */
    override suspend fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val vm = captured as TalneNorViewModel
                // Cards are fetched once, and that same list feeds the state update, the analytics
                // event and the return value.
                val cards = vm.cardsWithSubscriptionsInteractor.getCardsWithSubscriptions()
                vm.updateState(CardsStateLambda(cards, vm, flag, 0))
                // has_products is true when at least one card came back; an empty list still
                // updates state and is returned, and logs false.
                vm.analytics.logEvent(
                    "Service_Notify_View",
                    "has_products" to cards.isNotEmpty()
                )
                return cards;
            }

            1 -> {
                val vm = captured as CheckDataViewModel
                // flag only picks which analytics call runs, logResult when true and logStep when
                // false.
                if (flag) {
                    vm.analyticsManager.logResult()
                } else {
                    vm.analyticsManager.logStep()
                }
                return Unit;
            }

            2 -> {
                // The API arrives as the invocation argument.
                val api = arg as RestApi
                // Kind 2 never reads captured; arg must be a RestApi, and flag is passed straight
                // into the availability check.
                return api.isAvailableActiveConsent(flag)
            }

            3 -> {
                val vm = captured as NoDeliveryToChosenAddressViewModel
                val passport = vm.passportData
                // Delivery cities are refreshed before they are read, and if getCities yields an
                // empty list, first() throws NoSuchElementException, so no navigation happens.
                vm.branchesInteractor.refreshDeliveryCities(
                    flag,
                    passport.registrationAddress
                )
                val cityName = vm.deliveryCitiesInteractor.getCities().first().name
                vm.router.navigateWithCity(vm.personalData, passport, cityName)
                vm.initOptions()
                return Unit;
            }

            4 -> {
                val vm = captured as WhereWishToGetCardViewModel
                val passport = vm.passportData
                vm.branchesInteractor.refreshDeliveryCities(
                    flag,
                    passport.registrationAddress
                )
                // Same steps as kind 3, except it ends with a state update instead of initOptions.
                val cityName = vm.deliveryCitiesInteractor.getCities().first().name
                vm.router.navigateWithCity(vm.personalData, passport, cityName)
                vm.updateState(CardFlowStateLambda(false, 15))
                return Unit;
            }

            5 -> {
                val vm = captured as SelectionScope
                var selected: AnnotatedText? = null
                // Text is copied only when the selection is non-empty and the editor is not a
                // CredentialsChanger; with flag true the text stays but the selection collapses to
                // its start, e.g. 3..7 becomes 3..3, and selection mode is cleared.
                if (!TextRange.isCollapsed(vm.currentValue().selection)) {
                    val editor = vm.editor
                    if (editor !is CredentialsChanger) {
                        selected = UiHelpers.selectedText(vm.currentValue())
                        if (flag) {
                            val start = TextRange.start(vm.currentValue().selection)
                            val updated = SelectionScope.createTextFieldValue(
                                vm.currentValue().text,
                                TextRangeFactory.create(start, start)
                            )
                            vm.onValueChange(updated)
                            vm.setSelectionMode(SelectionMode.None)
                        }
                    }
                }
                // selected stays null when the selection was collapsed or the editor was a
                // CredentialsChanger, and then nothing reaches the clipboard.
                val annotated = selected
                if (annotated == null) {
                    return Unit;
                }
                val clipboard = vm.clipboard
                // With no clipboard available the copied text is silently dropped, while any
                // selection change above has already been applied.
                if (clipboard != null) {
                    val data = AnnotatedStringSerializer.toClipData(annotated)
                    clipboard.setClipEntry(data)
                }
                return Unit;
            }

            6 -> {
                val source = captured as ActionCallback
                // With flag false, StateMachineLambda runs on the background dispatcher before the
                // repository flow is read; with flag true the flow is read directly.
                if (!flag) {
                    val scope = DispatcherHolder.background
                    CoroutineLauncher.withContext(scope, StateMachineLambda(source, null, 14))
                }
                val flow = source.repository.flow()
                // A null first value falls back to an empty list, so callers get null only if the
                // flow value itself were not null.
                return FlowUtils.firstOrNull(flow) ?: emptyList<Any>()
            }

            7 -> {
                val vm = captured as AccountTransfersViewModel
                vm.accountTransfersInteractor.refreshAccounts(flag)
                return Unit;
            }

            8 -> {
                val vm = captured as AccrualPaymentViewModel
                val amountState = vm.amountInputActions
                // flag true sets 0.0 when paying partially or the interactor amount otherwise;
                // flag false writes the amount input's current amount back into it.
                val amount = if (flag) {
                    if (vm.payPartially) 0.0 else vm.interactor.getAmount()
                } else {
                    amountState.getAmount()
                }
                amountState.setAmountValue(amount)
                return Unit;
            }

            9 -> {
                // captured is cast only when flag is false, so with flag true it may hold any type
                // without failing.
                if (!flag) {
                    val item = captured as AccrualCategoryItem
                    item.reload(0, 0)
                }
                return Unit;
            }

            10 -> {
                val vm = captured as EldaLinViewModel
                // The state is updated both before and after the repository call, with the second
                // update carrying the flag.
                vm.updateState(PromotionStateReducer(1))
                vm.repository.setPushEnabled(flag)
                vm.updateState(StateUpdate(flag, 1))
                return Unit;
            }

            11 -> {
                val vm = captured as BankAccountsInteractorImpl
                // Mirrors kind 6: the background refresh runs only when flag is false, and a null
                // first value becomes an empty list.
                if (!flag) {
                    val scope = DispatcherHolder.background
                    CoroutineLauncher.withContext(
                        scope,
                        ScreenActionCoroutine(vm, null, 17)
                    )
                }
                val flow = vm.bankAccountsRepository.flow()
                return FlowUtils.firstOrNull(flow) ?: emptyList<Any>()
            }

            12 -> {
                val vm = captured as OtpNotificationAvailabilityService
                vm.repository.setPushEnabled(flag)
                return Unit;
            }

            13 -> {
                val vm = captured as ZenbeTraInteractorImpl
                vm.repository.updateSuggestEnabled(flag)
                return Unit;
            }

            14 -> {
                val repository = captured as TemplatesRepositoryImpl
                TemplatesRepositoryImpl.refreshTemplates(repository, flag)
                return Unit;
            }

            15 -> {
                // The flag arrives as the invocation argument.
                val flag = arg as Boolean
                val vm = captured as AlsoViewModel
                if (flag) {
                    // A new Any() is built for each emission, so no two emitted values are equal.
                    vm.eventFlow.emit(Any())
                } else {
                    vm.replayFlow.emit(Unit)
                }
                return Unit;
            }

            16 -> {
                val channel = captured as ChannelSource
                channel.send(flag)
                return Unit;
            }

            17 -> {
                val vm = captured as CreateCategoryViewModel
                vm.transactionOptionsInteractor.setHidden(flag)
                return Unit;
            }

            18 -> {
                val vm = captured as BalanceSettingsViewModel
                // The flag is inverted: flag true stores decimals as not hidden, while the state
                // lambda still receives the flag unchanged.
                vm.decimalSettingsInteractor.setDecimalsHidden(!flag)
                vm.updateState(DecimalsStateLambda(flag, 8))
                return Unit;
            }

            19 -> {
                val vm = captured as BudgetDetailsViewModel
                vm.updateState(BudgetDetailsStateLambda(vm, flag, 1))
                vm.interactor.setWidgetVisible(flag)
                // The budget is replaced with its updated copy before saving, so the saved budget
                // carries the new widget visibility; notificationJob is cleared only after the
                // save.
                vm.budget = vm.budget.copy(isWidgetVisible = flag)
                vm.interactor.saveBudget(vm.budget)
                vm.notificationJob = null
                return Unit;
            }

            20 -> {
                // The cast is unchecked, so a MutableState of another type fails only when the
                // value is set, not here.
                val state = captured as MutableState<Boolean>
                if (flag) {
                    // Only flag true sets the state, after a 1500 ms suspend; flag false leaves it
                    // untouched.
                    DelayHelper.delay(1500L)
                    state.value = true
                }
                return Unit;
            }

            21 -> {
                val vm = captured as PersonInfoViewModel2
                // The fetched status picks which description string is loaded and is also stored
                // in the banner.
                val active = vm.ixberixActions.fetchStatus(flag)
                val key = if (active) {
                    PersonInfoStringIds.personinfo_auto_update_ixberix_description_active
                } else {
                    PersonInfoStringIds.personinfo_auto_update_ixberix_description_not_active
                }
                val message = vm.resourceManager.getString(key)
                // requireContentState supplies the current content, and only its banner is
                // replaced in the copy that is pushed back.
                val current = vm.requireContentState()
                vm.updateState(
                    current.copy(
                        banner = BannerContentState(message, active)
                    )
                )
                return Unit;
            }

            else -> {
                // Every unmatched kind reaches this branch, which forwards the flag to the
                // repository as the templates setting.
                val vm = captured as TemplatesViewModel
                vm.repository.setTemplatesEnabled(flag)
                return Unit;
            }
        }
    }
}
