/*
 * Implements a single Function1 whose behaviour is chosen by kind, with its captured values packed
 * into floatValue and first/second/third. Kind 0 draws a painter on a ContentDrawScope whose
 * canvas is shifted by -floatValue for the duration of the draw. Kind 1 feeds each AnimationStep
 * into an AnchoredDragScope and stops the animation once the value passes the target held in
 * floatValue. Any other kind builds a new FennoLiaState.Content with the slider showing a newly
 * formatted amount.
 */
package app.squircle.compose

import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.e_2
import animation.AnimationStep
import app.valletia.viewmodel.FennoLiaViewModel
import app.holder.FormatConfig
import brush.BrushHolder
import drawing.ImagePainter
import kotlin.jvm.internal.Ref
import ru.telvoro.fennolia.presentation.model.screener.BondCardModel
import ru.telvoro.fennolia.presentation.model.screener.FennoLiaState
import stroke.StrokeStyle
import transform.CanvasTransform
import java.math.BigDecimal

/**
 * Shared lambda body; [kind] selects the variant: 0 draws with an offset,
 * 1 follows an animation step while dragging, anything else updates the screener state.
 */
class ScreenerLambda(
    val floatValue: Float,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Function1<Any?, Any> {

    /**
     * Fixes kind to 2, so invoke takes the state-update branch; position becomes floatValue and
     * content, viewModel and amount fill first, second and third in that order.
     */
    constructor(
        content: FennoLiaState.Content,
        viewModel: FennoLiaViewModel,
        amount: BigDecimal,
        position: Float
    ) : this(position, content, viewModel, amount, 2)

    /**
     * Casts first, second, third and arg to the types its kind expects, so a value of the wrong
     * type throws ClassCastException; kinds 0 and 1 return Unit and any other kind returns the new
     * Content.
     */
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                val painter = first as ImagePainter
                val brushHolder = second as BrushHolder
                val style = third as StrokeStyle
                val scope = arg as ContentDrawScope
                scope.p0().x()
                scope.A0()
                // The shift is -floatValue on both axes, so floatValue 4 moves the drawing origin
                // by (-4, -4).
                val offset = -floatValue
                (scope.p0().o as CanvasTransform).translate(offset, offset)
                // The finally block reverses the shift by translating by -offset (that is,
                // floatValue) even if drawing throws, so later drawing on the same scope is not
                // left shifted.
                try {
                    e_2.a(scope, painter, brushHolder.brush, 0.0f, style, 52)
                } finally {
                    val transform = scope.p0().o as CanvasTransform
                    val back = -offset
                    transform.translate(back, back)
                }
                return Unit
            }

            1 -> {
                val lastValue = first as Ref.FloatRef
                val dragScope = second as AnchoredDragScope
                val lastVelocity = third as Ref.FloatRef
                val animationStep = arg as AnimationStep
                val valueState = animationStep.valueState as MutableState<Any?>
                val currentValue = (valueState.value as Number).toFloat()
                val target = floatValue
                // A crossing means the current value and the previous value (lastValue) lie on
                // opposite sides of the target; with target 100, last 120 and current 90 the first
                // clause fails and the second holds.
                if (currentValue < target && lastValue.element > target ||
                    (valueState.value as Number).toFloat() > target && lastValue.element < target
                ) {
                    // The target was crossed: stop exactly on it and cancel the animation
                    val newValue = (valueState.value as Number).toFloat()
                    // For target 0 the value is forced to 0, a positive target caps the value and
                    // a negative one floors it; with target 100, 130 becomes 100, while 90 stays
                    // 90.
                    val coerced = if (target == 0.0f) {
                        0.0f
                    } else if (target > 0.0f) {
                        newValue.coerceAtMost(target)
                    } else {
                        newValue.coerceAtLeast(target)
                    }
                    dragScope.dragTo(coerced, (animationStep.velocity() as Number).toFloat())
                    // A NaN velocity is stored as 0, so the next step reads a number.
                    lastVelocity.element = if (!(animationStep.velocity() as Number).toFloat().isNaN()) {
                        (animationStep.velocity() as Number).toFloat()
                    } else {
                        0.0f
                    }
                    lastValue.element = coerced
                    // Cancelling happens only after the final dragTo and the updates to lastValue
                    // and lastVelocity, so both hold the values from the stopping step.
                    animationStep.cancel()
                } else {
                    // With no crossing, the drag follows the animated value unchanged, and its
                    // value and velocity are saved so the next step can test for a crossing.
                    dragScope.dragTo(
                        (valueState.value as Number).toFloat(),
                        (animationStep.velocity() as Number).toFloat()
                    )
                    lastVelocity.element = (animationStep.velocity() as Number).toFloat()
                    lastValue.element = (valueState.value as Number).toFloat()
                }
                return Unit
            }

            else -> {
                // Returns a copy and leaves content untouched, so the caller must use the returned
                // value; the copy resets cards to Loading and formats amount with the content's
                // currency symbol.
                val content = first as FennoLiaState.Content
                val viewModel = second as FennoLiaViewModel
                val amount = third as BigDecimal
                return content.copy(
                    amountSliderModel = content.amountSliderModel.copy(
                        formattedValue = viewModel.priceFormatter.format(
                            amount,
                            FormatConfig(content.currency.symbol)
                        ),
                        position = floatValue
                    ),
                    cards = BondCardModel.Loading,
                    amount = amount
                )
            }
        }
    }
}
