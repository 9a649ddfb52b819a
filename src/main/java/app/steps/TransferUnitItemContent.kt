/*
 * Draws one transfer unit row of a lazy list, picking its layout from an animated progress value.
 * While progress is above zero, the value is copied into a per-item float state and the unit is
 * drawn directly. Otherwise it is wrapped in a Box that also carries an item callback. Both paths
 * share the same float state with their measure lambdas.
 */
package app.steps

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose10.CalendarSelectionHandler
import app.ui.compose.LayoutMeasureLambda
import modifiers.withCallback
import ru.telvoro.businessmodel.transfersenderrecipient.TransferDirectionTitle
import ru.telvoro.businessmodel.transfersenderrecipient.TransferUnitModel

/**
 * Единица списывания или зачисления перевода
 *
 * @property padding значение для модификатора элемента
 * @property progressState анимированное состояние единиц списывания или зачисления
 * @property units единицы списания или зачисления
 * @property callback обработчик элемента с указанным индексом
 * @property title Вид единицы списывания или зачисления (счёт или карта)
 */
internal class TransferUnitItemContent(
    private val padding: Float,
    private val progressState: Animatable<Float, AnimationVector1D>,
    private val units: List<TransferUnitModel>,
    private val callback: CalendarSelectionHandler,
    private val title: TransferDirectionTitle,
) {

    /**
     * TransferUnitsListContent calls this for each index in 0 until units.size, so units[index]
     * stays in bounds.
     */
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
    ) {
        // The float state is remembered once per item and starts at 0f. The measure lambdas and
        // the item callback below all receive this same instance.
        val contentHeight = remember { mutableFloatStateOf(0f) }

        // The branch is re-chosen on every recomposition. For example, 0.4f takes this path and
        // stores 0.4f into contentHeight, while 0f or any negative value takes the Box path.
        if (progressState.value > 0f) {
            contentHeight.floatValue = progressState.value
            TransferDestination(
                modifier = b3_2.e(Modifier, padding)
                    .withCallback(remember { LayoutMeasureLambda(contentHeight, 1) }),
                direction = title,
                unit = units[index]
            )
        } else {
            // The item callback is keyed on callback and index, so it is rebuilt when either
            // changes, whereas the measure lambdas are kept for the item's lifetime.
            Box(
                modifier = b3_2.e(Modifier, padding)
                    .withCallback(remember(callback, index) { ItemStateCallback(callback, index, contentHeight, 0) }),
                contentAlignment = Alignment.TopStart,
            ) {
                TransferDestination(
                    modifier = b3_2.e(Modifier, padding)
                        .withCallback(remember { LayoutMeasureLambda(contentHeight, 2) }),
                    direction = title,
                    unit = units[index]
                )
            }

        }

    }

}
