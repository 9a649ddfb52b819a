/*
 * Renders a horizontal Compose slider and turns drags and accessibility requests into value
 * changes. Slider clamps the incoming value to a 0..1 fraction, adds semantics and drag handling,
 * and passes the fraction to layoutSlider, which stacks the track drawn by drawTicks under the
 * thumb placed by drawThumb. A single MutableInteractionSource is shared by focus, dragging and
 * hover, and drawThumb also collects its events. Tick fractions computed once per step count serve
 * both value snapping and tick drawing. onValueChange fires on every drag movement, and
 * onValueChangeFinished fires when a drag stops or after an accessibility setProgress change.
 */
package app.slider

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.slider.input.ViennaSliderSize
import ru.telvoro.alrazo.compose.widget.slider.input.ViennaSliderType
import app.compose.support.viennaOuterBorder
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.ranges.ClosedFloatingPointRange

object ViennaSliderComposables {

    @Composable
    fun Slider(
        value: Float,
        onValueChange: (Float) -> Unit,
        modifier: Modifier,
        enabled: Boolean = true,
        valueRange: ClosedFloatingPointRange<Float>,
        steps: Int = 0,
        onValueChangeFinished: (() -> Unit)?,
        source: MutableInteractionSource = remember { MutableInteractionSource() },
        type: ViennaSliderType,
        size: ViennaSliderSize = defaultSliderSize()
    ) {
        // The draggable state below is remembered once, so it reads the callback through this
        // holder to reach the newest onValueChange rather than the one from the first composition.
        val onValueChangeState = rememberUpdatedState(onValueChange)
        // Recomputed only when steps changes; for example, steps = 3 gives [0, 0.25, 0.5, 0.75,
        // 1].
        val tickValues = remember(steps) { getTickValuesFor(steps) }
        val sliderModifier = modifier
            .minimumInteractiveComponentSize()
            .height(size.sliderHeight())
            .fillMaxWidth()
        // Used only to detect a no-op accessibility request in setProgress.
        val coercedValue = value.coerceIn(valueRange.start, valueRange.endInclusive)
        BoxWithConstraints(
            modifier = sliderModifier
                .semantics(mergeDescendants = false) {
                    if (!enabled) disabled()
                    // Returns false without calling back when the snapped target equals the
                    // current value; otherwise it reports the new value and then signals
                    // completion at once, since an accessibility adjustment has no drag stop.
                    setProgress { targetValue ->
                        var newValue = targetValue.coerceIn(valueRange.start, valueRange.endInclusive)
                        // Snap to the nearest step when the slider is discrete
                        if (steps > 0 && valueRange.endInclusive > valueRange.start) {
                            // For range 0..10 with steps = 4, stepSize is 2, so a target of 4.9
                            // gives round(2.45) = 2 steps, which is 4.
                            val stepSize = (valueRange.endInclusive - valueRange.start) / (steps + 1)
                            newValue = (valueRange.start +
                                ((newValue - valueRange.start) / stepSize).roundToInt() * stepSize)
                                .coerceIn(valueRange.start, valueRange.endInclusive)
                        }
                        if (newValue == coercedValue) {
                            false
                        } else {
                            onValueChange(newValue)
                            onValueChangeFinished?.invoke()
                            true
                        }
                    }
                }
                .progressSemantics(value, valueRange, steps)
                .focusable(enabled, source),
        ) {
            // Width in pixels; drag positions and the value mapping below are measured against it.
            val width = constraints.maxWidth.toFloat()
            val start = valueRange.start
            val end = valueRange.endInclusive
            // An empty or inverted range pins the fraction to 0, which avoids dividing by zero;
            // for example, value 2.5 in 0..10 gives 0.25.
            val fraction = if (end > start) ((value - start) / (end - start)).coerceIn(0f, 1f) else 0f
            // Absolute finger position in pixels, not tied to the thumb; it is reset from the
            // touch point whenever a drag starts.
            val dragPosition = remember { mutableFloatStateOf(0f) }
            // Maps a horizontal position to a value, snapping to the ticks when there are any
            val valueAt: (Float) -> Float = { position ->
                var positionFraction = if (width > 0f) (position / width).coerceIn(0f, 1f) else 0f
                if (tickValues.isNotEmpty()) {
                    // Picks the closest tick fraction; for example, position 130 of width 400 is
                    // 0.325, which snaps to 0.25 with five ticks.
                    positionFraction = tickValues.minByOrNull { abs(it - positionFraction) } ?: positionFraction
                }
                start + positionFraction * (end - start)
            }
            // Each delta is added to the stored position and clamped to [0, width], and the mapped
            // value is reported right away, so the value follows the finger on every move.
            val draggableState = rememberDraggableState { delta ->
                dragPosition.floatValue = (dragPosition.floatValue + delta).coerceIn(0f, width)
                onValueChangeState.value(valueAt(dragPosition.floatValue))
            }
            // The draggable modifier goes on layoutSlider's outer Box, so the whole track takes
            // drags, and startDragImmediately makes a press jump straight to the touched point.
            layoutSlider(
                enabled = enabled,
                value = fraction,
                tickValues = tickValues,
                width = width,
                source = source,
                modifier = Modifier.draggable(
                    state = draggableState,
                    orientation = Orientation.Horizontal,
                    enabled = enabled,
                    interactionSource = source,
                    startDragImmediately = true,
                    onDragStarted = { startedPosition ->
                        dragPosition.floatValue = startedPosition.x.coerceIn(0f, width)
                        onValueChangeState.value(valueAt(dragPosition.floatValue))
                    },
                    onDragStopped = { onValueChangeFinished?.invoke() }
                ),
                type = type,
                size = size
            )
        }

    }


    /**
     * Turns the fraction into the thumb's start offset in Dp and stacks the track canvas and thumb
     * in one Box, so both share the same origin. For width 300px at density 2, the width is 150dp,
     * and fraction 0.4 puts the thumb's start edge 60dp in.
     */
    @Composable
    fun layoutSlider(
        enabled: Boolean,
        value: Float,
        tickValues: List<Float>,
        width: Float,
        source: MutableInteractionSource,
        modifier: Modifier,
        type: ViennaSliderType,
        size: ViennaSliderSize
    ) {
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
            val density = LocalDensity.current
            // Pixel sizes for the Canvas: tickSize becomes the tick circle diameter and
            // trackHeight the line stroke width.
            val tickSize = with(density) { size.tickSize().toPx() }
            val trackHeight = with(density) { size.trackHeight().toPx() }
            val thumbOffset = with(density) { width.toDp() } * value
            drawTicks(
                enabled,
                value,
                tickValues,
                trackHeight,
                tickSize,
                type,
                size,
            )
            drawThumb(
                thumbOffset,
                source,
                enabled,
                type,
                size,
            )
        }
    }

    // Evenly spaced tick fractions including both ends, or none for a continuous slider
    private fun getTickValuesFor(steps: Int) = if (steps == 0) {
        // Otherwise the list holds steps + 2 entries; for example, steps = 1 gives [0, 0.5, 1].
        listOf()
    } else {
        (0..(steps + 1)).mapIndexed { index, _ ->
            index.toFloat() / (steps + 1)
        }
    }


    /**
     * Draws on a Canvas as tall as one tick, with everything on its vertical centre line: first
     * the full inactive track, then the active track from 0 to the offset fraction, then the tick
     * dots. This order keeps the ticks on top of both track layers. Colours are read from the
     * State objects that type returns.
     */
    @Composable
    fun drawTicks(
        enabled: Boolean,
        offset: Float,
        tickValues: List<Float>,
        trackHeight: Float,
        tickSize: Float,
        type: ViennaSliderType,
        size: ViennaSliderSize
    ) {
        // The second argument selects the colour for the filled part (true) or the unfilled part
        // (false), matching the two lines drawn below.
        val trackColorState = type.trackState(enabled, true)
        val inactiveTrackColorState = type.trackState(enabled, false)
        val tickColorState = type.tickState(enabled)

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(size.tickSize())
            ) {
                val centerY = center.y
                drawLine(
                    color = inactiveTrackColorState.value,
                    start = Offset(0f, centerY),
                    end = Offset(this.size.width, centerY),
                    strokeWidth = trackHeight,
                    cap = StrokeCap.Round,
                )
                // Ends at offset times the canvas width, so a fraction of 0.5 fills half of the
                // track.
                drawLine(
                    color = trackColorState.value,
                    start = Offset(0f, centerY),
                    end = Offset(this.size.width * offset, centerY),
                    strokeWidth = trackHeight,
                    cap = StrokeCap.Round,
                )
                tickValues.forEach { tick ->
                    drawCircle(
                        color = tickColorState.value,
                        radius = tickSize / 2f,
                        center = Offset(this.size.width * tick, centerY),
                    )
                }
            }
        }
    }


    /**
     * Declared on BoxScope so it can align itself vertically centred inside layoutSlider's Box,
     * while the start padding shifts it horizontally by the computed offset.
     */
    @Composable
    fun BoxScope.drawThumb(
        offset: Dp,
        source: MutableInteractionSource,
        enabled: Boolean,
        type: ViennaSliderType,
        size: ViennaSliderSize
    ) {
        Box(
            modifier = Modifier
                .padding(start = offset)
                .align(Alignment.CenterStart)
        ) {
            // Press and drag interactions currently active on the thumb
            val interactions = remember { mutableStateListOf<Interaction>() }
            // Restarts collection if a different source is passed in. Each end or cancel event
            // removes the exact Press or Start object it refers to, so overlapping gestures are
            // tracked separately.
            LaunchedEffect(source) {
                source.interactions.collect { interaction ->
                    when (interaction) {
                        is PressInteraction.Press -> interactions.add(interaction)
                        is PressInteraction.Release -> interactions.remove(interaction.press)
                        is PressInteraction.Cancel -> interactions.remove(interaction.press)
                        is DragInteraction.Start -> interactions.add(interaction)
                        is DragInteraction.Stop -> interactions.remove(interaction.start)
                        is DragInteraction.Cancel -> interactions.remove(interaction.start)
                    }
                }
            }
            // A square of thumbSize with an outer border whose CornerSize(50) is a percentage,
            // which makes it round to match the CircleShape clip; its fill and border colours come
            // from type and depend on enabled.
            Spacer(
                modifier = Modifier
                    .size(size.thumbSize(), size.thumbSize())
                    .viennaOuterBorder(
                        size.thumbBorderWidth(),
                        type.thumbBorderState(enabled).value,
                        CornerSize(50),
                    )
                    .clip(CircleShape)
                    .hoverable(source)
                    .background(type.thumbState(enabled).value)
                    .hoverable(source)
            )
        }
    }
}
