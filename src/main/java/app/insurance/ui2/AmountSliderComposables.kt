/*
 * Builds the loan amount control from one amount model, pairing a slider with a text input. Both
 * widgets read the model's dynamic value and static bounds, and report edits through the caller's
 * callbacks. They share one interaction source, so pressing the input drives the focus callback.
 */
package app.insurance.ui2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

import app.format2.MaskTransformation
import app.ui.helpers2.ComposeUtils
import ru.telvoro.personalloanscommon.presentation.model.CalculatorModel
import ru.telvoro.uiext.NumberFormats
import pelmefen.PelmeFen
import pelmefen.PelmeFenInput
import pelmefen.PelmeFenSlider

object AmountSliderComposables {
/**
 * Keeps no amount of its own, so the caller must pass in updated models for the slider and the
 * field to move.
 */
@JvmStatic
@Composable
fun AmountSliderContent(amountSliderModel : CalculatorModel.AmountSliderModel, onAmountFocusChanged :
    (isFocused : Boolean) -> Unit, onAmountSliderValueChanged : (value : Float) -> Unit,
    onAmountSliderValueChangeFinished : () -> Unit, onAmountInputValueChanged : (value : String) -> Unit, onAmountClearButtonClicked : () -> Unit) =
    with(amountSliderModel) {
  // Drops any fraction before display, e.g. 150000.75 becomes "150000".
  val amountValue = dynamicModel.value.toLong().toString()
  val interactionSource = remember { MutableInteractionSource() }
  val isPressed by ComposeUtils.rememberPressedState(interactionSource = interactionSource)
  // Keyed on the shown amount, so each amount change restarts the collector, and snapshotFlow then
  // re-emits the current pressed state.
  LaunchedEffect(amountValue) {
    snapshotFlow { isPressed }.distinctUntilChanged().collectLatest { onAmountFocusChanged(it) }
  }
  val slider = PelmeFenSlider(value = dynamicModel.sliderValue, onValueChange =
      onAmountSliderValueChanged, onValueChangeFinished = onAmountSliderValueChangeFinished,
      valueRange = staticModel.minSliderValue..staticModel.maxSliderValue)
  // The field value is rebuilt on every recomposition, so placing the selection at the end of the
  // text keeps the cursor after the last digit.
  val input = PelmeFenInput(label = NumberFormats.format(null, dynamicModel.value, 3, false), value = TextFieldValue(text = amountValue, selection =
      TextRange(amountValue.length, amountValue.length)), onValueChange = onAmountInputValueChanged, trailingText =
      staticModel.subtitle, undersliderTexts = staticModel.minTextValue to
      staticModel.maxTextValue, onTrailingIconClick = onAmountClearButtonClicked, keyboardOptions =
      KeyboardOptions(keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Next), textFieldTransformation = MaskTransformation(4),
      interactionSource = interactionSource)
  // The test tag lets UI tests find this combined control.
  PelmeFen(slider = slider, input = input, modifier = Modifier.padding(horizontal = 24.dp).testTag("personal_loan_calculator_amount_slider"))
}
}
