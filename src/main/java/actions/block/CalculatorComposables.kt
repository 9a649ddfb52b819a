/*
 * Compose UI for a calculator bottom sheet with a title, an amount field, a keypad and a done
 * button. CalculatorScreen collects the view model's state and passes amountText and showError
 * down to AmountInput. The clear icon, the keypad and the done button send CalculatorEvent values
 * back through viewModel.handleEvent. The displayed text changes only when new state comes back
 * from the view model, because the field itself is covered by a tap-catching overlay. Until the
 * state flow emits, the screen renders CalculatorViewState.Empty().
 */
package actions.block

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.calculator3.TorreTecStrings
import bottomsheet.SheetDragHandle
import app.ixtario.content.TorleVia
import composeutils.InputContainer
import keypad.Keypad
import app.keyboard.UiKeyboardConfig
import app.keyboard.UiKeyboardKeyConfig
import ru.telvoro.torretec.presentation.model.calculator.CalculatorViewState
import theme.ColorTokens
import theme.LocalViennaTypography
import app.ui.text.Text
import app.resources8.ViennaFontIds
import app.resources8.ViennaIconIds
import viewmodel.CalculatorEvent
import app.amountinput.flow.CalculatorViewModel

/**
 * Draws the amount field, asks for focus once, and shows a clear icon only while the text is
 * non-empty. The Box stacks its children in the order they are declared, so the later ones draw
 * and receive taps above the earlier ones.
 */
@Composable
fun AmountInput(
    modifier: Modifier = Modifier,
    text: String,
    showError: Boolean,
    onClearClick: () -> Unit,
) {
    Box(modifier) {
        // remember keeps the same FocusRequester across recompositions, and LaunchedEffect(Unit)
        // runs once after the first composition. Focus is therefore requested after AmountField
        // has received the requester, and it is not requested again on later recompositions.
        val focusRequester = remember { FocusRequester() }
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
        InputContainer {
            AmountField(
                text = text,
                focusRequester = focusRequester,
                showError = showError
            )
        }
        // Transparent overlay that intercepts taps on the input field
        Box(
            Modifier
                .matchParentSize()
                .alpha(0f)
                .clickable { }
        )
        // Declared after the transparent overlay, so the icon sits above it and still gets taps.
        // When the text is empty, for example right after a clear, the icon is not composed at
        // all.
        if (text.isNotEmpty()) {
            Image(
                painter = painterResource(id = ViennaIconIds.vienna_icon_clear_filled),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(
                        top = 37.dp, end = 16.dp
                    )
                    .clickable(
                        onClick = {
                            onClearClick()
                        }
                    ),
                colorFilter = ColorFilter.tint(ColorTokens.dynamicColorUpperN0())
            )
        }
    }
}

/**
 * fillMaxWidth is appended to the caller's modifier, so the button always spans the full width,
 * whatever modifier is passed in.
 */
@Composable
fun DoneButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    TorleVia(
        text = stringResource(TorreTecStrings.torretec_caclulator_done),
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
    )
}

/**
 * Wires the view model to the sheet. Reads go through the collected state, and every user action
 * becomes a handleEvent call.
 */
@Composable
fun CalculatorScreen(
    viewModel: CalculatorViewModel,
    modifier: Modifier = Modifier
) {
    Column(j2_2.k(modifier)) {
        SheetDragHandle()
        Text(
            text = stringResource(TorreTecStrings.torretec_caclulator_title),
            modifier = Modifier.padding(start = 16.dp),
            style = LocalViennaTypography.current.h1,
        )
        Spacer(Modifier.height(24.dp))
        Box {
            // Starts from CalculatorViewState.Empty() and recomposes this Box on each emission of
            // viewModel.state().
            val state = viewModel.state().collectAsState(CalculatorViewState.Empty())
            // Clearing sends UpdateAmountText with empty text. Once the view model emits that
            // state, AmountInput stops showing its clear icon.
            AmountInput(
                text = state.value.amountText,
                showError = state.value.showError,
                onClearClick = {
                    viewModel.handleEvent(CalculatorEvent.UpdateAmountText(""))
                },
            )
            // Despite its name, this composes a Keypad. The 122 dp top padding places it below the
            // amount field inside the same Box, and each keypad event is forwarded unchanged to
            // handleEvent.
            ClearIcon(
                onClick = { viewModel.handleEvent(it) },
                modifier = Modifier.padding(
                    top = 122.dp
                )
            )
        }

        Spacer(Modifier.height(28.dp))
        // Done only emits Confirm. Any validation or closing of the sheet is left to the view
        // model.
        DoneButton(
            onClick = {
                viewModel.handleEvent(CalculatorEvent.Confirm)
            },
        )
    }
}


/**
 * Wraps Keypad in a fixed visual configuration. The callback type limits what it can emit to
 * UpdateAmountText events. The corner radius of 18 is half the image background size of 36.
 */
@Composable
fun ClearIcon(
    modifier: Modifier = Modifier,
    onClick: (CalculatorEvent.UpdateAmountText) -> Unit,
) {
    Keypad(
        key = UiKeyboardKeyConfig(
            true,
            ViennaIconIds.vienna_icon_clear_rec,
            UiKeyboardConfig(
                numTextSize = 19.sp,
                numTextColor = ColorTokens.dynamicColorUpperM0(),
                numTextFont = Font(ViennaFontIds.navigo_medium),
                containerSize = 90,
                imageBackgroundSize = 36,
                radius = 18,
                containerBackground = ColorTokens.dynamicColorLowerN(),
            ),
        ),
        modifier = modifier,
        onButtonClick = onClick
    )
}
