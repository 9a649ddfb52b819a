/*
 * Runs a set of unrelated two-argument suspend bodies through one suspend-lambda class, choosing
 * the body by caseIndex. Each call goes through invoke, which calls create to build a fresh
 * instance carrying the captured receiver, argument and index, then starts it with invokeSuspend.
 * invokeSuspend starts runCase once and finishes when runCase returns or, after a suspension,
 * resumes it. Most cases ignore invoke's first argument; cases 11, 14 and 25 store it as their
 * receiver instead, and the remaining cases copy the receiver captured at construction. Index 29
 * pairs a suspend block with a completion callback that runs after it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose6

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.AccessibilityManager
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.window.PopupLayout
import ui.interaction.HoverEnd
import ui.interaction.HoverStart
import app.compose7.InteractionAnimator
import app.compose7.InteractionStateValues
import app.compose7.SnapshotStateListCollector
import app.lambdas.ValueProvider
import app.bringintoview.BringIntoView
import app.interop.ViewFactoryNode
import androidx.compose.ui.geometry.Rect
import app.flow.FlowUtils
import app.ui.compose.SnapshotCollector
import app.ui.popup.ComposeMutableState
import app.platform.ElementType3
import app.money.AmountChecks
import ralbelio.RalbeLioViewModel
import solsalor.AccrualPaymentViewModel
import solsalor.SolsaLorViewModel
import solsalor.SuccessScreenCollector
import app.forms.address.AddressEditViewModel
import app.balance.BalanceApiImpl
import app.goal.settings.GoalCardViewModel
import app.goal.settings.GoalProductsToPickViewModel
import pririnix.R
import qualetra.calculation.QualeTraCalcViewModel
import app.broker.mapping2.OnboardingEntranceInteractor
import customdetails.CustomDetailsViewModel
import app.push2.TaltaNixRepositoryImpl
import actions.KeyboardFocusHolder
import app.lanroria.licenses.DefaultState
import app.lanroria.licenses.LicensesViewModel
import transactionhistory.banners.BannerItemDelegate
import app.cylalia.CylaLiaViewModel
import cydetra.SwitchFunction0
import transfer.source.TransferSource
import app.amountinput.flow.AmountInputViewModel
import app.lanrevan.LanreVanHelper
import app.session3.SessionUpdaterImpl
import app.session4.SessionHeartbeatScheduler
import ru.telvoro.torretec.presentation.model.AddressEditedEvent
import ru.telvoro.dalberel.domain.entity.AccountValidateEntity
import ru.telvoro.dalberel.domain.entity.Status
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.accruals.AccrualModel
import ru.telvoro.businessmodel.balance.BalanceVisibility
import ru.telvoro.businessmodel.goal.OpenProductFlow
import ru.telvoro.businessmodel.inputformdetails.CustomDetailChangedData
import ru.telvoro.businessmodel.push.PushStatusRequest
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.qualetra.presentation.model.calculation.QualeTraCalcModel
import ru.telvoro.lanroria.domain.entity.AccountsInfoEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.account.AccountsEntity
import ru.telvoro.pririnix.domain.entity.GoalSettingsEntity
import ru.telvoro.pririnix.domain.entity.ProductInfoEntity
import ru.telvoro.pririnix.domain.entity.ProductType
import ru.telvoro.pririnix.presentation.model.settings.GoalSettingsSuccessState
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Two-argument suspend lambda shared by several call sites; [caseIndex] selects the body that runs.
 */
@Suppress("UNCHECKED_CAST")
class MultiCaseSuspendLambda(
    receiver: Any?,
    argument: Any?,
    completion: Continuation<*>?,
    val caseIndex: Int
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * State of this instance's run: 0 means runCase has not been started, 1 means it has been
     * started and the next resume only finishes; any other value makes invokeSuspend throw.
     */
    var label: Int = 0
    /**
     * Mutable because create overwrites it with invoke's first argument for cases 11, 14 and 25;
     * for the other cases it holds the object captured when the instance was built.
     */
    var receiver: Any? = receiver
    val argument: Any? = argument

    /**
     * Used by the cases whose receiver comes from invoke rather than from capture, and by cases
     * that need only one captured object; receiver starts as null here.
     */
    constructor(argument: Any?, completion: Continuation<*>?, caseIndex: Int) : this(null, argument, completion, caseIndex)

    /**
     * Builds the index-29 case: the suspend block is kept as receiver and the callback as
     * argument, so the else branches of create and runCase handle it.
     */
    constructor(block: Function1<*, *>, onComplete: Function0<*>, completion: Continuation<*>?) :
        this(block as SuspendLambda, onComplete, completion, 29)

    /**
     * Returns a new instance for every start, so one instance can be invoked many times without
     * sharing label state. value is invoke's first argument; it is only kept, as the new receiver,
     * for cases 11, 14 and 25. Every other case recasts and copies this instance's own receiver
     * and argument, and the casts throw ClassCastException if they do not match the index.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseIndex) {
            0 -> MultiCaseSuspendLambda(receiver as MutableInteractionSource, argument as HoverStart, completion, 0)
            1 -> MultiCaseSuspendLambda(receiver as MutableInteractionSource, argument as HoverEnd, completion, 1)
            2 -> MultiCaseSuspendLambda(receiver as Job?, argument as InvalidateRefreshTokenSession, completion, 2)
            3 -> MultiCaseSuspendLambda(receiver as InteractionSource, argument as SnapshotStateList<*>, completion, 3)
            4 -> MultiCaseSuspendLambda(receiver as InteractionAnimator, argument as InteractionStateValues, completion, 4)
            5 -> MultiCaseSuspendLambda(receiver as InteractionAnimator, argument as Interaction, completion, 5)
            6 -> MultiCaseSuspendLambda(receiver as SnackbarData?, argument as AccessibilityManager?, completion, 6)
            7 -> MultiCaseSuspendLambda(argument as RalbeLioViewModel, completion, 7)
            8 -> MultiCaseSuspendLambda(receiver as ViewFactoryNode, argument as Rect, completion, 8)
            9 -> MultiCaseSuspendLambda(receiver as SolsaLorViewModel, argument as String, completion, 9)
            10 -> MultiCaseSuspendLambda(receiver as AccrualPaymentViewModel, argument as SuccessScreenParams, completion, 10)
            11 -> {
                // The scope passed to invoke becomes the receiver, which runCase case 11 passes to
                // the collector it builds.
                MultiCaseSuspendLambda(argument as AccrualPaymentViewModel, completion, 11).also {
                    it.receiver = value
                }
            }

            12 -> MultiCaseSuspendLambda(receiver as AccrualPaymentViewModel, argument as AccrualModel, completion, 12)
            13 -> MultiCaseSuspendLambda(receiver as AddressEditViewModel, argument as AddressEditedEvent, completion, 13)
            14 -> {
                // Here invoke's first argument is the flow collector that case 14 emits into, not
                // a scope.
                MultiCaseSuspendLambda(argument as BalanceApiImpl, completion, 14).also {
                    it.receiver = value
                }
            }

            15 -> MultiCaseSuspendLambda(receiver as KeyboardFocusHolder, argument as SoftwareKeyboardController?, completion, 15)
            16 -> MultiCaseSuspendLambda(receiver as GoalCardViewModel, argument as ProductInfoEntity, completion, 16)
            17 -> MultiCaseSuspendLambda(argument as GoalProductsToPickViewModel, completion, 17)
            18 -> MultiCaseSuspendLambda(receiver as QualeTraCalcViewModel, argument as QualeTraCalcModel, completion, 18)
            19 -> MultiCaseSuspendLambda(receiver as OnboardingEntranceInteractor, argument as String, completion, 19)
            20 -> MultiCaseSuspendLambda(
                receiver as CustomDetailsViewModel,
                argument as CustomDetailChangedData.CustomBooleanDetailChangedData,
                completion,
                20
            )

            21 -> MultiCaseSuspendLambda(receiver as TaltaNixRepositoryImpl, argument as PushStatusRequest, completion, 21)
            22 -> MultiCaseSuspendLambda(receiver as LanreVanHelper, argument as Runnable, completion, 22)
            23 -> MultiCaseSuspendLambda(receiver as LicensesViewModel, argument as AccountsInfoEntity, completion, 23)
            24 -> MultiCaseSuspendLambda(receiver as BannerItemDelegate, argument as MutableState<*>, completion, 24)
            25 -> {
                // The scope becomes the receiver whose isActive controls the frame loop in case
                // 25.
                MultiCaseSuspendLambda(argument as PopupLayout, completion, 25).also {
                    it.receiver = value
                }
            }

            26 -> MultiCaseSuspendLambda(argument as CylaLiaViewModel, completion, 26)
            27 -> MultiCaseSuspendLambda(receiver as AmountInputViewModel, argument as String, completion, 27)
            28 -> MultiCaseSuspendLambda(
                receiver as SessionUpdaterImpl, argument as SessionHeartbeatScheduler, completion, 28
            )

            else -> MultiCaseSuspendLambda(receiver as Function1<*, *>, argument as Function0<*>, completion)
        }
    }

    /**
     * Case 14 is started with a FlowCollector as its first argument; every other case is started
     * with a CoroutineScope. The second argument is the continuation that receives the final
     * result, and the value returned is either Unit or the suspension marker from invokeSuspend.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            14 -> (create(p1 as FlowCollector<*>, p2 as Continuation<*>) as MultiCaseSuspendLambda)
                .invokeSuspend(Result.success(Unit))

            else -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as MultiCaseSuspendLambda)
                .invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Two-step state machine: the first call starts the body, and a later resume with label 1 only
     * rethrows a failure or returns Unit. If runCase completes without suspending, its result is
     * returned straight from the first call and label 1 is never resumed.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // Rethrows if this instance was started with a failed result, before any body
                // runs.
                result.getOrThrow()
                // Set before starting the body so a resume from inside runCase lands in the
                // finishing branch.
                label = 1
                // The body resumes this lambda when it finishes after a suspension.
                return suspend { runCase() }.startCoroutineUninterceptedOrReturn(this)
            }

            1 -> {
                // A failure from a suspended body arrives here and is rethrown to the caller's
                // continuation.
                result.getOrThrow()
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * Each branch casts receiver and argument to the types create gave them for the same index; a
     * mismatch throws ClassCastException.
     */
    private suspend fun runCase() {
        when (caseIndex) {
            0 -> (receiver as MutableInteractionSource).emit(argument as HoverStart)
            1 -> (receiver as MutableInteractionSource).emit(argument as HoverEnd)
            // Waits for the captured job, if any, to complete before running the invalidation body
            // in SessionContext; with a null job it goes straight to withContext.
            2 -> {
                (receiver as Job?)?.join()
                val session = argument as InvalidateRefreshTokenSession
                withContext(SessionContext, InvalidateSessionLambda(session, null, 1))
            }

            // Collects the interaction flow into the list through the collector, so this suspends
            // for as long as the flow keeps emitting or until the coroutine is cancelled.
            3 -> {
                (receiver as InteractionSource).interactions.collect(
                    SnapshotStateListCollector(argument as SnapshotStateList<*>, 0)
                )
            }

            // All four values are copied onto the animator before applyValues, so it sees one
            // consistent set.
            4 -> {
                val animator = receiver as InteractionAnimator
                val interactionStateValues = argument as InteractionStateValues
                animator.first = interactionStateValues.first
                animator.second = interactionStateValues.second
                animator.third = interactionStateValues.third
                animator.fourth = interactionStateValues.fourth
                animator.applyValues()
            }

            5 -> (receiver as InteractionAnimator).animateTo(argument as Interaction)
            // Auto-dismiss timer for a snackbar: with no snackbar data it returns without waiting
            // or dismissing.
            6 -> {
                val snackbarData = receiver as SnackbarData? ?: return
                val duration = snackbarData.duration
                val actionLabel = snackbarData.actionLabel != null
                val accessibilityManager = argument as AccessibilityManager?
                var timeMillis = when (duration) {
                    SnackbarDuration.Indefinite -> Long.MAX_VALUE
                    SnackbarDuration.Long -> 10000L
                    SnackbarDuration.Short -> 4000L
                }
                // Without an accessibility manager the base time is used unchanged; with one, the
                // result of a, given the base time and whether an action label exists, replaces
                // it.
                if (accessibilityManager != null) {
                    timeMillis = accessibilityManager.a(timeMillis, actionLabel)
                }
                delay(timeMillis)
                // Reached only after the full delay; cancelling the coroutine during the delay
                // skips the dismiss.
                snackbarData.dismiss()
            }

            // Waits for the first account emitted by the flow, then opens the transfer with that
            // account and the amount from the view model's params.
            7 -> {
                val viewModel = argument as RalbeLioViewModel
                val router = viewModel.router
                val account = FlowUtils.firstValue(viewModel.accountFlow) as Account
                val transferAmount = viewModel.params.getTransferAmount()
                router.openTransfer(account, transferAmount)
            }

            8 -> {
                val viewFactory = receiver as ViewFactoryNode
                val rectF2 = argument as Rect
                // The rectangle is wrapped in a ValueProvider and handed to bringIntoView together
                // with the node.
                BringIntoView.bringIntoView(viewFactory, ValueProvider(rectF2, 13))
            }

            9 -> {
                val repository = (receiver as SolsaLorViewModel).photoRepository
                val qrCode = argument as String
                // The scanned string is passed straight to the photo repository for processing.
                repository.processPhoto(qrCode)
            }

            // The success screen is shown first, then its actions are collected for as long as
            // that flow emits, with each action handled by a collector bound to the view model.
            10 -> {
                val viewModel = receiver as AccrualPaymentViewModel
                val successScreenActions = viewModel.successScreenActions
                successScreenActions.showSuccessScreen(argument as SuccessScreenParams)
                successScreenActions.observeActions().collect(SuccessScreenCollector(viewModel))
            }

            // Collects accruals for as long as the flow emits, handing each to a collector built
            // from the view model and the scope received through invoke.
            11 -> {
                val viewModel = argument as AccrualPaymentViewModel
                val scope = receiver as CoroutineScope
                viewModel.interactor.observeAccruals().collect(androidx.paging.l1_2(26, viewModel, scope))
            }

            // Only the isEns flag of the accrual reaches the amount-input actions; the rest of the
            // model is unused here.
            12 -> {
                val amountInputActions = (receiver as AccrualPaymentViewModel).amountInputActions
                val ens = (argument as AccrualModel).isEns()
                amountInputActions.setEns(ens)
            }

            // Emits the current value of the edit event into the view model's address flow,
            // suspending if that flow requires it.
            13 -> {
                val stateFlow = (receiver as AddressEditViewModel).addressFlow
                val currentValue = (argument as AddressEditedEvent).getCurrentValue()
                stateFlow.emit(currentValue)
            }

            // Emits one balance-visibility value into the collector from invoke, then completes.
            14 -> {
                (receiver as FlowCollector<BalanceVisibility?>).emit(
                    (argument as BalanceApiImpl).getBalanceVisibility()
                )
            }

            // Waits 350 ms, then checks focus again, so a field that lost focus during the wait
            // leaves the keyboard controller untouched; a null controller is skipped.
            15 -> {
                delay(350L)
                if ((receiver as KeyboardFocusHolder).isFocused) {
                    val keyboardController = argument as SoftwareKeyboardController?
                    keyboardController?.b()
                }
            }

            // Builds and logs one analytics event describing the goal's product toggles.
            16 -> {
                val productFeatureSettings = argument as ProductInfoEntity
                val viewModel = receiver as GoalCardViewModel
                val meldaLiaActions = viewModel.meldaLiaActions
                val productId = productFeatureSettings.getProductId()
                val productType = productFeatureSettings.getProductType()
                // Toggle states for this product, keyed by toggle name.
                val states = meldaLiaActions.getToggleStates(productId, productType) as Map<String, Boolean>
                val analytics = viewModel.analytics
                val goalId = viewModel.goalId
                // The goal id always comes first, followed by one pair per toggle; for example
                // goalId "g1" and toggles {"Autopay": true, "Sms": false} give ("idGoal","g1"),
                // ("autopay","on"), ("sms","off").
                val events = buildList<Pair<String, Any>> {
                    add("idGoal" to goalId)
                    for ((k, value) in states) {
                        // Locale.ROOT keeps the lowercase keys identical on every device locale,
                        // avoiding rules such as the Turkish dotless i.
                        val key = k.lowercase(Locale.ROOT)
                        add(key to if (value) "on" else "off")
                    }
                }

                val eventName = "SE_Active_Goal_Toggles_Setup"
                val analyticsService = analytics.amplitudeActions
                // The pairs are spread as varargs, so the event receives them in list order.
                val args = events.toTypedArray()
                analyticsService.logEvent(eventName, *args)
            }

            // Saves the goal from the first stored settings value, then shows a success state and
            // opens the products showcase, in that order.
            17 -> {
                val viewModel = argument as GoalProductsToPickViewModel
                val mapper = viewModel.mapper
                val resourceManager = viewModel.resourceManager
                // Waits for the first settings value; the later steps use the same snapshot.
                val settings = FlowUtils.firstValue(viewModel.goalSettingsRepository.goalSettings()) as GoalSettingsEntity
                // Saving happens before the success state is built, so a save that throws stops
                // the success screen and navigation.
                viewModel.goalProductsInteractor.saveGoal(settings)
                val successState = viewModel.successStateHolder
                // Buttons are mapped for a single UNKNOWN product type and the illustration comes
                // from the goal's target category.
                val state = GoalSettingsSuccessState(
                    resourceManager.getString(R.string.pririnix_success_title),
                    resourceManager.getString(R.string.pririnix_success_subtitle),
                    mapper.mapButtons(listOf(ProductType.UNKNOWN), null),
                    mapper.mapIllustration(settings.getTargetCategory()),
                    null
                )
                // Emitted before navigation so the success state is already set when the showcase
                // opens.
                successState.emitState(state)
                viewModel.router.openProductsShowcase(
                    resourceManager.getString(R.string.pririnix_products_showcase_title),
                    OpenProductFlow.GOAL
                )
            }

            18 -> {
                (receiver as QualeTraCalcViewModel).recalculate(
                    argument as QualeTraCalcModel
                )
            }

            // Validates the account, hides progress, then routes by status; both names below refer
            // to the same router.
            19 -> {
                val interactor = receiver as OnboardingEntranceInteractor
                val accountStatusInfo = interactor.startInteractor.validateAccount() as AccountValidateEntity
                val store = interactor.router
                val resultHandler = interactor.router
                // Progress is hidden once validation returns, for any status.
                store.showProgress(false)
                // Only the listed statuses navigate; any other status leaves the screen as is with
                // progress hidden.
                when (accountStatusInfo.getStatus()) {
                    Status.FORBIDDEN, Status.FORBIDDEN_DUE_REQUIRED_FIELDS -> {
                        resultHandler.openForbidden(accountStatusInfo)
                    }

                    Status.SUCCESS -> {
                        // The onboarding target is the string captured as this case's argument.
                        resultHandler.openOnboarding(argument as String)
                    }
                }
            }

            20 -> {
                (receiver as CustomDetailsViewModel).interactor.onBooleanDetailChanged(
                    argument as CustomDetailChangedData.CustomBooleanDetailChangedData, false
                )
            }

            // Sends the push-status request through the REST API and completes when the call
            // returns.
            21 -> {
                (receiver as TaltaNixRepositoryImpl).restApi.pushStatus(
                    argument as PushStatusRequest
                )
            }

            // Scrolls back to offset zero, clears the capture flag, then runs the callback.
            22 -> {
                val helper = receiver as LanreVanHelper
                val scroller = helper.scroller
                // Scrolling by the negated offset returns to zero; for example an offset of 120
                // gives scrollBy(-120).
                val target = 0.0f - scroller.offset
                scroller.scrollBy(target)
                // Cleared after the scroll, so the callback runs with capture already marked as
                // finished.
                helper.captureState.inProgress.value = false
                (argument as Runnable).run()
            }

            // Updates the state, saves the opening form, then opens the next screen with the same
            // accounts info.
            23 -> {
                val accountsInfo = argument as AccountsInfoEntity
                val viewModel = receiver as LicensesViewModel
                // The state change happens before the null check below, so it stays applied even
                // when the form data is missing.
                viewModel.state().m(
                    DefaultState(viewModel.hasLicenses, viewModel.licenses, true)
                )

                // Missing form data throws IllegalArgumentException, so neither the save nor the
                // navigation happens.
                viewModel.repository.saveForm(
                    accountsInfo.getRonlineAccountOpeningFormData()
                        ?: throw IllegalArgumentException("Required value was null.")
                )
                viewModel.router.openNext(accountsInfo)
            }

            // Collects banners into the given MutableState through the collector for as long as
            // the banner flow emits.
            24 -> {
                val flow = (receiver as BannerItemDelegate).banners
                val snapshotCollector = SnapshotCollector(argument as MutableState<*>, 2)
                flow.collect(snapshotCollector)
            }

            // Per-frame loop that lasts while the scope from invoke stays active; cancellation
            // also ends it at the frame wait.
            25 -> {
                val scope = receiver as CoroutineScope
                while (scope.isActive) {
                    val frameCallback = ComposeMutableState.frameCallback
                    // The coroutine context of this lambda decides how each frame is awaited:
                    // through the monotonic frame clock when no InfiniteAnimationPolicy is
                    // present, otherwise through that policy.
                    val policy = context[InfiniteAnimationPolicy]
                    if (policy == null) {
                        context.monotonicFrameClock.withFrameNanos(frameCallback)
                    } else {
                        policy.onInfiniteOperation(ElementType3(0, null, frameCallback))
                    }
                    // Re-position the popup when its anchor moved on screen.
                    val popupLayout = argument as PopupLayout
                    // The same array is reused every frame, so before the refresh below it still
                    // holds the position read on the previous frame.
                    val location = popupLayout.P
                    // A detached layout skips the position check for this frame and waits for the
                    // next one.
                    if (!popupLayout.isAttachedToWindow) {
                        continue
                    }
                    val x = location[0]
                    val y = location[1]
                    popupLayout.z.getLocationOnScreen(location)
                    // Unchanged coordinates skip k; for example a stored (100, 200) followed by a
                    // read of (100, 240) calls k.
                    if (x == location[0] && y == location[1]) {
                        continue
                    }
                    popupLayout.k()
                }
            }

            // Picks the transfer source for the strategy, asking the user only when there is no
            // debt and some brokerage account has funds.
            26 -> {
                val viewModel = argument as CylaLiaViewModel
                val operationId = viewModel.operationId
                val router = viewModel.router
                val strategyInfo = viewModel.params
                val accountsInfo = viewModel.bankAccountsRepository.getAccounts() as AccountsEntity
                val hasDebt = strategyInfo.getHasDebt()
                // True when at least one brokerage account passes hasFunds; with no brokerage
                // accounts it is false.
                val balanceNotEmpty = accountsInfo.getBrokerageAccounts().any {
                    AmountChecks.hasFunds(it.getBalance())
                }

                // With debt or with no funded brokerage account the choice is skipped and the
                // transfer from account opens directly.
                if (!hasDebt && balanceNotEmpty) {
                    val switchFunc0 = SwitchFunction0(viewModel, 24)
                    // The router's result decides the screen; any value other than the two listed
                    // opens nothing.
                    when (router.selectTransferSource(switchFunc0) as TransferSource) {
                        TransferSource.FromAccount -> {
                            // Every navigating path resets the view model state before opening its
                            // screen.
                            viewModel.resetState()
                            router.openTransferFromAccount(strategyInfo, operationId)
                        }

                        TransferSource.FromBroker -> {
                            viewModel.resetState()
                            router.openTransferFromBroker(strategyInfo, accountsInfo, operationId)
                        }
                    }
                } else {
                    viewModel.resetState()
                    router.openTransferFromAccount(strategyInfo, operationId)
                }
            }

            // Passes the new amount text on to the use case.
            27 -> {
                (receiver as AmountInputViewModel).amountInputUseCase.onAmountChanged(argument as String)
            }

            // Runs one update on the session updater with the given scheduler.
            28 -> {
                (receiver as SessionUpdaterImpl).update(argument as SessionHeartbeatScheduler)
            }

            else -> {
                (receiver as suspend () -> Any?).invoke()
                (argument as Function0<*>).invoke()
            }
        }
    }
}
