/*
 * Implements one suspend function type whose invoke branches on caseIndex into several unrelated
 * bodies. Each branch casts firstArg, secondArg and receiver to the types it needs and uses
 * timeMillis as either a packed offset or a timestamp. The secondary constructors fix caseIndex at
 * 5 for span ending or set receiver. Arguments of the wrong type for the chosen case make a cast
 * throw at invoke time.
 */
package app.blur

import android.view.textclassifier.TextClassifier
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.layout.w_2
import androidx.compose.foundation.lazy.layout.x_2
import androidx.compose.foundation.lazy.layout.y_2
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider
import androidx.compose.runtime.MutableState
import animation.SpringAnimationSpec
import text.selection.FlowConfigRepositoryImpl
import app.mainproducts.DurationConstants
import app.compose6.InteractionHolder
import app.coroutine.errors.SpanEndProcessor
import app.torratix.QualeTraApiImpl
import app.categories.MappingFlowCollector
import app.collect.MultiFlowCollector
import ui.interaction.PressCancel
import ui.interaction.PressRelease
import ui.interaction.PressStart
import telemetry.model.Span
import app.coroutines12.DelayHelper
import app.geometry.OffsetMath
import app.swipe.math.IntOffset
import ru.telvoro.qualetra.AppActions
import ru.telvoro.qualetra.domain.entity.PresetCalculationParam
import ru.telvoro.telemetrysdk.repository.SpanRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * Suspend body shared by several callers; [caseIndex] selects which one runs.
 */
internal class SuspendActionLambda(
    val caseIndex: Int,
    val timeMillis: Long,
    val firstArg: Any?,
    val secondArg: Any?,
) : suspend (Any?) -> Unit {

    /**
     * Only the first and third secondary constructors set this; cases 0, 5 and 6 cast it to a
     * non-null type, so they need one of those constructors.
     */
    var receiver: Any? = null

    /**
     * Maps to case 5, with span as firstArg and attributes as secondArg.
     */
    constructor(
        processor: SpanEndProcessor,
        span: Span,
        timeMillis: Long,
        attributes: Map<*, *>,
    ) : this(5, timeMillis, span, attributes) {
        receiver = processor
    }

    /**
     * Leaves receiver null, so it suits only the cases that do not read it.
     */
    constructor(
        firstArg: Any?,
        timeMillis: Long,
        source: MutableInteractionSource?,
        caseIndex: Int,
    ) : this(caseIndex, timeMillis, firstArg, source)

    constructor(
        receiver: Any?,
        timeMillis: Long,
        firstArg: Any?,
        secondArg: Any?,
        caseIndex: Int,
    ) : this(caseIndex, timeMillis, firstArg, secondArg) {
        this.receiver = receiver
    }

    /**
     * input is read only by case 2.
     */
    override suspend fun invoke(input: Any?) {
        when (caseIndex) {
            0 -> {
                val provider = firstArg as TextContextMenuProvider
                val data = secondArg as AnchoredContextMenuDataProvider
                val node = receiver as ContextMenuModifierNode
                // timeMillis is read as a packed offset, and the node's callback runs before
                // provider.a is given the data.
                val selectionOffset = OffsetMath(timeMillis)
                node.contentLambda?.invoke(selectionOffset)
                provider.a(data)
            }

            1 -> {
                val scope = firstArg as x_2
                @Suppress("UNCHECKED_CAST")
                var effectiveSpec = secondArg as FiniteAnimationSpec<IntOffset>
                // While an animation is running, a spec that is not a spring is replaced by y_2.a.
                val anim = scope.o
                try {
                    if (anim.isRunning()) {
                        if (effectiveSpec !is SpringAnimationSpec<*>) {
                            @Suppress("UNCHECKED_CAST")
                            effectiveSpec = (y_2.a as FiniteAnimationSpec<IntOffset>)
                        }
                    }
                    // snap to target if not in progress
                    if (!anim.isRunning()) {
                        // When the animation is idle it first snaps to IntOffset(timeMillis) and
                        // then invokes scope.c before the target is computed.
                        anim.snapTo(IntOffset(timeMillis))
                        scope.c.invoke()
                    }
                    val current = (anim.currentValue() as IntOffset).packedValue
                    val target = IntOffset.combine(current, timeMillis)
                    anim.animateTo(
                        IntOffset(target),
                        effectiveSpec,
                        block = w_2(0, target, scope),
                    )
                    // Runs only if animateTo completes; a cancellation is caught and skips both
                    // resets.
                    scope.g(false)
                    scope.g = false
                } catch (e: CancellationException) {
                    // ignore
                }
            }

            2 -> {
                // Case 2 needs the invoke argument to be a TextClassifier; firstArg and secondArg
                // supply the repository and the text.
                val classifier = input as TextClassifier
                FlowConfigRepositoryImpl.classifyText(
                    firstArg as FlowConfigRepositoryImpl,
                    secondArg as CharSequence,
                    timeMillis,
                    classifier
                )
            }

            3 -> {
                val holder = firstArg as InteractionHolder
                // If the coroutine is cancelled during the delay, no PressStart is emitted or
                // stored.
                if (holder.shouldDelayPress()) {
                    // hold the press back for a short delay
                    DelayHelper.delay(DurationConstants.pressDelay)
                }
                val press = PressStart(timeMillis)
                val interactionSource = secondArg as MutableInteractionSource
                interactionSource.b(press)
                // Kept on the holder so that a later release or cancel can refer to this press.
                holder.pressInteraction = press
            }

            4 -> {
                val delayJob = firstArg as Job
                val source = secondArg as MutableInteractionSource
                // Waits for delayJob to finish before anything is emitted, then sends a start and
                // at once a cancel for that same press.
                delayJob.join()
                val press = PressStart(timeMillis)
                val release = PressCancel(press)
                source.b(press)
                source.b(release)
            }

            5 -> {
                val span = firstArg as Span
                val processor = receiver as SpanEndProcessor
                val spanStore = processor.spanStore
                val spanId = span.spanId
                // The filter builds a list first, so child spans are ended at the same timeMillis
                // with empty attributes before the parent is saved.
                for (child in spanStore.spans.values.filter { s -> s.parentSpanId == spanId }) {
                    processor.endSpan(child, timeMillis, emptyMap())
                }
                val repository: SpanRepository = processor.spanRepository
                // Keys in secondArg override the span's own keys; for example, {a=1} plus {a=2,
                // b=3} gives {a=2, b=3}.
                val newAttributes = (span.attributes + (secondArg as Map<*, *>))
                // Copies every field of the span except the end time, which becomes timeMillis.
                val endedSpan = Span(
                    span.spanId,
                    span.traceId,
                    span.parentSpanId,
                    span.name,
                    span.startTime,
                    timeMillis,
                    newAttributes
                )
                repository.save(endedSpan)
            }

            6 -> {
                val api = receiver as QualeTraApiImpl
                // Invoke suspends here while each emission of the observed flow is passed through
                // MappingFlowCollector into MultiFlowCollector.
                val result: Flow<*> = (api.appActionsProvider.invoke() as AppActions).observe(timeMillis)
                val collector = MultiFlowCollector(
                    api,
                    firstArg as PresetCalculationParam,
                    secondArg as String,
                    12
                )
                result.collect(
                    MappingFlowCollector(collector, 6)
                )
            }

            else -> {
                // Reached for any caseIndex outside 0–6. Any press already recorded is released
                // and cleared before a new one is emitted and stored. A null source still updates
                // downState.
                @Suppress("UNCHECKED_CAST")
                val downState = firstArg as MutableState<PressStart?>
                val interactionSource = secondArg as MutableInteractionSource?
                val existing = downState.value
                if (existing != null) {
                    interactionSource?.b(PressRelease(existing))
                    downState.value = null
                }
                val press = PressStart(timeMillis)
                interactionSource?.b(press)
                downState.value = press
            }
        }
    }
}
