package app.slider

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.util.lerp
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Сохранение состояния перетаскивания каретки слайдера
 */
class DragDeltaHandler(
    /** Значение перетаскиваемого слайдера */
    val rawValue: MutableFloatState,
    /** Накопитель дельты изменения значения слайдера (при середине перетаскивания, в момент сброса параметров) */
    val accumulatedDelta: MutableFloatState,
    /** Делитель слайдера */
    val tickValues: List<Float>,
    /** Begin-значение по трэку слайдера */
    val trackStart: Ref.FloatRef,
    /** End-значение по трэку слайдера */
    val trackEnd: Ref.FloatRef,
    /** Актуальное значение слайдера */
    val sliderValue: MutableFloatState,
    /** Допустимый интервал слайдера */
    val valueRange: ClosedFloatingPointRange<Float>,
    /** Тактильная отдача */
    val hapticFeedback: HapticFeedback,
    /** Внешнее обновление значения слайдера */
    val onValueChange: MutableState<(Float) -> Unit>
): (Float) -> Unit {

    override fun invoke(delta: Float) {
        // The press offset is added once and then cleared, so only the first delta after a press
        // jumps the thumb to the finger.
        rawValue.floatValue = accumulatedDelta.floatValue + delta + rawValue.floatValue
        accumulatedDelta.floatValue = 0f

        // Пересчет актуального значения слайдера
        // с учетом делителей
        val calculated = rawValue.floatValue
        // rawValue keeps the unsnapped, unclamped position. With ticks, the result snaps to the
        // nearest tick; without ticks, it is clamped to the track. On track 24..276 with ticks 0,
        // 0.5 and 1, a raw value of 160 snaps to 150.
        val nearest = tickValues
            .minByOrNull { f ->
                val sliderValue = lerp(trackStart.element, trackEnd.element, f)
                abs(sliderValue - calculated)
            }
            .run {
                if (this == null) {
                    calculated.coerceIn(trackStart.element, trackEnd.element)
                } else {
                    val sliderValue = lerp(trackStart.element, trackEnd.element, this)
                    sliderValue
                }
            }

        // The pixel position is mapped back into valueRange. With range 0..10, position 150 on
        // 24..276 is fraction 0.5, giving 5. A zero-length track gives the range start.
        val trackLength = trackEnd.element - trackStart.element
        val newValue = lerp(
            valueRange.start,
            valueRange.endInclusive,
            (if (trackLength == 0f) 0f else (nearest - trackStart.element) / trackLength).coerceIn(0f, 1f)
        )
        // Vibrates only when the value changes and either ticks exist or the new value hits an end
        // of the range.
        if (sliderValue.floatValue != newValue &&
            (tickValues != emptyList<Float>() || newValue == valueRange.start || newValue == valueRange.endInclusive)) {
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        }
        // sliderValue is updated after the callback, so the next call compares against this value.
        onValueChange.value(newValue)
        sliderValue.floatValue = newValue
    }
}
