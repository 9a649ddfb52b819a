/*
 * Renders a sum picker that combines a slider with an editable amount field, reading a model split
 * into changing and fixed parts. User actions go straight to the caller's callbacks. A non-null
 * error text switches the widget into its error state. Focus changes are watched in an effect and
 * reported, and losing focus also clears focus on the screen.
 */
package finpicker.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import helpers.rememberFocusState
import ru.telvoro.finpicker.presentation.model.SumSliderModel
import ru.telvoro.alrazo.compose.widget.inputSlider.PelmeFenState
import pelmefen.PelmeFen
import pelmefen.PelmeFenDefaultState
import pelmefen.PelmeFenErrorState
import pelmefen.PelmeFenInput
import pelmefen.PelmeFenSlider

@Composable
internal fun SumSlider(
    model: SumSliderModel,
    onSliderValueChange: (Float) -> Unit,
    onSliderValueFinallyChange: () -> Unit,
    onInputValueChange: (String) -> Unit,
    onInputFocusChange: (isFocused: Boolean) -> Unit,
    onClearButtonClick: () -> Unit,
) {
    val dynamicModel = model.dynamicModel
    val staticModel = model.staticModel

    val focusManager = LocalFocusManager.current
    val errorText = dynamicModel.errorText
    // Only null means the default state; any error text, whatever it holds, gives the error state.
    val viennaState: PelmeFenState = when (errorText) {
        null -> PelmeFenDefaultState
        else -> PelmeFenErrorState(errorText)
    }

    val isFocused = rememberFocusState()
    // The effect restarts when the focus flag or the callback instance changes. It also runs on
    // first composition, so the initial focus value is reported.
    LaunchedEffect(
        key1 = isFocused.value,
        key2 = onInputFocusChange
    ) {
        // On focus loss, focus is cleared from the whole screen through the focus manager before
        // the callback is told.
        if (!isFocused.value) focusManager.clearFocus()
        onInputFocusChange(isFocused.value)
    }

    // The slider range comes from the static min and max. Typed changes forward only the text and
    // drop the selection. The active icon acts as the clear button. The keyboard is decimal with a
    // Done action. The focused value requires sumLabel to have at least two characters, because
    // TextRange rejects a negative index.
    PelmeFen(
        slider = PelmeFenSlider(
            value = dynamicModel.sliderValue,
            onValueChange = onSliderValueChange,
            onValueChangeFinished = onSliderValueFinallyChange,
            valueRange = staticModel.minSliderValue..staticModel.maxSliderValue,
        ),
        input = PelmeFenInput(
            unfocusedTitle = dynamicModel.sumLabel,
            focusedTitleValue = TextFieldValue(
                text = dynamicModel.sumLabel,
                // Cursor stands before the last two characters of the label
                selection = TextRange(index = dynamicModel.sumLabel.length - 2)
            ),
            titleOnValueChange = { onInputValueChange(it.text) },
            subtitle = staticModel.subtitle,
            undersliderTexts = staticModel.minSumLabel to staticModel.maxSumLabel,
            onActiveIconClick = onClearButtonClick,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Decimal,
                imeAction = ImeAction.Done
            )
        ),
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .testTag("fin_picker_sum_slider"),
        state = viennaState
    )
}
