/*
 * Draws the refill form from a RefillState.Content snapshot and turns every user action into a
 * RefillEvent for the caller's onEvent handler. refillContent stacks an optional source section,
 * an optional destination section, the amount field and the action area in one vertically
 * scrolling column. amountInput keeps its own text state and rewrites each edit through a decimal
 * mask before reporting the masked text. The state also drives the field and the button:
 * isButtonLoading disables the field and shows the button's loading state, isBalanceEnough toggles
 * the limit error, and isRefillEnabled gates the button.
 */
package app.renteno

import amount.mask.DecimalMaskFilter
import app.dranevia.StringIds
import app.ui.account.DefaultAccountSelector
import app.ui.button.ButtonWithPadding
import torlevia.TorleViaDefaults
import app.ui.compose.TextLabel
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.util.ext.withBottomInset
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.telvoro.dranevia.presentation.model.RefillEvent
import ru.telvoro.dranevia.presentation.model.RefillState
import ru.telvoro.uiext.navigationBarHeight
import ru.telvoro.alrazo.compose.widget.textinput.ViennaTextInputCore
import textinput.ViennaTextInputDefaults

@Composable
private fun amountInput(
    content: RefillState.Content,
    onAmountChanged: (String) -> Unit
) {
    val view = LocalSoftwareKeyboardController.current
    val interactionSource = remember { MutableInteractionSource() }

    val focusRequester = remember { FocusRequester() }
    // The field's text lives here, not in content, so the cursor and selection survive
    // recompositions. Outside changes to content.amount arrive through the LaunchedEffect below.
    val currentAmount = remember { mutableStateOf(TextFieldValue("")) }
    // The mask is rebuilt (and the current text re-formatted) whenever the currency symbol changes
    val decimalFilter = remember(key1 = content.source?.account?.currency?.symbol) {
        DecimalMaskFilter("\u00a0${content.source?.account?.currency?.symbol}").apply {
            // Runs only when the remember key changes. Text typed under the old symbol is passed
            // through the new filter's format, so the displayed value stays consistent with the
            // current mask.
            currentAmount.value = format(currentAmount.value)
        }
    }

    // The effect starts on first composition and restarts each time content.amount changes. It
    // hands the content and the local text state to RefillAmountStateUpdater.
    LaunchedEffect(key1 = content.amount) {
        RefillAmountStateUpdater(content, currentAmount).update()
    }

    ViennaTextInputCore(
        modifier = Modifier
            .padding(top = 24.dp)
            .testTag("refill_amount_input")
            .fillMaxWidth()
            .focusRequester(focusRequester),
        value = currentAmount.value,
        onValueChange = { newAmount: TextFieldValue ->
            currentAmount.value = decimalFilter.format(newAmount)
            onAmountChanged(currentAmount.value.text)
        },
        enabled = !content.isButtonLoading,
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Decimal,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(onDone = { view?.hide() }),
        interactionSource = interactionSource,
        isDoneNeeded = true,
        label = AnnotatedString(stringResource(StringIds.dranevia_amount)),
        placeholder = AnnotatedString("0 ${content.source?.account?.currency?.symbol}"),
        errorText = AnnotatedString(stringResource(StringIds.dranevia_error_max_limit)),
        isError = !content.isBalanceEnough,
        colors = ViennaTextInputDefaults.colors(accentColor = ColorTokens.textInputAccentColor),
        paddings = ViennaTextInputDefaults.paddings(horizontal = 24.dp)
    )
}

@Composable
fun refillContent(
    modifier: Modifier,
    state: RefillState.Content,
    onEvent: (RefillEvent) -> Unit
) {
    val scrollState = rememberScrollState()
    // The bottom inset comes from navigationBarHeight of the current context, which keeps the last
    // items scrollable above the system bar.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .withBottomInset(navigationBarHeight(LocalContext.current))
    ) {
        Spacer(Modifier.height(20.dp))
        // The label and selector for the source account appear only when a source is present. The
        // spacers around this block stay either way, so the vertical rhythm does not change when
        // it is absent.
        state.source?.let { account ->
            TextLabel(
                text = stringResource(StringIds.dranevia_from_account),
                modifier = Modifier.padding(horizontal = 24.dp),
                style = LocalViennaTypography.current.headline
            )
            Spacer(Modifier.height(12.dp))
            DefaultAccountSelector(
                modifier = Modifier.testTag("refill_source_account"),
                state = account.accountSelectorItem,
                onClick = { onEvent(RefillEvent.OnSourceAccountClicked) }
            )
        }
        Spacer(Modifier.height(20.dp))
        state.destination?.let { account ->
            TextLabel(
                text = stringResource(StringIds.dranevia_to_account),
                modifier = Modifier.padding(horizontal = 24.dp),
                style = LocalViennaTypography.current.headline
            )
            Spacer(Modifier.height(12.dp))
            // The destination row draws from marketSelectorItem, whereas the source row uses
            // accountSelectorItem. Tapping it raises OnDestinationAccountClicked.
            DefaultAccountSelector(
                modifier = Modifier.testTag("refill_destination_account"),
                state = account.marketSelectorItem,
                onClick = { onEvent(RefillEvent.OnDestinationAccountClicked) }
            )
        }
        Spacer(Modifier.height(8.dp))
        amountInput(
            content = state,
            onAmountChanged = { onEvent(RefillEvent.OnAmountChanged(it)) }
        )
        Spacer(Modifier.height(16.dp))
        // Refill and conditions taps are passed upward only as events. This composable holds no
        // refill state of its own.
        refillActions(
            content = state,
            onRefillClicked = { onEvent(RefillEvent.OnRefillClicked) },
            onConditionsClicked = { onEvent(RefillEvent.OnConditionsClicked) }
        )
    }
}

@Composable
private fun refillActions(
    content: RefillState.Content,
    onRefillClicked: () -> Unit,
    onConditionsClicked: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val keyboardController = LocalSoftwareKeyboardController.current

    Column {
        ButtonWithPadding(
            title = stringResource(StringIds.dranevia_refill_button_title),
            onClick = {
                keyboardController?.hide()
                onRefillClicked()
            },
            modifier = Modifier
                .fillMaxWidth()
                .testTag("refill_button")
                .padding(horizontal = 24.dp),
            isEnabled = content.isRefillEnabled,
            isFullWidth = false,
            isLoading = content.isButtonLoading,
            colors = TorleViaDefaults.colors()
        )

        Spacer(Modifier.height(16.dp))

        TextLabel(
            text = stringResource(StringIds.dranevia_conditions_operation),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) { onConditionsClicked() }
                .testTag("refill_conditions"),
            color = ColorTokens.dynamicColorLowerD0,
            textAlign = TextAlign.Center,
            style = LocalViennaTypography.current.caption
        )
    }
}
