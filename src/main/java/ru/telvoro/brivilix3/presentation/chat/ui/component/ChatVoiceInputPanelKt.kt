/*
 * Draws a yellow voice-input indicator made of three overlapping sine waves whose height follows
 * the incoming amplitude. The composable keeps the measured canvas size, a running phase counter
 * and a 300 ms linear animation of the amplitude, and passes them to drawWave once per wave on
 * each draw pass. The waves share one Path, taper to zero at both edges, and differ in height
 * scale and phase speed. Nothing is drawn while isActive is false.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.component

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.LinearEasing
import kotlin.math.PI
import kotlin.math.pow
import kotlin.math.sin
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview

@Composable
fun ChatVoiceInputPanel(
    isActive: Boolean,
    amplitude: Float,
    modifier: Modifier = Modifier,
) {
    // Pixel size from onSizeChanged; drawWave takes the width and the wave axis from it.
    var size by remember { mutableStateOf(IntSize.Zero) }
    // Phase counter that the draw block reads and then advances by 0.1, so each draw pass moves
    // the waves along.
    var progress by remember { mutableFloatStateOf(0f) }
    val animateAmplitudeState = animateFloatAsState(
        targetValue = amplitude,
        animationSpec = tween(
            durationMillis = TRANSITION_DURATION,
            easing = LinearEasing,
        ),
        label = "Amplitude anim",
    )
    // drawWave resets this Path before tracing each wave and strokes it before the next wave
    // resets it.
    val path = remember { Path() }
    val drawModifier = modifier
        .fillMaxWidth(fraction = 1f)
        .height(PANEL_HEIGHT.dp)
        .onSizeChanged { intSize -> size = intSize }
    Canvas(modifier = drawModifier) {
        if (isActive) {
            // The fifth argument scales height (1, 0.75, 0.5); the last is the phase, which grows
            // 1, 1.1 and 1.2 times as fast as progress, so the waves drift apart.
            drawWave(amplitude, size, animateAmplitudeState, path, 1f, 1f * progress)
            drawWave(amplitude, size, animateAmplitudeState, path, 0.75f, 1.1f * progress)
            drawWave(amplitude, size, animateAmplitudeState, path, 0.5f, 1.2f * progress)
            progress += 0.1f
        }
    }
}

private val indicatorColor = Color(0xFFFEE600)

private const val PANEL_HEIGHT = 120
private const val TRANSITION_DURATION = 300

// Horizontal step in pixels between sampled points of a wave
private const val BASE_DENSITY = 10f

// How many oscillation periods fit into the panel width
private const val BASE_FREQUENCY = 2f

private const val PROGRESS_SHIFT = 0.5f

// Phase increment applied on every drawn frame
private const val PHASE_SHIFT = 0.1f

private const val FIRST_WAVE_PROGRESS = 1f
private const val SECOND_WAVE_PROGRESS = 0.75f
private const val THIRD_WAVE_PROGRESS = 0.5f

private const val FIRST_PHASE_MULTIPLIER = 1f
private const val SECOND_PHASE_MULTIPLIER = 1.1f
private const val THIRD_PHASE_MULTIPLIER = 1.2f

// The base stroke width
private const val STROKE_WIDTH = 4f

// Vertical position of the wave axis relative to the panel height
private const val BASE_X_AXIS_MULTIPLIER = 0.5f

private const val NORMED_AMPL_MULTIPLIER = 2f

private fun DrawScope.drawWave(
    amplitude: Float,
    size: IntSize,
    animatedAmplitudeState: State<Float>,
    path: Path,
    progressMultiplier: Float,
    movingProgressMultiplier: Float
) {
    val width = size.width.toFloat()
    val centerHeight = size.height * BASE_X_AXIS_MULTIPLIER
    val centerWidth = width / 2f
    path.reset()
    path.moveTo(0f, centerHeight)
    // Height factor (2 × progressMultiplier − 0.5) × animated amplitude gives 1.5, 1.0 and 0.5
    // times it; the raw amplitude multiplies in again below, so with amplitude 5 settled the first
    // wave peaks 5 × 7.5 = 37.5 px from the axis.
    val movingProgress = (progressMultiplier * NORMED_AMPL_MULTIPLIER - BASE_X_AXIS_MULTIPLIER) *
        animatedAmplitudeState.value
    var x = 0f
    while (x < width + BASE_DENSITY) {
        // Maps x to −1 at the left edge, 0 at the centre and 1 at the right; 1 − v1² then runs 0,
        // 1, 0, e.g. width 1000 and x 250 give v1 −0.5 and v2 0.75.
        val v1 = (1 / centerWidth).toDouble() * (x - centerWidth) // A centered x value
        val v2 = (-v1.pow(2.0) + 1).toFloat() // A parabola function

        // The wave that we want has this amplitude
        val xAmplitude = v2 * amplitude * movingProgress
        // x / width × 2π × 2 fits two full periods into the width, shifted by this wave's phase.
        val yPos = xAmplitude * sin(
            x / width * (2 * PI) * BASE_FREQUENCY + movingProgressMultiplier
        )
        path.lineTo(x, (yPos + centerHeight).toFloat())
        x += BASE_DENSITY
    }
    drawPath(
        path = path,
        color = indicatorColor,
        style = Stroke(width = STROKE_WIDTH),
    )
}

@Preview
@Composable
private fun PreviewVoiceStill() {
    ChatWidgetPreview {
        ChatVoiceInputPanel(
            isActive = true,
            amplitude = 0.5f,
        )
    }
}

@Preview
@Composable
private fun PreviewVoiceLow() {
    ChatWidgetPreview {
        ChatVoiceInputPanel(
            isActive = true,
            amplitude = 5f,
        )
    }
}

@Preview
@Composable
private fun PreviewVoiceHigh() {
    ChatWidgetPreview {
        ChatVoiceInputPanel(
            isActive = true,
            amplitude = 200f,
        )
    }
}
