/*
 * Runs one of four coroutine bodies chosen by mode: collecting a flow built from a ScrollState
 * into an Int state, scrolling to a computed pixel offset, scrolling a calendar while toggling a
 * busy flag, or awaiting two concurrent values and publishing them as a card delivery entity. Each
 * public constructor fixes a mode and packs its arguments into the shared fields source, flag,
 * counter and holder, so their meaning depends on mode. invoke calls create to copy those fields
 * into a fresh instance and then drives invokeSuspend, which resumes through label, or through
 * index in mode 3.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.compose.lambdas3

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import app.categories.WrappedFlow
import app.compose10.CalendarSelectionHandler
import app.flow.CollectingFlow
import app.flow.FlowProducer
import app.flow.FlowUtils
import app.mainproducts.CardDeliveryInteractorImpl
import app.mainproducts.PerformanceSpanLambda
import app.mainscreen2.MainScreenEvent
import app.map.sheet.A2DDestinationChipViewModel
import advent.ui.IndexStateCollector
import carddetails.CancelAgreementUseCase
import app.compose6.p2_2
import teldara.ui.ScrollStateCheck
import ru.telvoro.mainv2.domain.entity.CardDeliveryEntity
import ru.telvoro.alrazo.compose.widget.pagination.ViennaPaginationStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import java.util.concurrent.CancellationException
import androidx.compose.foundation.ScrollState

/**
 * Suspend block of several effects, selected by [mode].
 */
class HomeEffectLambda private constructor(
    val mode: Int,
    var index: Int = 0,
    var source: Any? = null,
    var flag: Any? = null,
    var counter: Any? = null,
    val holder: Any? = null,
    completion: Continuation<Any?>? = null,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    // Resume label; in mode 3 [index] is the label and this keeps the first awaited count.
    var label: Int = 0

    /**
     * Mode 2 puts busy in flag, current in counter and cancelled in holder, so create and
     * invokeSuspend must read them back from those slots.
     */
    constructor(
        index: Int,
        handler: CalendarSelectionHandler,
        current: MutableIntState,
        busy: MutableState<Boolean>,
        cancelled: MutableState<Boolean>,
        continuation: Continuation<Any?>?,
    ) : this(2, index, handler, busy, current, cancelled, continuation)

    /**
     * Mode 1 puts the ScrollState in source, density in counter and style in holder, and flag
     * stays null.
     */
    constructor(
        density: Density,
        style: ViennaPaginationStyle,
        index: Int,
        state: ScrollState,
        continuation: Continuation<Any?>?,
    ) : this(1, index, state, null, density, style, continuation)

    /**
     * Mode 0 puts offset in flag, current in counter and target in holder.
     */
    constructor(
        state: ScrollState,
        offset: MutableFloatState,
        index: Int,
        current: MutableIntState,
        target: MutableIntState,
        continuation: Continuation<Any?>?,
    ) : this(0, index, state, offset, current, target, continuation)

    /**
     * Mode 3 keeps only the interactor; index starts at 0 and the scope arrives later through
     * create.
     */
    constructor(
        interactor: CardDeliveryInteractorImpl,
        continuation: Continuation<Any?>?,
    ) : this(3, holder = interactor, completion = continuation)

    /**
     * value is the CoroutineScope receiver. Only mode 3 keeps it, storing it in counter for the
     * async calls, while modes 0 to 2 ignore it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (mode) {
        0 -> HomeEffectLambda(source as ScrollState, flag as MutableFloatState, index, counter as MutableIntState, holder as MutableIntState, completion as Continuation<Any?>)
        1 -> HomeEffectLambda(counter as Density, holder as ViennaPaginationStyle, index, source as ScrollState, completion as Continuation<Any?>)
        2 -> HomeEffectLambda(index, source as CalendarSelectionHandler, counter as MutableIntState, flag as MutableState<Boolean>, holder as MutableState<Boolean>, completion as Continuation<Any?>)
        else -> HomeEffectLambda(holder as CardDeliveryInteractorImpl, completion as Continuation<Any?>).also { it.counter = value }
    }

    /**
     * Each call runs a new instance, so the fields of this instance, label included, stay at their
     * initial values.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as HomeEffectLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (mode) {
            0 -> {
        // On resume with label 1 the suspended call has already finished, so only its failure
        // needs rethrowing; any other nonzero label is an invalid resume.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val state = source as ScrollState
            val fooEvents = FlowUtils.wrap(A2DDestinationChipViewModel(FlowProducer.produce(ScrollStateCheck(state, 6)), 2))
            val tagName = CollectingFlow(
                fooEvents,
                CancelAgreementUseCase
                (flag as MutableFloatState,
                index,
                counter as MutableIntState,
                null,
                10),
                1,
            )
            val indexEvents = FlowUtils.wrap(
                WrappedFlow(tagName, 16),
            )
            val collector = IndexStateCollector(1, holder as MutableIntState)
            // label is set before the collect starts, so a later resume takes the label 1 path
            // instead of building the flows again.
            label = 1
            if (suspend { indexEvents.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
            }
            1 -> {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val density = counter as Density
            val animSpec = holder as ViennaPaginationStyle
            // For example, a padding that rounds to 8px and a cornerRadius that rounds to 4px give
            // a step of 12, so index 3 yields a target of 36.
            val animDelta = with(density) { animSpec.padding.roundToPx() + animSpec.cornerRadius.roundToPx() }
            val animTarget = index * animDelta
            label = 1
            if (p2_2.f(animTarget, source as ScrollState, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
            }
            2 -> {
        val pos = index
        val calFlag = flag as MutableState<Boolean>
        if (label != 0 && label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (label == 0) {
            result.getOrThrow()
        }
        // The try also covers the resume path, so a CancellationException that getOrThrow rethrows
        // after the scroll suspended is caught as well.
        try {
            if (label == 1) {
                result.getOrThrow()
            } else {
                // When the requested index is already current, it returns without touching either
                // flag.
                if(pos == (counter as MutableIntState).intValue) return Unit
                calFlag.value = true
                label = 1
                if (CalendarSelectionHandler.scrollToIndex(pos, this, source as CalendarSelectionHandler) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            calFlag.value = false
        } catch (e: CancellationException) {
            (holder as MutableState<Boolean>).value = true
            calFlag.value = false
        }
        return Unit
            }
            else -> {
        val tooltipDelegate = holder as CardDeliveryInteractorImpl
        if (index != 0 && index != 1 && index != 2) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // result is read for every index, so a failed await surfaces here as an exception before
        // any branch runs.
        var value = result.getOrThrow()
        if (index == 0) {
            val scope = counter as CoroutineScope
            tooltipDelegate.performanceSender.startChildSpan(
                MainScreenEvent.CardDelivery,
                MainScreenEvent.MainScreenRender,
            )

            // Both async blocks start before either await, so the two run concurrently in scope.
            val address = scope.async(block = PerformanceSpanLambda(tooltipDelegate, null, 2) as suspend CoroutineScope.() -> Int)

            val phone =
                scope.async(block = PerformanceSpanLambda(tooltipDelegate, null, 1) as suspend CoroutineScope.() -> Int)

            // The phone Deferred and the next step go into fields before suspending, because
            // locals do not survive a resume.
            flag = phone
            index = 1
            value = suspend { address.await() }.startCoroutineUninterceptedOrReturn(this)
            if (value === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        if (index == 1) {
            // The awaited address value is parked in label, since index now serves as the step
            // counter.
            label = (value as Number).toInt()
            index = 2
            val phone = flag as Deferred<*>
            value = suspend { phone.await() }.startCoroutineUninterceptedOrReturn(this)
            if (value === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }

        val addressCode = label
        // For example, an address of 3 and a phone of 5 publish CardDeliveryEntity(5, 3), with
        // phone first.
        val phoneCode = (value as Number).toInt()

        tooltipDelegate.cardEvents
            .publish(CardDeliveryEntity(phoneCode, addressCode))
        return Unit
            }
        }
    }
}
