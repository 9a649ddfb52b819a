/*
 * Draws a sum-range filter block: a title, an amount text input and a row of range chips. State
 * lives with the caller; this composable shows the given amount, error text and selected chip
 * index and only reports edits, focus loss, keyboard Done and chip taps through its callbacks.
 * Both the Done action and a chip tap clear focus and hide the software keyboard before calling
 * back, and the keyboard controller may be absent, in which case only focus is cleared.
 */
package app.ui.filter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.tordalix.ChipsFlow
import app.tordalix.DefaultViennaTordaLixStyle
import app.ui.input.TextInput
import app.ui.text.Text
import theme.ColorTokens
import chips.item.ChipState
import chips.item.ChipsItemFactory
import chips.item.ChipsTextContainer
import ru.telvoro.brivilix3.framework.extension.onFocusLost
import ru.telvoro.rcapitalstorefrontv2.presentation.model.SumRangeFilterModel
import ru.telvoro.uiext.NumberFormats
import storefront2.StorefrontStrings
import textinput.ViennaTextInputDefaults
import java.math.BigDecimal

@Composable
fun SumRangeFilterInput(
    modifier: Modifier,
    model: SumRangeFilterModel,
    amount: BigDecimal?,
    errorText: String?,
    valueToFocusLost: () -> Unit,
    valueToFocusRequester: FocusRequester,
    selectedIndex: Int?,
    titleTextStyle: TextStyle,
    onKeyboardDoneClick: () -> Unit,
    onChipClick: (Int, SumRangeFilterModel.RangeModel) -> Unit,
    onSumChange: (value: Double?) -> Unit
) {
    Column(modifier) {
        // Focus manager and keyboard controller are read once here so that both the Done handler
        // and every chip click handler can dismiss input.
        val focusManager = LocalFocusManager.current
        val keyboardController = LocalSoftwareKeyboardController.current
        Text(
            text = model.title,
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
            color = ColorTokens.dynamicColorUpperM0,
            style = titleTextStyle
        )
        Spacer(Modifier.height(8.dp))
        // The input works in BigDecimal and onSumChange receives a Double, with a null value
        // passed on as null. Any non-null errorText is both shown as helper text and switches the
        // field to error styling.
        TextInput(
            modifier = Modifier
                .onFocusLost {
                    valueToFocusLost()
                }
                .focusRequester(valueToFocusRequester)
                .testTag("value_input_tag"),
            value = amount,
            onValueChange = {
                onSumChange(it?.toDouble())
            },
            placeholder = stringResource(StorefrontStrings.rcstorefront_filter_sum),
            semanticText = NumberFormats.formatAmountDefault(null, model.maxToValue, 1, true),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                focusManager.clearFocus()
                keyboardController?.hide()
                onKeyboardDoneClick()
            }),
            addDivisionDots = true,
            hasDelimiter = true,
            helperImportantText = errorText,
            isError = errorText != null,
            singleLine = true,
            content = ViennaTextInputDefaults.dimens(24.dp)
        )
        // One chip is built per entry of model.sumRanges; a chip is Selected only when its
        // position equals selectedIndex, so a null selectedIndex leaves every chip in the default
        // state. A tap passes both the position and the range model to onChipClick.
        ChipsFlow(
            chips = model.sumRanges.mapIndexed { index, rangeModel ->
                ChipsItemFactory.create(
                    text = ChipsTextContainer(AnnotatedString(rangeModel.chipText), null),
                    state = when (selectedIndex) {
                        index -> ChipState.Selected
                        else -> ChipState.Default
                    },
                    onClick = {
                        focusManager.clearFocus()
                        keyboardController?.hide()
                        onChipClick(index, rangeModel)
                    },
                )
            },
            style = DefaultViennaTordaLixStyle(
                paddingValues = PaddingValues(horizontal = 24.dp, vertical = 8.dp),
                itemSpacing = 8f.dp
            )
        )
    }
}
