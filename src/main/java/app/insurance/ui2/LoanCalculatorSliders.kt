/*
 * Lays out the loan calculator's amount and term controls in one vertical column, passing each
 * callback unchanged to the matching child composable. The amount control appears only when its
 * model asks for it, while the term control is always drawn. All displayed values come from the
 * caller's CalculatorModel, and user actions go back out through the lambdas.
 */
package app.insurance.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import ru.telvoro.personalloanscommon.presentation.model.CalculatorModel

object LoanCalculatorSliders {

    /**
     * Holds no remembered state of its own, so redrawing with a new model is the only way the
     * sliders change.
     */
    @Composable
    fun SlidersSection(
        model: CalculatorModel,
        onAmountFocusChanged: (Boolean) -> Unit,
        onAmountSliderValueChanged: (Float) -> Unit,
        onAmountSliderValueChangeFinished: () -> Unit,
        onAmountInputValueChanged: (String) -> Unit,
        onAmountClearButtonClicked: () -> Unit,
        onTermFocusChanged: (Boolean) -> Unit,
        onTermSliderValueChanged: (Float) -> Unit,
        onTermSliderValueChangeFinished: () -> Unit,
        onTermInputValueChanged: (String) -> Unit,
        onTermClearButtonClicked: () -> Unit,
    ) {
        Column {
            // When shouldShowSlider is false the whole amount block is left out, the term section
            // moves to the top of the column, and the five amount callbacks are never invoked.
            if (model.amountSliderModel.shouldShowSlider) {
                AmountSliderComposables.AmountSliderContent(
                    amountSliderModel = model.amountSliderModel,
                    onAmountFocusChanged = onAmountFocusChanged,
                    onAmountSliderValueChanged = onAmountSliderValueChanged,
                    onAmountSliderValueChangeFinished = onAmountSliderValueChangeFinished,
                    onAmountInputValueChanged = onAmountInputValueChanged,
                    onAmountClearButtonClicked = onAmountClearButtonClicked
                )
            }
            TermSlider.TermSliderSection(
                termSliderModel = model.termSliderModel,
                onTermFocusChanged = onTermFocusChanged,
                onTermSliderValueChanged = onTermSliderValueChanged,
                onTermSliderValueChangeFinished = onTermSliderValueChangeFinished,
                onTermInputValueChanged = onTermInputValueChanged,
                onTermClearButtonClicked = onTermClearButtonClicked
            )
        }
    }
}
