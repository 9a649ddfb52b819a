/*
 * Runs a dozen different suspend lambdas through one SuspendLambda subclass: `mode` picks the body
 * in invokeSuspend, `step` records where that body resumes, and `arg1`–`arg3` plus `flag` carry
 * both the captured inputs and values that must survive a suspension. The calling code builds an
 * instance holding the captured values. `invoke` calls `create` to get a fresh copy bound to the
 * caller's continuation, then starts it with a successful Unit result. Each body sets `step`
 * before any call that may suspend and returns COROUTINE_SUSPENDED when that call suspends; the
 * next invokeSuspend then reads the callee's value from `result`. Mode 1 launches a mode-0 task
 * and waits for it before starting its second job, so the two run one after the other.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cardflow

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.layout.v_2
import androidx.compose.foundation.lazy.layout.x_2
import androidx.compose.runtime.MutableState
import animation.AnimationSpec4
import app.mainproducts.DurationConstants
import app.compose6.InteractionHolder
import coroutines.CoroutineLauncher
import app.coroutines12.DelayHelper
import app.dispatch8.ChartFunctionReference
import app.async.work.OperationsCheckViewModel
import app.carddetails.presentation.CardDetailsViewModel
import app.carddetails.presentation.ActionsStateUpdater
import app.talbenia.ui.IncomingCallCollector
import app.pelmenia.router.IncomingCallRouter
import app.spec2.AnimationSpecs
import app.flow.IndexedFlow
import ui.interaction.PressCancel
import ui.interaction.PressRelease
import ui.interaction.PressStart
import bralelor.presentation.BraleLorEventCollector
import bralelor.presentation.BraleLorViewModel
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.carddetailsv2.domain.entity.CardStatus
import ru.telvoro.garronia.domain.entity.confirmation.ConfirmationInfoEntity
import ru.telvoro.garronia.domain.entity.resolution.CardPaymentResolutionResponseEntity
import ru.telvoro.garronia.domain.entity.resolution.ResolutionRequestEntity
import ru.telvoro.garronia.presentation.model.result.ResultArgumentModel
import ru.telvoro.core.infrastructure.permissions.notifications.NotificationsPermissionDialogParams
import ru.telvoro.security.securecontentpolicy.SecureContentPolicyManager
import ru.telvoro.talnenor.domain.entity.ActivePushDeviceEntity
import ru.telvoro.bralelor.domain.entity.OperationTicket
import ru.telvoro.bralelor.presentation.model.DefaultBankModel

/**
 * Coroutine body shared by several suspend lambdas; [mode] selects which one runs
 * and [step] is the resume point inside it.
 */
class SuspendTask(
    val mode: Int,
    var arg1: Any? = null,
    var arg2: Any? = null,
    var arg3: Any? = null,
    completion: Continuation<Any?>? = null,
    var flag: Boolean = false
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the current body. 0 means a fresh start; any value a branch does not expect
     * makes it throw IllegalStateException instead of running from the wrong point.
     */
    var step = 0
    /**
     * Returns a new instance for every start, so one captured template can be launched repeatedly
     * without runs sharing `step` or saved values. The fields copied depend on the mode: mode 0
     * puts the launch value into arg2, mode 1 puts it into arg1, mode 3 keeps only arg3 and flag,
     * modes 9 and 10 drop arg1, and every other mode copies all four fields unchanged.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val task = when (mode) {
            // modes 0 and 1 keep the coroutine scope they are started with
            0 -> SuspendTask(0, arg3 = arg3, completion = continuation, flag = flag).also { it.arg2 = value }
            1 -> SuspendTask(1, arg2 = arg2, completion = continuation).also { it.arg1 = value }
            3 -> SuspendTask(3, arg3 = arg3, completion = continuation, flag = flag)
            9, 10 -> SuspendTask(mode, arg2 = arg2, arg3 = arg3, completion = continuation, flag = flag)
            else -> SuspendTask(mode, arg1, arg2, arg3, continuation, flag)
        }
        return task as Continuation<Unit>
    }
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // `p1` must be a CoroutineScope, or the cast throws ClassCastException. The body starts at
        // once, and the caller gets either COROUTINE_SUSPENDED or the body's final value.
        return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as SuspendTask).invokeSuspend(Result.success(Unit))
    }
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (mode) {
            0 -> {
                val vm = arg3 as TalneNorViewModel
                if (step == 0) {
                    // On a fresh start, a failed initial result is rethrown here, outside
                    // runCatching. After resuming (step 1), the failure is instead rethrown at the
                    // getOrThrow inside the block and caught.
                    result.getOrThrow()
                } else if (step != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val r = runCatching {
                    val device = if (step == 0) {
                        step = 1
                        val res = vm.activePushDeviceInteractor.getActivePushDevice(this)
                        // runCatching is inline, so this return leaves invokeSuspend itself with
                        // step already 1; the resumed call then takes the else branch below.
                        if (res === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        res
                    } else {
                        result.getOrThrow()
                    }
                    device as ActivePushDeviceEntity
                }
                // Failure path: the exception is logged and the state gets a copy with the second
                // field set from `flag`, the fourth, fifth and seventh fields set to false, and
                // the rest kept.
                r.exceptionOrNull()?.let { ex ->
                    vm.crashlytics.logException(ex)
                    vm.state().n(
                        vm.state().e()?.let { state ->
                            state.copy(
                                state.component1(), flag, state.component3(), false, false,
                                state.component6(), false, state.component8()
                            )
                        }
                    )
                }
                // Success path: the copy takes the device name, sets the fourth field to true when
                // either the local push token or the device id equals the device's token, sets the
                // fifth to true and the seventh to false. For example, token "A", id "B" and
                // device token "B" give true.
                if (r.isSuccess) {
                    val device = r.getOrThrow()
                    vm.state().n(
                        vm.state().e()?.let { state ->
                            val deviceName = device.deviceName
                            val tokenInteractor = vm.pushTokenInteractor
                            val token = tokenInteractor.getToken()
                            val deviceId = tokenInteractor.getDeviceId()
                            state.copy(
                                state.component1(), flag, deviceName,
                                token == device.token || deviceId == device.token, true,
                                state.component6(), false, state.component8()
                            )
                        }
                    )
                }
                // Yields the device, or null after a failure. The exception is not rethrown, so a
                // mode-1 caller awaiting this task sees a normal completion.
                return r.getOrNull()
            }
            1 -> {
                val vm = arg2 as TalneNorViewModel
                val scope = arg1 as CoroutineScope
                val granted: Boolean
                when (step) {
                    0 -> {
                        result.getOrThrow()
                        // The permission result is read once at the start and passed to both child
                        // jobs. It is kept in `flag` so it is still there when the body resumes at
                        // step 1.
                        granted = vm.notificationPermissions.isGranted()
                        // The child is a mode-0 task built with the view model in arg3 and the
                        // permission result in flag. Awaiting it here means the second job below
                        // does not start until the device lookup has finished.
                        val permissionHolder = CoroutineLauncher.async(scope, null, null, SuspendTask(0, arg3 = vm, flag = granted), 3)
                        arg1 = scope; arg3 = vm; flag = granted; step = 1
                        if (permissionHolder.await(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        // Resumed after the first await, so the permission result comes back from
                        // `flag` instead of being read again.
                        granted = flag
                        result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Started only after the mode-0 child completes, with the same view model and
                // permission result. It is awaited the same way.
                val lottiePlayer = CoroutineLauncher.async(scope, null, null, MultiActionSuspendLambda(vm, granted, null, 0), 3)
                // Step 2 sends the final resume to the branch that only rethrows a failure and
                // returns Unit.
                arg1 = null; arg3 = null; flag = granted; step = 2
                if (lottiePlayer.await(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            2 -> {
                val item = arg1 as x_2
                if (step == 0) {
                    result.getOrThrow()
                } else if (step != 1 && step != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    when (step) {
                        0 -> {
                            // With `flag` set, the value is first snapped to 0 so the animation
                            // always runs the full range from 0 to 1. Without it, the animation
                            // continues from wherever the value currently is.
                            if (flag) {
                                step = 1
                                if (item.p.snapTo(0f, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }
                            val animatable = item.p
                            val spec = arg2 as FiniteAnimationSpec<Float>
                            val layer = arg3 as AnimationSpecs
                            // Step 2 is set before animating, so resuming after the animation goes
                            // to the else branch, which only rethrows a failure.
                            step = 2
                            if (Animatable3.animateTo(animatable, 1f, spec, null,
                                    v_2(layer, item, 0), this, 4) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        1 -> {
                            result.getOrThrow()
                            val animatable = item.p
                            val spec = arg2 as FiniteAnimationSpec<Float>
                            val layer = arg3 as AnimationSpecs
                            step = 2
                            if (Animatable3.animateTo(animatable, 1f, spec, null,
                                    v_2(layer, item, 0), this, 4) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        else -> result.getOrThrow()
                    }
                } catch (e: Throwable) {
                    item.e(false)
                    throw e
                }
                item.e(false)
                return Unit
            }
            3 -> {
                // `flag` is the requested value. It is marked on the operations state before the
                // request is sent. For example, true marks (true, false) and false marks (false,
                // true).
                val requested = flag
                val viewModel = arg3 as OperationsCheckViewModel
                val router = viewModel.router
                val interactor = viewModel.interactor
                val request: ResolutionRequestEntity
                val resolutionResponse: CardPaymentResolutionResponseEntity
                when (step) {
                    0 -> {
                        result.getOrThrow()
                        viewModel.updateOperationsState(requested, !requested)
                        val operations = viewModel.getStateData().data.operations
                        val resolutionRequest = viewModel.resolutionRequestMapper
                        request = resolutionRequest.map(operations, requested)
                        // The request is kept in arg1 across the suspension because the step-1
                        // branch reads it back from there.
                        arg1 = request; step = 1
                        // A failure here or on resume propagates before the reset below, leaving
                        // the state marked at the start in place.
                        val res = interactor.sendResolutionRequest(request, this)
                        if (res === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        resolutionResponse = res as CardPaymentResolutionResponseEntity
                    }
                    1 -> {
                        request = arg1 as ResolutionRequestEntity
                        resolutionResponse = result.getOrThrow() as CardPaymentResolutionResponseEntity
                    }
                    2 -> {
                        val confirmation = result.getOrThrow() as ConfirmationInfoEntity
                        router.showResultWithFlag(confirmation.maxAttempts, true)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The operations state is cleared to (false, false) once the response has arrived,
                // whichever screen follows.
                viewModel.updateOperationsState(false, false)
                // Without required confirmation, the result screen opens at once with the
                // response's blocked cards and no operation errors. Otherwise, card operations are
                // checked and the result is shown with their max attempts.
                if (!resolutionResponse.confirmationRequired) {
                    router.openResultScreen(
                        ResultArgumentModel(
                            blockedCards = resolutionResponse.blockedCards,
                            hasOperationErrors = emptyList()
                        ),
                        true
                    )
                } else {
                    // The request and response are stored before suspending. Step 2 resumes
                    // straight into showing the confirmation result.
                    arg1 = request; arg2 = resolutionResponse; step = 2
                    val res2 = interactor.checkCardOperations(this)
                    if (res2 === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    val confirmation = res2 as ConfirmationInfoEntity
                    router.showResultWithFlag(confirmation.maxAttempts, true)
                }
                return Unit
            }
            4 -> {
                val tag = arg3 as String
                val policyManager = arg2 as SecureContentPolicyManager
                when (step) {
                    0 -> {
                        result.getOrThrow()
                        // `flag` true removes the policy at once. Otherwise the policy is applied,
                        // after waiting for the optional duration in arg1; a null duration applies
                        // it immediately.
                        if (flag) {
                            policyManager.removePolicy(tag)
                        } else {
                            val delayDuration = arg1 as Duration?
                            if (delayDuration != null) {
                                step = 1
                                if (DelayHelper.delayFor(delayDuration, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }
                            policyManager.applyPolicy(tag)
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                        // Resumed after the delay, so the policy is applied now. If the delay is
                        // cancelled, it is never applied.
                        policyManager.applyPolicy(tag)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            5 -> {
                val holder = arg3 as InteractionHolder
                val press = arg2 as PressStart
                when (step) {
                    0 -> {
                        result.getOrThrow()
                        // The press is emitted only after the fixed press delay. If the coroutine
                        // is cancelled during the wait, nothing is emitted and the holder is left
                        // unchanged.
                        val pressDelay = DurationConstants.pressDelay
                        step = 1
                        if (DelayHelper.delay(pressDelay, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        val source = arg1 as MutableInteractionSource
                        step = 2
                        // Step 2 is set first, so resuming after the emit goes straight to
                        // recording the press.
                        val emitPress = suspend { source.emit(press) }
                        if (emitPress.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        result.getOrThrow()
                        val source = arg1 as MutableInteractionSource
                        step = 2
                        val emitPress = suspend { source.emit(press) }
                        if (emitPress.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    2 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // `flag` chooses which holder field records the emitted press.
                if (flag) holder.trackedPress = press else holder.activePress = press
                return Unit
            }
            6 -> {
                when (step) {
                    0 -> {
                        result.getOrThrow()
                        val animatable = arg1 as Animatable<Float, AnimationVector1D>
                        // `flag` chooses the target, 1 when set and 0 otherwise. The spec comes
                        // from arg2.
                        val target = if (flag) 1f else 0f
                        val spec = arg2 as AnimationSpec4
                        step = 1
                        if (Animatable3.animateTo(animatable, target, spec, null, null, this, 12) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (arg3 as Function0<*>).invoke()
                return Unit
            }
            7 -> {
                val callRouter = arg1 as IncomingCallRouter
                when (step) {
                    0 -> {
                        result.getOrThrow()
                        // The dialog launch returns a flow. It is collected with a collector built
                        // from the router, the map in arg3 and `flag`, and this body ends only
                        // when that collection completes.
                        val permissionFlow = callRouter.permissionDialogLauncher.launch(arg2 as NotificationsPermissionDialogParams)
                        val collector = IncomingCallCollector(callRouter, arg3 as Map<*, *>, flag)
                        step = 1
                        val collectAll = suspend { permissionFlow.collect(collector) }
                        if (collectAll.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            8 -> {
                val card = arg2 as Card
                val viewModel = arg1 as CardDetailsViewModel
                val hasPinCode = when (step) {
                    0 -> {
                        result.getOrThrow()
                        // `flag` set means no pin code is set and the result is false. Otherwise
                        // the result of setting the card's pin code is used.
                        if (flag) false else {
                            step = 1
                            val res = viewModel.pinCodeInteractor.setPinCode(card, this)
                            if (res === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            res as Boolean
                        }
                    }
                    1 -> result.getOrThrow() as Boolean
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val model: CardStatus = arg3 as CardStatus
                // Both paths end here with a state update built from the card, the pin result and
                // the card status in arg3.
                val updater = ActionsStateUpdater(viewModel, card, hasPinCode, model, 0)
                viewModel.updateState(updater)
                return Unit
            }
            9 -> {
                val pressState = arg2 as MutableState<Any?>
                when (step) {
                    0 -> {
                        result.getOrThrow()
                        // Nothing happens unless a press is currently stored. `flag` then decides
                        // whether the press is reported as cancelled or as released.
                        val key = pressState.value as PressStart?
                        if (key != null) {
                            val source = arg3 as MutableInteractionSource?
                            val interaction: Interaction = if (flag) PressCancel(key) else PressRelease(key)
                            // With no interaction source, the stored press is cleared without
                            // emitting anything.
                            if (source != null) {
                                // The state is kept in arg1 so the resumed branch can clear it
                                // after the emit suspends.
                                arg1 = pressState; step = 1
                                val emitInteraction = suspend { source.emit(interaction) }
                                if (emitInteraction.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }
                            pressState.value = null
                        }
                    }
                    1 -> {
                        val storedState = arg1 as MutableState<Any?>
                        result.getOrThrow()
                        storedState.value = null
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                // `flag` picks between an enable ticket (step 1) and a disable ticket (step 2).
                // Both resume paths give a ticket and continue in the same way.
                val enabled = flag
                val viewModel = arg2 as BraleLorViewModel
                val interactor = viewModel.interactor
                val bank = arg3 as DefaultBankModel
                val ticket: OperationTicket
                when (step) {
                    0 -> {
                        result.getOrThrow()
                        if (enabled) {
                            step = 1
                            val enableTicket = interactor.requestEnableTicket(this)
                            if (enableTicket === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            ticket = enableTicket as OperationTicket
                        } else {
                            step = 2
                            val disableTicket = interactor.requestDisableTicket(this)
                            if (disableTicket === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            ticket = disableTicket as OperationTicket
                        }
                    }
                    1 -> { ticket = result.getOrThrow() as OperationTicket }
                    2 -> { ticket = result.getOrThrow() as OperationTicket }
                    3 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The confirmation opens with the ticket's request id, the bank name and the
                // enabled choice, plus a callback reference to the view model.
                viewModel.confirmationRouter.openConfirmation(ticket.requestId, bank.name, enabled, ChartFunctionReference(viewModel, 26))
                val events = viewModel.eventSource.events()
                val eventFlow = IndexedFlow(events, 0)
                val collector = BraleLorEventCollector(viewModel, 0)
                // Step 3 resumes only to rethrow a failure, because collecting the event flow is
                // the last action. The body finishes when the flow completes.
                arg1 = ticket; step = 3
                val collectEvents = suspend { eventFlow.collect(collector) }
                if (collectEvents.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
        }
    }
}
