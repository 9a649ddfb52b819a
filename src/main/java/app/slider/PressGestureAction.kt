/*
 * On press, stores the horizontal distance from the press point to the current thumb position,
 * then suspends until release; a cancelled gesture resets that distance to zero.
 */
package app.slider

import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

/**
 * Обработчик нажатия на слайдер
 */
class PressGestureAction(
    /** Смещение нажатия относительно каретки слайдера */
    val dragOffset: MutableState<Float>,
    /** Текущее положение каретки слайдера */
    val value: State<Float>
): suspend (PressGestureScope, Offset) -> Unit {

    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {
        // E.g. a press at x = 150 with the thumb at 85 stores 65.
        dragOffset.value = offset.x - value.value
        try {
            scope.awaitRelease()
        } catch (gestureException: GestureCancellationException) {
            dragOffset.value = 0f
        }
    }
}
