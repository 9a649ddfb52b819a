/*
 * Draws bubble-style Compose parts from shared size constants. The badge paints on a canvas
 * through a remembered lambda and animates a value derived from the holder with the 300 ms tween
 * below. The elevated card derives a flag from visible and holder; that flag switches its shadow
 * between 6 and 0, and its content is shown through a 100 ms animated visibility. drawTail
 * rebuilds the tail in the passed path on each call and paints it inside a rotation.
 */
package ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.b3_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import animation.AnimationDefaults
import animation.AnimationSpecs
import animation.FloatAnimationFactory
import app.authsettings.flow.ActionLambda
import app.compose.host.BravaNixResources
import animation.AnimationSpec4
import app.compose.ops.PaddingFactory
import app.compose6.BackgroundModifiers
import app.db.ConditionalAction
import app.forms.ui.InsuranceContentLambda
import app.sort.SemanticsModifiers
import app.ui.CredentialsChanger
import app.ui.binding7.UiUtils
import app.ui.compose4.IndicatorLambda
import app.info.Utils2
import androidx.compose.ui.geometry.Rect
import theme.ColorTokens
import graphics.modifiers.GraphicsModifiers
import overlay.ElevationLocals
import transform.DrawTransformer

object BubbleComponents {

    val tailSize = 40.0f
    val shape = PaddingFactory.defaultShape
    val borderWidth = 7.5f
    val tailOffset = 2.5f
    val tailBase = 10f
    val tailHeight = 5f
    val elevation = 6f

    val animationSpec: AnimationSpec4 = AnimationSpecs.tween(
        durationMillis = 300,
        easing = AnimationDefaults.easing
    )


    @Composable
    fun badge(
        holder: GraphicsLayerHolder,
        color: Long,
        modifier: Modifier
    ) {
        // Remembered, so one Path is reused across recompositions; drawTail resets it before each
        // use, so no old segments carry over.
        val path = remember { Path().apply { fillType = PathFillType.EvenOdd } }
        // Keyed on holder, so a new holder yields a new derived state; the badge's animation
        // target is read from it as a Number.
        val tailState = remember(holder) { derivedStateOf(TailStateLambda(holder, 0)) }

        val state = FloatAnimationFactory.animateFloat(
            (tailState.value as Number).toFloat(),
            animationSpec
        )
        val semanticModifier = SemanticsModifiers.semantics(modifier, remember { CredentialsChanger(21) }, false)
        // Rebuilt only when holder, animated state, color or path changes, so otherwise the canvas
        // keeps the same draw lambda.
        val onDraw = remember(holder, state, color, path) {
            IndicatorLambda(
                holder,
                state,
                color,
                path,
                3
            )
        }
        BackgroundModifiers.canvas(semanticModifier, onDraw)

    }

    @Composable
    fun elevatedCard(
        visible: Boolean,
        holder: GraphicsLayerHolder,
        modifier: Modifier,
        backgroundColor: Long,
        contentColor: Long,
    ) {
        // Recomputed when visible or holder changes; its value is cast to Boolean below, so it
        // must hold one or the cast throws.
        val state = remember(visible, holder) { derivedStateOf(ConditionalAction(visible, holder, 1)) }
        val cardsStateOwner = ElevationLocals.localElevationOverlay.current
        // With an elevation overlay present, the background is the overlay's result at 6 dp; with
        // none, the raw backgroundColor is used.
        val surfaceColor = cardsStateOwner
            ?.apply(Color(backgroundColor.toULong()), elevation.dp)
            ?.value?.toLong() ?: backgroundColor
        val layeredModifier = ColorTokens.graphicsLayer(
            GraphicsModifiers.draw(
                b3_2.m(modifier, tailSize),
                CredentialsChanger(22)
            ),
            ActionLambda(holder, 26)
        )
        val shadowElevation = if (state.value as Boolean) elevation else 0f
        val cardModifier =
            BackgroundModifiers.background(
                GraphicsModifiers.shadow(layeredModifier, shadowElevation, shape, true),
                surfaceColor, shape
            )
        Box(
            modifier = cardModifier
        ) {
            UiUtils.animatedVisibility(
                visible, null, AnimationSpecs.tween(
                    durationMillis = 100
                ), null, InsuranceContentLambda(1, contentColor, holder)
            )
        }
    }

    /**
     * Builds the triangular tail at the edge of [bounds] and draws it rotated around the scope's pivot.
     */
    fun drawTail(
        scope: DrawScope,
        path: Path,
        bounds: Rect,
        color: Long,
        alpha: Float,
        params: BravaNixResources
    ) {
        path.reset()
        path.a(0f, 0f)
        path.b(scope.B1(tailBase) * params.scale, 0f)
        path.b(scope.B1(tailBase) * params.scale / 2, scope.B1(tailHeight) * params.scale)

        val halfMinSide = minOf(
            (bounds.right - bounds.left),
            (bounds.bottom - bounds.top)
        ) / 2f
        val halfTailBase = (scope.B1(tailBase) * params.scale / 2f)
        // The x offset is taken from the high 32 bits of bounds.offset(), plus half the shorter
        // side, minus half the scaled base. For bounds 100 by 60 at x 10 and a half base of 5,
        // tailX is 10 + 30 - 5 = 35.
        val tailX = halfMinSide + java.lang.Float.intBitsToFloat((bounds.offset() shr 32).toInt()) - halfTailBase

        // Packs two floats into one Long: the raw bits of tailX go in the high 32 bits, and the y
        // offset from the low 32 bits plus half of the scaled tailOffset goes in the low 32 bits.
        path.i((java.lang.Float.floatToRawIntBits(tailX).toLong() shl 32) or (0xffffffffL and java.lang.Float.floatToRawIntBits(java.lang.Float.intBitsToFloat((bounds.offset() and 0xffffffffL).toInt()) + scope.B1(tailOffset) / 2f).toLong()))
        path.close()
        val rotation = params.rotation
        val pivot = scope.s0()
        val drawContext = scope.p0()
        val previousSize = drawContext.size()
        // The canvas is saved before rotating, and the finally block runs even if drawPath throws,
        // using the size captured before the transform.
        drawContext.canvas().save()
        try {
            (drawContext.transform as DrawTransformer).rotate(pivot, rotation)
            scope.drawPath(
                path,
                Color(color.toULong()),
                alpha
            )
        } finally {
            Utils2.clearAndSetTime(drawContext, previousSize)
        }

    }
}
