/*
 * Draws a Lottie composition as a Compose painter. Public state properties hold the composition,
 * progress and render options. Each draw pushes all of them into one reused LottieDrawable and
 * then draws it. The drawable is bounded to the composition's own size, and a matrix scales it to
 * the draw area, scaling width and height separately. With no composition set, nothing is drawn
 * and the intrinsic size is unspecified.
 */
package app.lottie

import android.graphics.Matrix
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.IntSize
import com.airbnb.lottie.AsyncUpdates
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieFeatureFlag
import com.airbnb.lottie.RenderMode
import graphics.paint.BasePainter
import kotlin.math.roundToInt

class LottiePainter : BasePainter() {
    /**
     * Each property is backed by Compose snapshot state, so writing one that a draw has read
     * schedules a new draw.
     */
    var composition: LottieComposition? by mutableStateOf(null)
    var progress: Float by mutableFloatStateOf(0f)
    var hardwareAcceleration: Boolean by mutableStateOf(false)
    var outlineMasks: Boolean by mutableStateOf(false)
    var mergePaths: Boolean by mutableStateOf(false)
    var renderMode: RenderMode by mutableStateOf(RenderMode.AUTOMATIC)
    var maintainAspectRatio: Boolean by mutableStateOf(false)
    var textDelegate: Any? by mutableStateOf(null)
    var clipEnabled: Boolean by mutableStateOf(true)
    var dynamicProperties: Map<*, *>? by mutableStateOf(null)
    var asyncUpdates: AsyncUpdates by mutableStateOf(AsyncUpdates.AUTOMATIC)
    var cacheComposition: Boolean by mutableStateOf(false)
    /**
     * The drawable and the matrix belong to this painter and are reused and reconfigured on every
     * draw.
     */
    val drawable: LottieDrawable = LottieDrawable()
    val scaleMatrix = Matrix()

    override fun intrinsicSize(): Size {
        // Without a composition, layout gets no intrinsic size to measure against.
        val composition = this.composition ?: return Size.Unspecified
        return Size(composition.k.width().toFloat(), composition.k.height().toFloat())
    }

    override fun DrawScope.onDraw() {
        val composition = this@LottiePainter.composition ?: return
        drawIntoCanvas { canvas ->
            val src = Size(composition.k.width().toFloat(), composition.k.height().toFloat())
            // The draw area is rounded to whole pixels, so 120.6 becomes 121.
            val dst = IntSize(size.width.roundToInt(), size.height.roundToInt())
            // Scale the composition's bounds to the draw area
            scaleMatrix.run {
                reset()
                // Worked example: a 100x50 composition in a 300x100 area gives scale factors 3 and
                // 2.
                preScale(dst.width / src.width, dst.height / src.height)
            }
            drawable.enableFeatureFlag(LottieFeatureFlag.MergePathsApi19, mergePaths)
            drawable.L = renderMode
            drawable.e()
            drawable.b0 = asyncUpdates
            drawable.setComposition(composition)
            // Identity comparison: a new map instance counts as a change even if it holds equal
            // entries.
            if (drawable.z !== dynamicProperties) {
                drawable.z = dynamicProperties
                drawable.invalidateSelf()
            }
            if (textDelegate != null) {
                throw ClassCastException()
            }
            // The flag is compared first, so the nested call only runs when the value flips.
            if (hardwareAcceleration != drawable.H) {
                drawable.H = hardwareAcceleration
                drawable.run { this.E }?.setHardwareAcceleration(hardwareAcceleration)
            }
            drawable.I = outlineMasks
            drawable.C = maintainAspectRatio
            drawable.q(clipEnabled)

            if (drawable.K != cacheComposition) {
                drawable.K = cacheComposition
                drawable.invalidateSelf()
            }

            drawable.B(progress)
            // Bounds stay at the composition's own size; only scaleMatrix maps them to the draw
            // area.
            drawable.setBounds(0, 0, composition.k.width(), composition.k.height())
            drawable.draw(canvas.nativeCanvas, scaleMatrix)
        }
    }
}
