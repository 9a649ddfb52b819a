/*
 * Builds the slider inside a BoxWithConstraints. It derives the pixel track from the width and
 * thumb size and keeps the raw thumb offset, press offset and current value in remembered state.
 * These feed a SliderDragState whose DragDeltaHandler snaps the position and reports values. Taps
 * and horizontal drags both end through DragValueUpdater, and the fraction and modifiers go to
 * SliderLayout.
 */
package app.slider

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.util.lerp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import ru.telvoro.alrazo.compose.widget.slider.input.ViennaSliderSize
import ru.telvoro.alrazo.compose.widget.slider.input.ViennaSliderType
import kotlin.math.max
import kotlin.math.min

/**
 * Параметры построения слайдера
 */
class SliderContent(
    /** Диапазон слайдера */
    val valueRange: ClosedFloatingPointRange<Float>,
    /** Делитель слайдера */
    val tickValues: List<Float>,
    /** Текущее значение слайдера в интервале [valueRange] */
    val initialValue: Float,
    /** Остановка перемещения слайдера */
    val onValueChangeFinished: (() -> Unit)?,
    val interactionSource: MutableInteractionSource,
    val enabled: Boolean,
    val sliderType: ViennaSliderType,
    val sliderSize: ViennaSliderSize,
    val draggingState: MutableState<(Float) -> Unit>
) {

    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        val width = scope.constraints.maxWidth.toFloat()
        val trackEnd = Ref.FloatRef()
        val trackStart = Ref.FloatRef()
        val density = LocalDensity.current
        // The track is inset by one thumb size on each side, with start clamped to end; e.g. width
        // 300 with a 20px thumb gives 20..280, while width 30 gives 10..10.
        trackEnd.element = max(width - with(density) { sliderSize.thumbSize().toPx() }, 0f)
        trackStart.element = min(with(density) { sliderSize.thumbSize().toPx() }, trackEnd.element)

        // Положение каретки на трэке в пикселях
        val rawOffset = remember {
            // Computed only on first composition, so later changes to initialValue or width do not
            // move it here; DragValueUpdater does that re-sync. A zero-length range maps to the
            // track start.
            val rangeLength = valueRange.endInclusive - valueRange.start
            mutableFloatStateOf(
                lerp(
                    trackStart.element,
                    trackEnd.element,
                    (if (rangeLength == 0f) 0f else (initialValue - valueRange.start) / rangeLength).coerceIn(0f, 1f)
                )
            )
        }
        // PressGestureAction writes the press-to-thumb distance here, and DragDeltaHandler adds it
        // to the next delta and clears it.
        val pressOffset = remember { mutableFloatStateOf(0f) }
        val sliderValue = remember { mutableFloatStateOf(0f) }
        val hapticFeedback = LocalHapticFeedback.current
        // Recreated when the track bounds, range or ticks change, so the handler holds Refs with
        // the current bounds.
        val dragState = remember(trackStart.element, trackEnd.element, valueRange, tickValues) {
            SliderDragState(
                DragDeltaHandler(
                    rawOffset,
                    pressOffset,
                    tickValues,
                    trackStart,
                    trackEnd,
                    sliderValue,
                    valueRange,
                    hapticFeedback,
                    draggingState
                )
            )
        }
        // rememberUpdatedState lets the long-lived tap and drag-stop lambdas reach the newest
        // DragValueUpdater without restarting pointer input.
        val gestureEndAction = rememberUpdatedState<(Float) -> Unit>(
            remember(dragState, valueRange, trackStart.element, trackEnd.element, initialValue, onValueChangeFinished) {
                DragValueUpdater(
                    dragState,
                    rawOffset,
                    initialValue,
                    onValueChangeFinished,
                    valueRange,
                    trackStart,
                    trackEnd
                )
            }
        )

        val pressModifier = Modifier.composed {
            if (enabled) {
                val coroutineScope = rememberCoroutineScope()
                Modifier.pointerInput(dragState, interactionSource, width) {
                    detectTapGestures(
                        onPress = PressGestureAction(pressOffset, rawOffset),
                        onTap = {
                            coroutineScope.launch {
                                // A tap is a zero-pixel drag: the stored press offset is added, so
                                // the raw offset moves to the tap x, e.g. 85 + 65 + 0 = 150, and
                                // the value is computed from there.
                                dragState.drag(MutatePriority.UserInput) { dragBy(0f) }
                                // isDragging is already false here, so the tap ends like a drag
                                // stop.
                                gestureEndAction.value.invoke(0f)
                            }
                        }
                    )
                }
            } else {
                Modifier
            }
        }

        // startDragImmediately is read during composition, so while a drag is in progress new
        // touches skip the touch-slop wait.
        val dragModifier = Modifier.draggable(
            state = dragState,
            orientation = Orientation.Horizontal,
            enabled = enabled,
            interactionSource = interactionSource,
            startDragImmediately = dragState.isDragging.value,
            onDragStopped = { velocity -> gestureEndAction.value.invoke(velocity) }
        )

        // The displayed fraction comes from initialValue, not the raw offset; a zero-length range
        // yields 0.
        val coercedValue = initialValue.coerceIn(valueRange.start, valueRange.endInclusive)
        val valueLength = valueRange.endInclusive - valueRange.start
        SliderLayout(
            enabled,
            (if (valueLength == 0f) 0f else (coercedValue - valueRange.start) / valueLength).coerceIn(0f, 1f),
            tickValues,
            trackEnd.element - trackStart.element,
            interactionSource,
            pressModifier.then(dragModifier),
            sliderType,
            sliderSize
        )
    }
}
