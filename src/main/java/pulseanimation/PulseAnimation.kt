package pulseanimation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/** Runs the pulse: the value goes from its start (1.0) to 0 and back, without end. */
object PulseAnimation {

    @JvmStatic
    suspend fun play(pulse: Animatable<Float, AnimationVector1D>) {
        pulse.animateTo(
            targetValue = 0f,
            animationSpec = infiniteRepeatable(animation = tween(durationMillis = 1000), repeatMode = RepeatMode.Reverse),
        )
    }
}

/** Draws the pulse: a filled circle scaled by the pulse value inside a ring of [ringWidth]. */
object PulseDrawing {

    @JvmStatic
    fun draw(scope: DrawScope, ringWidth: Float, ringColor: Color, pulse: Animatable<Float, AnimationVector1D>, fillColor: Color) {
        with(scope) {
            val center = Offset(size.width / 2f, size.height / 2f)
            val outerRadius = size.minDimension / 2f
            drawCircle(color = fillColor, radius = outerRadius * pulse.value, center = center)
            drawCircle(color = ringColor, radius = outerRadius - ringWidth / 2f, center = center, style = Stroke(width = ringWidth))
        }
    }
}
