/*
 * Applies a float amount to a target chosen by kind, casting target to one type per kind and
 * calling its drag, animation, measurement or collection code. The kind must match the target's
 * type or the cast throws ClassCastException.
 */
package app.map.sheet

import animation.AnimationSpecs
import app.animation7.AnchorSettleLambda
import app.common.AnimatedValueHolder
import app.compose6.CoroutineDispatchers
import app.compose7.AnimationState
import app.compose7.SyneRenController
import app.screens.BottomSheetState2
import reorder.ReorderState
import ui.components.GraphicsLayerHolder
import ui.components.WithBlurCompatLambda

/**
 * Coroutine lambdas that animate a target by a float amount.
 */
class ValueAnimationLambda(
    private val amount: Float,
    private val kind: Int,
    private val target: Any,
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> (target as ActiveOffersHolder).animateAmount(amount)
            1 -> (target as SyneRenController).dragTo(amount)
            2 -> { val c = target as AnimationState
                // Suspends until amountFlow completes, passing each emitted value to an
                // AmountCollector built from the state and amount.
                c.amountFlow.collect(AmountCollector(c, amount, 1))
            }     // collect
            3 -> (target as SyneRenController).dragTo(amount)
            4 -> {val h = target as GraphicsLayerHolder
                h.contentMeasurer.measure(CoroutineDispatchers.Default, WithBlurCompatLambda(h, amount, null))
            }
            5 -> {val d = (target as AnimatedValueHolder).dragController
                val origin    = d.originAlpha
                val current = origin.value
                val offset = d.offset()
                // This local target shadows the constructor's target and is computed from the drag
                // offset, the amount and the current origin value.
                val target         = d.computeTargetValue(offset, amount, current)
                // If dateFormatter accepts the computed value, the drag settles there; otherwise
                // it animates back to current.
                if ((d.dateFormatter)(target)) {
                    d.animateTo(target, CoroutineDispatchers.Default, AnchorSettleLambda(d, amount, null))
                } else {
                    d.animateTo(current, CoroutineDispatchers.Default, AnchorSettleLambda(d, amount, null))   // snap-back
                }
            }
            6 -> { val h = target as ReorderState
                // Spring the dropped row back to the resting slot
                h.offsetAnimatable.snapTo(amount)
                h.offsetAnimatable.animateTo(0f, AnimationSpecs.spring(stiffness = 400f, visibilityThreshold = 1f))
                // Reset only after animateTo returns, so the dropped index stays set while the row
                // springs from amount back to 0.
                h.droppedIndex = null
            }
            else -> (target as BottomSheetState2).animateAmount(amount)
        }
    }
}
