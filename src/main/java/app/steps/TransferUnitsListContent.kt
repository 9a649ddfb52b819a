package app.steps

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.LazyListScope
import app.compose10.CalendarSelectionHandler
import ru.telvoro.businessmodel.transfersenderrecipient.TransferDirectionTitle
import ru.telvoro.businessmodel.transfersenderrecipient.TransferUnitModel

/**
 * Список единиц списывания или зачисления перевода
 *
 * @property padding значение для модификатора каждого элемента
 * @property unitsState анимированное состояние единиц списывания или зачисления
 * @property units единицы списания или зачисления
 * @property callback обработчик, передаваемый каждому элементу
 * @property title Вид единицы списывания или зачисления (счёт или карта)
 */
internal class TransferUnitsListContent(
    private val padding: Float,
    private val unitsState: Animatable<Float, AnimationVector1D>,
    private val units: List<TransferUnitModel>,
    private val callback: CalendarSelectionHandler,
    private val title: TransferDirectionTitle
) : (LazyListScope) -> Unit {

    /**
     * One item renderer is built per list build and shared by every item, so all items see the
     * same units, state and callback.
     */
    override fun invoke(scope: LazyListScope) {
        val itemContent = TransferUnitItemContent(
            padding = padding,
            progressState = unitsState,
            units = units,
            callback = callback,
            title = title
        )
        // The item count is taken from units, so every index passed to the item renderer is valid
        // for units.
        scope.items(
            count = units.size,
            itemContent = { index -> itemContent(this, index) }
        )
    }
}
