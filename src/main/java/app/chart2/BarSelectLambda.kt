/*
 * Handles a bar tap: stores the numeric first argument in scaleState, toggles the selected bar,
 * reports the tapped bar and then calls vibrateClick on the context, in that order.
 */
package app.chart2

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.compat.AndroidCompat
import ru.telvoro.zenlator.presentation.model.ChartModel

/**
 * Обработчик нажатия на столбец: сохраняет переданное значение,
 * переключает выбранный столбец и передаёт его в onBarSelected.
 */
class BarSelectLambda(
    val onBarSelected: Function1<Any?, Any?>,
    val context: Context,
    val scaleState: MutableFloatState,
    val selectedBarState: MutableState<Any?>
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val progress = (p1 as Number).toFloat()
        val bar = p2 as ChartModel.BarModel
        scaleState.floatValue = progress
        // Tapping the bar that is already selected clears the selection to null, but onBarSelected
        // still receives the tapped bar in both cases.
        selectedBarState.value = if (bar != selectedBarState.value) bar else null
        onBarSelected.invoke(bar)
        with(AndroidCompat) { context.vibrateClick() }
        return Unit
    }
}
