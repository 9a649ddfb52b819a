/*
 * Keeps a slider cell's model in Compose state and updates it from typed input and drag positions,
 * reporting a value through onActionResult only at commit points: losing focus, finishing a drag,
 * or resetting to the minimum. previousValue remembers the last reported value, so focus loss and
 * drag end stay silent when the value is unchanged, while resetToMin always reports. Term values
 * are compared as whole numbers, because they pass through toInt before becoming BigDecimal.
 */
package app.validation3

import androidx.compose.runtime.mutableStateOf
import app.calculator.slider.SliderValueMapper
import app.privolor.ActionResultMapper
import java.math.BigDecimal
import ru.telvoro.soldetra.presentation.model.ActionResult
import ru.telvoro.soldetra.presentation.model.cell.CellModel
import ru.telvoro.personalloanscommon.presentation.model.CalculatorModel.AmountSliderModel
import ru.telvoro.personalloanscommon.presentation.model.CalculatorModel.TermSliderModel
import ru.telvoro.personalloanscommon.presentation.model.InputSliderModel

class InputSliderController(
    cellModel: CellModel.InputSlider,
    private val cellId: String,
    private val sliderCalculator: SliderValueMapper,
    private val actionHandler: ActionResultMapper,
    private val onActionResult: (String, ActionResult) -> Unit
) {
    /**
     * Single source of the current model; every handler replaces it with a new model instead of
     * changing it in place.
     */
    private val sliderState = mutableStateOf<InputSliderModel>(cellModel.sliderModel)
    private val action = cellModel.action
    private val affects = cellModel.affects

    private var dragging = false
    private var focused = false
    /**
     * Seeded from the initial model so that committing the starting value reports nothing; a term
     * of 12.7 is stored as 12.
     */
    private var previousValue: BigDecimal = when (val sliderModel = cellModel.sliderModel) {
        is AmountSliderModel -> sliderModel.dynamicModel.value
        is TermSliderModel -> sliderModel.dynamicModel.value.toInt().toBigDecimal()
    }

    val currentModel: InputSliderModel get() = sliderState.value

    /**
     * Reports the minimum even when the slider already sits there, since there is no previousValue
     * check here.
     */
    fun resetToMin() {
        val model = currentModel
        val minBigDecimal: BigDecimal = when (val m = model) {
            is AmountSliderModel -> m.staticModel.minValue
            is TermSliderModel -> m.staticModel.minValue.toInt().toBigDecimal()
        }
        // The minimum goes back through the input mapper as text, e.g. "1000", with isFinal =
        // true, so it takes the same path as a committed typed value.
        val newModel: InputSliderModel = when (val m = currentModel) {
            is AmountSliderModel -> SliderValueMapper.amountFromInput(m, minBigDecimal.toString(), isFinal = true)
            is TermSliderModel -> sliderCalculator.termFromInput(m, minBigDecimal.toString(), isFinal = true)
        }
        sliderState.value = newModel
        notifyAction(minBigDecimal)
        previousValue = minBigDecimal
    }

    fun onFocusChanged(isFocused: Boolean) {
        // Acts only on a focused-to-unfocused transition; gaining focus just records the flag at
        // the end.
        if (!isFocused && focused) {
            val committed = when (val m = currentModel) {
                is AmountSliderModel -> m.dynamicModel.value
                is TermSliderModel -> m.dynamicModel.value.toInt().toBigDecimal()
            }
            // Re-submits the value shown while typing as final input, so the mapper gets to
            // produce the committed model.
            val newModel: InputSliderModel = when (val m = currentModel) {
                is AmountSliderModel -> SliderValueMapper.amountFromInput(m, committed.toString(), isFinal = true)
                is TermSliderModel -> sliderCalculator.termFromInput(m, committed.toString(), isFinal = true)
            }
            sliderState.value = newModel

            // Read again from the new model, because the final mapping may return a value other
            // than the committed one.
            val finalValue = when (val m = currentModel) {
                is AmountSliderModel -> m.dynamicModel.value
                is TermSliderModel -> m.dynamicModel.value.toInt().toBigDecimal()
            }
            // BigDecimal equality also compares scale, so 100 and 100.0 count as different and
            // would trigger a report.
            if (finalValue != previousValue) {
                notifyAction(finalValue)
                previousValue = finalValue
            }
        }
        focused = isFocused
    }

    /**
     * Typing only updates the model with isFinal = false; nothing is reported until focus leaves.
     */
    fun onInputChanged(inputValue: String) {
        val newModel: InputSliderModel = when (val model = currentModel) {
            is AmountSliderModel -> SliderValueMapper.amountFromInput(model, inputValue, isFinal = false)
            is TermSliderModel -> sliderCalculator.termFromInput(model, inputValue, isFinal = false)
        }
        sliderState.value = newModel
    }

    fun onDragFinished() {
        // Guards against a finish without a preceding drag, which would otherwise report a stale
        // value.
        if (dragging) {
            val current = when (val m = currentModel) {
                is AmountSliderModel -> m.dynamicModel.value
                is TermSliderModel -> m.dynamicModel.value.toInt().toBigDecimal()
            }
            if (current != previousValue) {
                notifyAction(current)
                previousValue = current
            }
        }
        dragging = false
    }

    /**
     * Every position update marks a drag in progress, which onDragFinished relies on.
     */
    fun onDragChanged(position: Float) {
        dragging = true
        val newModel: InputSliderModel = when (val model = currentModel) {
            is AmountSliderModel -> SliderValueMapper.sliderPositionToAmount(model, position)
            is TermSliderModel -> sliderCalculator.termFromSliderPosition(model, position)
        }
        sliderState.value = newModel
    }

    /**
     * Does nothing when the cell has no action or the mapper yields no result for this value.
     */
    private fun notifyAction(bigDecimalValue: BigDecimal) {
        val actionModel = action ?: return
        val result = actionHandler.toActionResult(
            action = actionModel,
            cellId = cellId,
            formValue = bigDecimalValue,
            affectedCellIds = affects
        ) ?: return
        onActionResult(cellId, result)
    }
}
