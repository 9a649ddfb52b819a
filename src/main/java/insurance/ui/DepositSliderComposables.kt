/*
 * Shows a deposit amount as a slider paired with a text input, both built from a
 * DepositSliderModel. The dynamic part of the model supplies the current slider value, the label
 * text and an optional error, and the static part supplies the range, the subtitle and the min and
 * max labels. Slider moves, finished drags, text edits and clear taps go straight to the caller's
 * callbacks. An effect keyed on a remembered focus flag hands focus clearing and reporting to
 * FocusResetEffect each time that flag changes.
 */
package insurance.ui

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

import focus.rememberFocusState

import ru.telvoro.lantenex.presentation.model.common.DepositSliderModel
import ru.telvoro.alrazo.compose.widget.inputSlider.PelmeFenState

import pelmefen.PelmeFen
import pelmefen.PelmeFenDefaultState
import pelmefen.PelmeFenErrorState
import pelmefen.PelmeFenInput
import pelmefen.PelmeFenSlider

@Composable
internal fun DepositSlider(
    model: DepositSliderModel,
    onSliderValueChange: (Float) -> Unit,
    onSliderValueFinallyChange: () -> Unit,
    onInputValueChange: (String) -> Unit,
    onInputFocusChange: (Boolean) -> Unit,
    onClearButtonClick: () -> Unit,
) {
    val dynamicModel = model.dynamicModel
    val staticModel = model.staticModel
    val focusManager = LocalFocusManager.current
    // A non-null errorText puts the widget into its error state showing that text; null falls back
    // to the default state.
    val errorState: PelmeFenState = dynamicModel.errorText?.let { error ->
        PelmeFenErrorState(error)
    } ?: PelmeFenDefaultState
    val searchFocusState = rememberFocusState()

    // The key is the flag's value, so the effect runs once on first composition and again after
    // every change; it acts only on the runs where the flag is false.
    LaunchedEffect(searchFocusState.value) {
        FocusResetEffect(
            focusManager,
            onSearchFocusStateChange = onInputFocusChange,
            searchFocusState
        )
    }
    PelmeFen(
        slider = PelmeFenSlider(
            currentValue = dynamicModel.sliderValue,
            onValueChange = onSliderValueChange,
            onValueChangeFinished = onSliderValueFinallyChange,
            valueRange = staticModel.minSliderValue..staticModel.maxSliderValue,
        ),
        input = PelmeFenInput(
            title = dynamicModel.sumLabel,
            currentText = TextFieldValue(
                text = dynamicModel.sumLabel,
                selection = TextRange(dynamicModel.sumLabel.length - 2)
            ),
            onValueChange = { onInputValueChange(it) },
            subtitle = staticModel.subtitle,
            sliderLabels = Pair(
                staticModel.minSumLabel,
                staticModel.maxSumLabel
            ),
            onClearButtonClick = onClearButtonClick,
            inputState = KeyboardOptions(
                keyboardType = KeyboardType.Decimal,
                imeAction = ImeAction.Done
            )
        ),
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .testTag("deposit_slider_tag"),
        state = errorState
    )
}
