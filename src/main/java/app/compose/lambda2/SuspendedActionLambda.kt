/*
 * A single suspend function object that runs one of many unrelated small actions, chosen by the
 * integer kind given at construction. The values first and second are captured when the object is
 * built, and arg is supplied on each call. Every branch casts these three to the types it needs,
 * so a kind must be paired with captured values of matching types, or the call throws
 * ClassCastException. Most branches return Unit. Kinds 6, 19, 21, 23 and 24 return a result
 * instead: a Boolean, or whatever the launcher or upload call gives back. Any kind outside 0 to 28
 * falls through to the search paging branch.
 */
package app.compose.lambda2

import androidx.compose.ui.text.TextRange
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.paging.o3_2
import galrodex.account.SelectAccountViewModel
import app.zenledex.form.TransferBalanceErrorConsumer
import app.zenledex.form.TransferBalanceViewModel
import dordalio.viewmodel.SubscriptionViewModel
import app.actor.ActiveTaggedState
import app.actor.TaggedState
import interactor.AdventInteractorImpl
import balance.settings.presentation.BalanceSettingsViewModel
import app.bottomnav.wiring.ActionsSuspendLambda
import app.bottomnav.wiring.MoreInteractorImpl
import dordalio.state.IdentifiersDataState
import app.budget.viewmodel.BudgetDetailsViewModel
import app.calls.CallEndedSaveLambda
import app.calls.CallStateUpdateLambda
import app.calls.OffhookedLambda
import app.calls.PhoneCallsDetectorManagerImpl
import app.calls.RingingCallSaver
import app.calls.SdkWrapperImpl
import app.cashback.categories2.RalveTorViewModel
import app.compose7.AnimationScope
import app.compose7.AnimationScopeHolder
import app.coroutines12.CoroutineLauncher
import app.dispute.creation.DisputeCreationModel
import dispute.repository.TalbeNiaRepositoryImpl
import app.error2.RmExceptionHandler
import app.event.SecureStoriesViewModel
import app.event.StoriesEmptyEvent
import app.event.StoriesLoadedEvent
import app.event.StoriesViewModel
import app.favorites.FavoriteIconViewState
import app.map.clusters.ClusteredMapLayer
import app.pager.AccrualCategoryItem
import app.personinfo.state.PhoneViewState
import personinfo.viewmodel.PersonInfoViewModel2
import promotions.presentation.bonus.PromotionsProgressViewModel
import app.referral.BonusDetailsViewModel
import app.referral.ProgramOverviewViewModel
import app.refresh.SuccessReceiver
import app.compose7.AnimatedSpecModifier
import app.account.ModelUpdateLambda
import app.state.requisites.RequisitesUpdateLambda
import search.ui.SearchResultByCategoryViewModel
import app.cardflow.StateUpdateLambda
import app.state4.TransferBalanceState
import app.subscription.mapping3.SubscriptionWidgetViewModel
import app.subscription.mapping3.WidgetStateLoader
import androidx.compose.ui.text.input.TextFieldValue
import norsavia.core.qw_2
import ru.telvoro.dordalio.presentation.model.IdentifierModel
import ru.telvoro.jalnorix.domain.entity.RefreshRequisitesEntity
import ru.telvoro.jalnorix.domain.entity.RequisiteType
import ru.telvoro.budget.domain.entity.BudgetEntity
import ru.telvoro.businessmodel.accruals.IdentifierType
import ru.telvoro.businessmodel.accruals.SubscriptionModel
import ru.telvoro.businessmodel.accruals.getIdentifierType
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.businessmodel.galrodex.SubscriptionAvailable
import ru.telvoro.businessmodel.successscreen.SuccessScreenEvent
import ru.telvoro.carddeliveryv2.infrastructure.ClusteredMapObjectsState
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.otpv2.presentation.model.OtpConfirmationCommand
import ru.telvoro.phonecallsdetector.domain.entity.CallInfo
import ru.telvoro.phonecallsdetector.domain.entity.CallState
import ru.telvoro.promotions.domain.entity.ActionCustomerProgress
import ru.telvoro.galrodex.presentation.model.SubscriptionWidgetViewState

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block whose behaviour is selected by [kind]; [first] and [second] are its captured values,
 * the invocation argument is the block's own parameter.
 */
class SuspendedActionLambda(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves first as null, so it only suits kinds whose branch reads nothing but second and arg;
     * a kind that casts first to a non-null type would throw.
     */
    constructor(second: Any?, kind: Int) : this(null, second, kind)

    /**
     * Stores the given suspend function as second under kind 24, whose branch wraps it for a
     * launch in the scope passed as arg.
     */
    constructor(function: suspend (Nothing) -> Any?) : this(null, function, 24)

    /**
     * The casts run again on every call, so a wrongly typed captured value fails here at
     * invocation, not at construction.
     */
    override suspend fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // The cast also smart-casts first for the next line; a null first throws here
                // before any focus is touched.
                first as FocusManager
                // Passing force = true clears focus even when the focused element would otherwise
                // keep it. The keyboard call on second then runs only when a controller was
                // captured.
                first.clearFocus(force = true)
                (second as SoftwareKeyboardController?)?.a()
                return Unit
            }

            1 -> {
                val lhs = first as AnimatedSpecModifier
                // Forwards the parameters' key and the captured String to the delegate with a
                // false flag.
                lhs.delegate.update(lhs.params.key, second as String, false)
                return Unit
            }

            2 -> {
                // Replace the field text with the state value; the cursor moves to its end
                val focusModel = second as MutableState<TextFieldValue>
                val value = (first as PhoneViewState).value
                // An empty state value never overwrites the field, and a value equal to the shown
                // text leaves the field alone, so the user's selection is kept.
                if (value.length > 0 && value != focusModel.value.annotatedString.text) {
                    val newIndex = if (focusModel.value.annotatedString.text != value) {
                        // Example: the state holds "+7900" while the field shows "+79". The new
                        // value becomes "+7900" with a collapsed selection TextRange(5, 5), which
                        // puts the cursor after the last character.
                        TextRange(
                            value.length,
                            value.length
                        )
                    } else {
                        focusModel.value.selection
                    }
                    focusModel.value = TextFieldValue(value, newIndex)
                }
                return Unit
            }

            3 -> {
                // An empty list emits StoriesEmptyEvent rather than a loaded event carrying no
                // items. A non-empty list is passed through the view model's mapper first.
                val stories = arg as List<*>
                val lhs = second as SecureStoriesViewModel
                lhs.state().m(
                    if (stories.isEmpty()) {
                        StoriesEmptyEvent
                    } else {
                        StoriesLoadedEvent(
                            lhs.mapper.map(
                                stories
                            ) as List<*>
                        )
                    }
                )
                return Unit
            }

            4 -> {
                // Same logic as kind 3, applied to the non-secure stories view model.
                val stories = arg as List<*>
                val lhs = second as StoriesViewModel
                lhs.state().m(
                    if (stories.isEmpty()) {
                        StoriesEmptyEvent
                    } else {
                        StoriesLoadedEvent(
                            lhs.mapper.map(
                                stories
                            ) as List<*>
                        )
                    }
                )
                return Unit
            }

            5 -> {
                val subscription = arg as SubscriptionAvailable
                val lhs = second as SubscriptionWidgetViewModel
                // Only an Error state is reset to Loading before the reload. Any other current
                // state stays visible while WidgetStateLoader runs through the view model's
                // launcher and error handler.
                if (lhs.getStateData() == SubscriptionWidgetViewState.Error) {
                    lhs.updateState(SubscriptionWidgetViewState.Loading)
                }
                lhs.launchCoroutine(lhs.errorHandler, WidgetStateLoader(lhs, subscription, null))
                return Unit
            }

            6 -> {
                val lhs = arg as TaggedState
                // Example: an active arg with version 3 against a captured version of 5 gives
                // true. Version 6 gives false, and any arg that is not an ActiveTaggedState gives
                // false whatever its version.
                return lhs is ActiveTaggedState && lhs.version <= (second as TaggedState).version
            }

            7 -> {
                // Only the Close command fires the captured callback; every other command is
                // ignored.
                if (first is OtpConfirmationCommand.Close) {
                    (second as () -> Unit).invoke()
                }
                return Unit
            }

            8 -> {
                // The callback fires only when the animation holder currently reports Hidden.
                if ((first as AnimationScopeHolder).currentValue() == AnimationScope.Hidden) {
                    (second as () -> Unit).invoke()
                }
                return Unit
            }

            9 -> {
                val lhs = arg as SuccessScreenEvent
                if (lhs is SuccessScreenEvent.SuccessScreenClosed) {
                    (second as SelectAccountViewModel).router.close()
                }
                return Unit
            }

            10 -> {
                // The arg is expected as a Pair of a SimpleLce and a Boolean. The state update is
                // queued first, and the error is tracked afterwards, only when the model is in its
                // error state.
                val lhs = arg as Pair<*, *>
                val model = lhs.component1() as SimpleLce<*>
                val isAll = lhs.component2() as Boolean
                val lhs2 = second as BalanceSettingsViewModel
                lhs2.updateState(
                    StateUpdateLambda(
                        model,
                        lhs2,
                        isAll,
                        21
                    )
                )
                if (model.isError()) {
                    lhs2.errorTracker.trackError()
                }
                return Unit
            }

            11 -> {
                val callState = arg as CallState
                val gateway = second as PhoneCallsDetectorManagerImpl
                val scope = gateway.scope
                // While detection is paused, every call state is dropped. Otherwise each handled
                // state launches its own saver in the gateway's scope.
                if (!gateway.detectionState.isPaused()) {
                    when (callState) {
                        is CallState.Ringing -> {
                            // A ringing call with an empty number neither notifies the ringing
                            // listener nor saves anything.
                            if (callState.call.phoneNumber.isNotEmpty()) {
                                gateway.ringingListener.onRinging()
                                CoroutineLauncher.launch(
                                    scope,
                                    null,
                                    null,
                                    RingingCallSaver(gateway, callState, null),
                                    3
                                )
                            }
                        }

                        is CallState.Offhooked -> {
                            // An off-hook call is saved only when it has a number.
                            if (callState.call.phoneNumber.isNotEmpty()) {
                                CoroutineLauncher.launch(
                                    scope,
                                    null,
                                    null,
                                    OffhookedLambda(
                                        gateway,
                                        callState,
                                        null
                                    ),
                                    3
                                )
                            }
                        }

                        is CallState.Ended -> {
                            // Ended and Idle states are launched without any phone-number check.
                            CoroutineLauncher.launch(
                                scope,
                                null,
                                null,
                                CallEndedSaveLambda(
                                    null,
                                    callState,
                                    gateway
                                ),
                                3
                            )
                        }

                        is CallState.Idle -> {
                            CoroutineLauncher.launch(
                                scope,
                                null,
                                null,
                                CallStateUpdateLambda(
                                    gateway,
                                    callState,
                                    null
                                ),
                                3
                            )
                        }

                        // None needs no work. Listing it keeps the when exhaustive over the call
                        // states shown.
                        CallState.None -> Unit
                    }
                }
                return Unit
            }

            12 -> {
                val gateway = first as PhoneCallsDetectorManagerImpl
                // Writes the captured call info to the gateway's storage; arg is not used.
                gateway.callInfoStorage.save(
                    second as CallInfo
                )
                return Unit
            }

            13 -> {
                // A missing sdkManager throws IllegalArgumentException before the custom phone
                // info is touched.
                val sdk = (first as SdkWrapperImpl).sdkManager
                    ?: throw IllegalArgumentException("Required value was null.")
                sdk.customNumberListManager.addOrUpdateCustomPhoneInfo(
                    second.uncheckedCast()
                )
                return Unit
            }

            14 -> {
                // Same null check as kind 13, then reports the captured number with fixed
                // arguments.
                val sdk = (first as SdkWrapperImpl).sdkManager
                    ?: throw IllegalArgumentException("Required value was null.")
                sdk.reportNumber(
                    second as qw_2,
                    true,
                    ""
                )
                return Unit
            }

            15 -> {
                val map = arg as Map<RequisiteType, RefreshRequisitesEntity>
                // getValue throws NoSuchElementException when the map lacks a BIC or an
                // account-number entry, so both must be present.
                val bic = map.getValue(RequisiteType.BIC).value
                val account = map.getValue(RequisiteType.ACCOUNT_NUMBER).value
                val lhs = second as TransferBalanceViewModel
                val isBicChanged =
                    (lhs.getStateData() as TransferBalanceState).bicInput.value != bic
                var isAccountChanged =
                    (lhs.getStateData() as TransferBalanceState).accountInput.value != account

                // Trace: if neither input differs, the flag stays false and nothing is launched.
                // If either differs and validation fails, ModelUpdateLambda is applied and nothing
                // is launched. If either differs and validation passes, SuccessReceiver is
                // launched.
                if (isBicChanged || isAccountChanged) {
                    // From here on the flag holds whether the new requisites are valid
                    isAccountChanged =
                        lhs.requisitesValidator.isValidAccount(account, bic)
                    if (!isAccountChanged) {
                        lhs.updateState(ModelUpdateLambda(28))
                    }
                }

                if (isAccountChanged) {
                    lhs.launchCoroutine(
                        TransferBalanceErrorConsumer(lhs, 2),
                        SuccessReceiver(
                            lhs,
                            bic,
                            account,
                            null,
                            23
                        )
                    )
                }

                // Runs in every case, so the inputs always end up holding the received BIC and
                // account.
                lhs.updateState(RequisitesUpdateLambda(bic, account, 16))
                return Unit
            }

            16 -> {
                val customerProgress = arg as ActionCustomerProgress
                val lhs = second as PromotionsProgressViewModel
                // Progress is shown and stored whether or not analytics are sent.
                lhs.showProgress(customerProgress)
                val prize = lhs.prize
                // Analytics are tracked only when the prize carries a code.
                if (prize.prizeCode != null) {
                    val analyticsEventHandler =
                        lhs.analyticsEventHandler
                    val promotionId = lhs.promotionId
                    val prizeCode = prize.prizeCode

                    // The amount ratio is divided before conversion to Float, while the
                    // transaction ratio converts first. Example: 3 completed plus 1 held
                    // transactions over a minimum of 8 gives 0.5.
                    val amount =
                        ((customerProgress.completedAmount + customerProgress.holdAmount) / customerProgress.minAmount).toFloat()
                    val transactions =
                        (customerProgress.completedTransactions + customerProgress.holdTransactions).toFloat() / customerProgress.minTransactions

                    analyticsEventHandler.trackProgress(
                        promotionId,
                        prizeCode,
                        amount,
                        transactions
                    )
                }
                // Stored only after showing and tracking, so those steps read the new progress
                // from the arg, not from this field.
                lhs.customerProgress = customerProgress
                return Unit
            }

            17 -> {
                val budgetEntity = arg as BudgetEntity?
                val lhs = second as BudgetDetailsViewModel
                // A null entity, or one equal to the current budget, skips both the remap and the
                // assignment.
                if (budgetEntity != null && lhs.budget != budgetEntity) {
                    lhs.updateState(
                        lhs.stateMapper.map(budgetEntity)
                    )
                    lhs.budget = budgetEntity
                }
                return Unit
            }

            18 -> {
                val lhs = first as SubscriptionViewModel
                val rhs = second as SubscriptionModel
                // Identifiers of type UIN are dropped. Each remaining one is mapped with its
                // type's resources and a flag that is true when its balance equals zero.
                lhs.state().n(
                    IdentifiersDataState(
                        rhs.identifierBalances.filter { it.getIdentifierType() != IdentifierType.UIN }
                            .map {
                                val type = it.getIdentifierType()
                                IdentifierModel(
                                    type,
                                    type.iconResId,
                                    type.shortNameResId,
                                    it.balance == 0,
                                    type.descriptionResId
                                )
                            }
                    )
                )
                return Unit
            }

            19 -> {
                // Returns the launcher's result; the scope comes from arg and errors go to a new
                // RmExceptionHandler.
                return CoroutineLauncher.launch(
                    arg as CoroutineScope,
                    RmExceptionHandler(),
                    null,
                    DisputeCreationModel(
                        second as AdventInteractorImpl,
                        null,
                        7
                    ),
                    2
                )
            }

            20 -> {
                val lhs = first as ArrayList<*>
                val lhs2 = second as ClusteredMapLayer
                // Each element must be a Placemark, or the cast throws partway through. Placemarks
                // already delivered before that point stay delivered.
                for (placemark in lhs) {
                    lhs2.onMapLoaded(placemark as ClusteredMapObjectsState.Placemark)
                }
                return Unit
            }

            21 -> {
                val lhs = first as TalbeNiaRepositoryImpl
                val uri = second as Uri
                val uploadFileManager = lhs.uploadFileManager
                // File info is resolved from the same Uri before the upload, and the upload's
                // result is returned to the caller.
                return uploadFileManager.upload(uri, uploadFileManager.resolveFileInfo(uri))
            }

            22 -> {
                (second as BonusDetailsViewModel).pagingData.value = arg.uncheckedCast()
                return Unit
            }

            23 -> {
                val scope = arg as CoroutineScope
                val lhs = second as ProgramOverviewViewModel
                // Returns the launchAsync result, started in the scope passed as arg.
                return CoroutineLauncher.launchAsync(
                    scope,
                    null,
                    null,
                    DisputeCreationModel(lhs, null, 16),
                    3
                )
            }

            24 -> {
                val scope = arg as CoroutineScope
                // Wraps the function captured by the single-argument constructor and returns the
                // launch result.
                return CoroutineLauncher.launchAsync(
                    scope,
                    null,
                    null,
                    o3_2(
                        second.uncheckedCast(),
                        null,
                        4
                    ),
                    3
                )
            }

            25 -> {
                val accrualCategoryItem = first as AccrualCategoryItem
                // The callback runs only once scrolling has stopped. It reads the MutableState at
                // call time, so the latest stored callback gets the current index.
                if (!accrualCategoryItem.scrollState.isScrolling()) {
                    (second as MutableState<(Int) -> Unit>).value
                        .invoke(accrualCategoryItem.currentIndex())
                }
                return Unit
            }

            26 -> {
                val items = arg as List<*>
                val lhs = second as RalveTorViewModel
                // Replaces the state with a new view state built from the received items.
                lhs.updateState(
                    FavoriteIconViewState(
                        items,
                        18
                    )
                )
                return Unit
            }

            27 -> {
                val phoneNumber = arg as PhoneNumber
                val lhs2 = second as PersonInfoViewModel2
                // Copies the current state and changes only the model's phone number, keeping
                // every other field.
                lhs2.updateState(
                    lhs2.currentState().copy(
                        model = lhs2.currentState().model.copy(phoneNumber = phoneNumber)
                    )
                )
                return Unit
            }

            28 -> {
                val scope = arg as CoroutineScope
                val lhs = second as MoreInteractorImpl
                // Four ActionsSuspendLambda instances, kinds 0 to 3, are started in the scope from
                // arg. None of their results is kept, and this branch returns Unit.
                CoroutineLauncher.launchAsync(
                    scope,
                    null,
                    null,
                    ActionsSuspendLambda(lhs, null, 0),
                    3
                )
                CoroutineLauncher.launchAsync(
                    scope,
                    null,
                    null,
                    ActionsSuspendLambda(lhs, null, 1),
                    3
                )
                CoroutineLauncher.launchAsync(
                    scope,
                    null,
                    null,
                    ActionsSuspendLambda(lhs, null, 2),
                    3
                )
                CoroutineLauncher.launchAsync(
                    scope,
                    null,
                    null,
                    ActionsSuspendLambda(lhs, null, 3),
                    3
                )
                return Unit
            }

            else -> {
                (second as SearchResultByCategoryViewModel).pagingData.value = arg.uncheckedCast()
                // Reached by every kind not matched above, including negative values: it assigns
                // arg as the search view model's paging data.
                return Unit
            }
        }
    }
}

/** Casts to the type the call site expects. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T
