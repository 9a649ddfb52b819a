/*
 * Draws the loan-term control as one combined slider and text input built from the term model. The
 * slider range runs from the static minimum to the static maximum slider value. The field shows
 * the current period, with a pluralised unit suffix supplied through a visual transformation.
 * Slider moves, typed text, clear taps and focus changes are reported through callbacks, not
 * stored here. Focus is read from an interaction source shared with the input and forwarded to
 * onTermFocusChanged by StateFlowCollector.
 */
package app.insurance.ui2

import androidx.compose.ui.text.TextRange
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.brokerage.TestTagModifier
import app.ui.compose11.AnnotatedText
import app.ui.helpers2.ComposeUtils
import app.ui.pin.InputState2
import app.util.CommonUtils2
import app.utils.StringResources
import sytaria.SytaRiaCalculatorResources
import sytaria.SytaRiaCommonResources
import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.personalloanscommon.presentation.model.CalculatorModel
import pelmefen.PelmeFen
import pelmefen.PelmeFenInput
import pelmefen.PelmeFenSlider
import masking.transform.SuffixVisualTransformation

object TermSlider {
    @Composable
    fun TermSliderSection(
        termSliderModel: CalculatorModel.TermSliderModel,
        onTermFocusChanged: (Boolean) -> Unit,
        onTermSliderValueChanged: (Float) -> Unit,
        onTermSliderValueChangeFinished: () -> Unit,
        onTermInputValueChanged: (String) -> Unit,
        onTermClearButtonClicked: () -> Unit,
    ) {
        // termPeriod feeds both the plural suffix and the field text, while the slider position
        // comes separately from dynamicModel.sliderValue.
        val termPeriod = termSliderModel.dynamicModel.value
        val termLabelMin = termSliderModel.staticModel.minTextValue
        val termLabelMax = termSliderModel.staticModel.maxTextValue
        val minTermValue = termSliderModel.staticModel.minSliderValue
        val maxTermValue = termSliderModel.staticModel.maxSliderValue

        // The plural form is chosen from termPeriod, so the suffix word follows the number shown
        // in the field.
        val termSuffix = StringResources.pluralString(
            SytaRiaCalculatorResources.personalloanscommon_calculator_term_suffix,
            termPeriod
        )
        val termValue = termPeriod.toString()

        // Remembered so the same source survives recomposition; because it is also passed to the
        // input below, focus changes on that text field are what collectFocusedState observes.
        val focusState = remember { MutableInteractionSource() }
        val isFocused = ComposeUtils.collectFocusedState(focusState)
        // Keyed on termValue, so each change to the shown term cancels the running collector and
        // starts a new one; while the term stays the same, the collector keeps running across
        // recompositions.
        LaunchedEffect(termValue) {
            StateFlowCollector(isFocused, onTermFocusChanged).collectFlow()
        }

        // The selection puts the cursor after the last digit, so for "12" it is TextRange(2, 2).
        // The suffix, prefixed with a space, is given as a visual transformation instead of being
        // put into the field text. helpText pairs the minimum and maximum labels.
        PelmeFen(
            slider = PelmeFenSlider(
                sliderValue = termSliderModel.dynamicModel.sliderValue,
                onValueChanged = onTermSliderValueChanged,
                onValueChangeFinished = onTermSliderValueChangeFinished,
                valueRange = minTermValue..maxTermValue,
            ),
            input = PelmeFenInput(
                label = termSliderModel.dynamicModel.displayValue,
                value = TextFieldValue(
                    text = termValue,
                    selection = TextRange(termValue.length, termValue.length)
                ),
                onValueChanged = onTermInputValueChanged,
                labelAdditionText = StringResources.string(SytaRiaCommonResources.personalloanscommon_calculator_term_subtitle),
                helpText = Pair(termLabelMin, termLabelMax),
                onClearButtonClicked = onTermClearButtonClicked,
                visualTransformation = SuffixVisualTransformation(
                    AnnotatedText(CommonUtils2.concatTwo(" ", termSuffix))
                ),
                interactionSource = focusState,
                inputState = InputState2(0, 9, 6),
            ),
            modifier = TestTagModifier.withTestTag(Modifier.padding(horizontal = 24.dp), "personal_loan_calculator_term_slider"),
        )
    }
}
