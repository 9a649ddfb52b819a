package lansaria.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableFloatState

import kotlin.math.roundToInt

/**
 * Скролл до позиции, указанной значением в progress
 * @param animate - в случае если данный стейт должен быть выполнен
 * @param scrollState - состояние всего скролла
 * @param progress - состояние прогресса скролла
 */
suspend fun ScrollProgressEffect(animate: Boolean, scrollState: ScrollState, progress: MutableFloatState) {
    // When animate is false the scroll position is left unchanged.
    if (animate) {
        // roundToInt rounds to the nearest pixel, so 12.5 gives 13. A NaN progress throws.
        scrollState.scrollTo(value = progress.floatValue.roundToInt())
    }
}
