/*
 * Draws the amount entry screen. AmountInputRoute collects the view model's state and, once it is
 * non-null, passes it with the view model's perform handler to AmountInputBody. The body formats
 * state.amount into text and lays out a top bar, the amount field, a full-block switch and a
 * continue button. Every user action becomes an AmountInputEvent sent through onIntent. The field
 * and the switch show only what the state says, so any change appears only after the view model
 * publishes new state.
 */
package app.compose.zaldemex

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ru.telvoro.zaldemex.R
import ru.telvoro.zaldemex.presentation.model.amountinput.AmountInputEvent
import ru.telvoro.zaldemex.presentation.model.amountinput.AmountInputState
import ru.telvoro.uiext.NumberFormats
import app.galvivan.AmountInputViewModel
import java.math.BigDecimal
import theme.ColorTokens as ViennaTheme

@Composable
internal fun ColumnScope.AmountTextField(
    formattedInput: String,
    state: AmountInputState,
    onIntent: (AmountInputEvent) -> Unit
) {
    // The weight makes this column take the space left between the top bar and the switch, so the
    // centred field sits in the middle of the free area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f, fill = true)
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // remember keeps one FocusRequester across recompositions, so the one attached to the
        // field is the one the LaunchedEffect below asks for focus.
        val focusRequester = remember { FocusRequester() }
        ViennaDrabeVia(
            value           = TextFieldValue(text = formattedInput, selection = TextRange(formattedInput.length)),
            onValueChange   = { onIntent(AmountInputEvent.Changed(it.text)) },
            modifier        = Modifier
                .focusRequester(focusRequester)
                .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 14.dp),
            placeholder     = AnnotatedString(
                NumberFormats.formatAmountDefault(state.currencySymbol, BigDecimal.ZERO, 2, false)
            ),
            suffix          = AnnotatedString(" " + state.currencySymbol),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onIntent(AmountInputEvent.Done) }),
        )
        // The error text slides in and out with showError instead of appearing abruptly.
        AnimatedVisibility(visible = state.showError) {
            AmountInputErrorText()
        }
        // Opens the keyboard on the amount field once the screen is shown
        LaunchedEffect(Unit) {
            // LaunchedEffect(Unit) runs once when this composable enters composition, not on each
            // recomposition, so focus is requested only once.
            focusRequester.requestFocus()
        }
    }
}

// ─── Body (pure) ───────────────────────────────────────────────────────────────

@Composable
internal fun AmountInputBody(
    state: AmountInputState,
    onIntent: (AmountInputEvent) -> Unit
) {
    // statusBarsPadding keeps the top bar below the status bar, and imePadding lifts the field and
    // the button above the keyboard.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ViennaTheme.backgroundColor, RectangleShape)
            .statusBarsPadding()
            .imePadding()
    ) {
        ViennaTopBar(
            title = TopBarTitle(
                title    = TopBarText(AnnotatedString(state.title), AnnotatedString(state.title)),
                subtitle = TopBarText(AnnotatedString(state.subtitle), AnnotatedString(state.subtitle)),
            ),
            navigationIcon = TopBarNavigationIcon(
                painter = painterResource(R.drawable.vienna_icon_back),
                onClick = { onIntent(AmountInputEvent.BackClicked) },
            ),
            colors = ViennaTopBarDefaults.colors(),
        )
        // A null amount becomes an empty string, so the field shows its placeholder rather than a
        // formatted zero.
        val formattedInput = state.amount?.let {
            NumberFormats.formatAmountNoSuffix(null, it, 3)
        } ?: ""
        AmountTextField(formattedInput, state, onIntent)
        // Clicks on the whole cell are turned off while loading, so FullBlockClicked cannot fire
        // during a pending request.
        val fullBlockModifier = Modifier.clickable(enabled = !state.isLoading) {
            onIntent(AmountInputEvent.FullBlockClicked)
        }
        // Copying to a local val lets the null check below smart-cast amount to non-null before
        // isZero is called.
        val amount = state.amount
        // The switch is on only when an amount exists and is zero; a null amount shows it off.
        ViennaSwitchCell(
            title    = CellTitle(CellText(stringResource(R.string.transfer_limits_amount_input_full_block_title)), null),
            trailing = CellSwitch(amount != null && amount.isZero()),
            modifier = fullBlockModifier,
        )
        ViennaActionButton(
            text           = stringResource(R.string.transfer_limits_amount_input_button_title),
            onClick        = { onIntent(AmountInputEvent.ContinueClicked) },
            loading        = state.isLoading,
            contentPadding = screenBottomPadding(PaddingValues(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 24.dp)),
        )
    }
}

// ─── Route (stateful shell) ────────────────────────────────────────────────────

@Composable
internal fun AmountInputRoute(viewModel: AmountInputViewModel) {
    // state() yields nullable values, and collection stops while the lifecycle is below started.
    val state by viewModel.state().collectAsStateWithLifecycle()
    // Nothing is drawn until the first non-null state arrives.
    state ?: return
    AmountInputBody(
        state    = state!!,
        onIntent = viewModel::perform
    )
}
