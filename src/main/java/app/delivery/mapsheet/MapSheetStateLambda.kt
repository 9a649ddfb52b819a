package app.delivery.mapsheet

import android.util.DisplayMetrics
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Derives from the measured sheet sizes whether the current-location button stays visible
 * and whether the sheet counts as expanded.
 */
internal fun mapSheetStateEffect(
    displayMetrics: DisplayMetrics,
    bottomSheetHeight: MutableFloatState,
    visibleArea: MutableIntState,
    expandedArea: MutableIntState,
    targetOffset: MutableFloatState,
    isCurrentLocationVisible: MutableState<Boolean>,
    isExpanded: MutableState<Boolean>
): suspend CoroutineScope.() -> Unit = {
    val step = displayMetrics.heightPixels - bottomSheetHeight.floatValue
    val visibleLimit = displayMetrics.heightPixels - visibleArea.intValue - step
    val expandedLimit = displayMetrics.heightPixels - expandedArea.intValue - step
    isCurrentLocationVisible.value = targetOffset.floatValue > visibleLimit + 15
    isExpanded.value = targetOffset.floatValue >= expandedLimit
}
