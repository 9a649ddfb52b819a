/*
 * Tracks focus and slider-drag state for the amount and term inputs and turns each UI event into a
 * validated slider model, which it hands to a caller-supplied update callback. Drag and text
 * events build models through SliderValueMapper: typing is parsed leniently, and clamping happens
 * only when a field loses focus. Gaining focus marks a recalculation as pending, which lets
 * runCalculation pass the synced model to its block. flushPendingChanges runs its block after any
 * slider drag and then clears both drag flags.
 */
package app.calculator.slider

import ru.telvoro.personalloanscommon.presentation.model.CalculatorModel
import ru.telvoro.personalloanscommon.presentation.model.CalculatorModel.AmountSliderModel
import ru.telvoro.personalloanscommon.presentation.model.CalculatorModel.TermSliderModel

/**
 * Обработчик ввода для слайдеров
 * Управляет логикой фокуса, изменения слайдеров и пересчетом
 */
class SliderInputHandler(
    private val valueMapper: SliderValueMapper
) {
    /**
     * Set by slider drags and cleared only in flushPendingChanges.
     */
    private var amountSliderChanged = false
    private var termSliderChanged = false
    /**
     * Remembered focus state, so that the final validation on blur runs only on a real
     * focused-to-unfocused transition.
     */
    private var amountFocused = false
    private var termFocused = false
    /**
     * Set when either field gains focus and checked by runCalculation.
     */
    private var pendingRecalc = false

    /**
     * Calls block with a model whose amount and term have been clamped by syncModel. This happens
     * only when a field has gained focus or force is true.
     */
    suspend fun runCalculation(
        model: CalculatorModel,
        force: Boolean,
        block: suspend (CalculatorModel) -> Unit
    ) {
        if (pendingRecalc || force) {
            block(this.syncModel(model))
        }
    }

    fun onAmountFocusChanged(
        currentModel: AmountSliderModel,
        isFocused: Boolean,
        runDeferredChanges: Boolean,
        updateAmountModel: (AmountSliderModel) -> Unit
    ) {
        // Repeated blur events with amountFocused already false do nothing.
        if (!isFocused && amountFocused) {
            val value = currentModel.dynamicModel.value.toString()
            // The amount function lives in the companion and is called on the class, because
            // amount mapping needs no term formatter.
            val validated = SliderValueMapper.amountFromInput(currentModel, value, true)

            // When runDeferredChanges is false the validated model is pushed even if it is
            // unchanged, so the caller always gets a blur update. Otherwise an unchanged model is
            // skipped.
            if (validated != currentModel || !runDeferredChanges) {
                updateAmountModel(validated)
            }
        }
        if (isFocused) pendingRecalc = true

        amountFocused = isFocused
    }

    fun onAmountSliderMoved(
        currentModel: AmountSliderModel,
        percentage: Float,
        updateAmountModel: (AmountSliderModel) -> Unit
    ) {
        // Set before mapping, so a drag counts for flushPendingChanges even when the mapped model
        // equals the current one.
        amountSliderChanged = true
        val amountModel = SliderValueMapper.sliderPositionToAmount(currentModel, percentage)
        if (amountModel != currentModel) {
            updateAmountModel(amountModel)
        }
    }

    fun onAmountTextChanged(
        currentModel: AmountSliderModel,
        rawValue: String?,
        updateAmountModel: (AmountSliderModel) -> Unit
    ) {
        // Null text is treated as empty, which amountFromInput maps to 0 without clamping.
        val valueText = rawValue ?: ""
        val validated = SliderValueMapper.amountFromInput(currentModel, valueText, false)
        if (validated != currentModel) {
            updateAmountModel(validated)
        }
    }

    /**
     * Runs block at most once for any number of drags since the last flush, then resets both flags
     * whether or not block ran.
     */
    fun flushPendingChanges(block: () -> Unit) {
        if (amountSliderChanged || termSliderChanged) {
            block()
        }
        amountSliderChanged = false
        termSliderChanged = false
    }

    fun onTermFocusChanged(
        currentModel: TermSliderModel,
        isFocused: Boolean,
        runDeferredChanges: Boolean,
        updateTermModel: (TermSliderModel) -> Unit
    ) {
        if (!isFocused && termFocused) {
            val value = currentModel.dynamicModel.value.toString()
            // Uses the instance mapper, because term models also carry formatted duration text.
            val validated = valueMapper.termFromInput(currentModel, value, true)

            if (validated != currentModel || !runDeferredChanges) {
                updateTermModel(validated)
            }
        }
        if (isFocused) pendingRecalc = true
        termFocused = isFocused
    }

    fun onTermSliderMoved(
        currentModel: TermSliderModel,
        percentage: Float,
        updateTermModel: (TermSliderModel) -> Unit
    ) {
        termSliderChanged = true
        val termModel = valueMapper.termFromSliderPosition(currentModel, percentage)
        if (termModel != currentModel) {
            updateTermModel(termModel)
        }
    }

    fun onTermTextChanged(
        currentModel: TermSliderModel,
        rawValue: String?,
        updateTermModel: (TermSliderModel) -> Unit
    ) {
        val valueText = rawValue ?: ""
        val validated = valueMapper.termFromInput(currentModel, valueText, false)
        if (validated != currentModel) {
            updateTermModel(validated)
        }
    }

    /**
     * Re-reads both current values with isFinal true, so out-of-range or off-step amounts and
     * out-of-range terms are clamped. The new amount and term models go in as the first two
     * positional copy arguments.
     */
    fun syncModel(model: CalculatorModel): CalculatorModel {
        val amountValue = model.amountSliderModel.dynamicModel.value
        val termValue = model.termSliderModel.dynamicModel.value
        return model.copy(
            SliderValueMapper.amountFromInput(
                model.amountSliderModel,
                amountValue.toString(),
                true
            ),
            valueMapper.termFromInput(
                model.termSliderModel,
                termValue.toString(),
                true
            )
        )
    }
}
