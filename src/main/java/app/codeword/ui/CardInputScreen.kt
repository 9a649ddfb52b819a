/*
 * Builds the card-number entry screen from a CardInputViewState. CardInputHost reads the software
 * keyboard controller and passes it, with the state and callbacks, to CardInputContent inside
 * SsoScreenContainer. CardInputContent stacks a title, CardNumberField, a flexible spacer and the
 * proceed button. Typing and the proceed tap leave only as CardInputViewModel events through
 * performVmEvent. Everything drawn comes from the view state, so the only state kept here is the
 * field's focus requester.
 */
package app.codeword.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.livedata.RequestQueueHolder
import ssocomponents.SsoScreenContainer
import app.format2.MaskTransformation
import ssoresources.R
import app.auth.state2.CardInputViewState
import torlevia.TorleVia
import viennaicons.R as ViennaIconsR
import viennainput.ViennaTextField
import theme.LocalViennaTypography

@Composable
fun ColumnScope.CardInputContent(
    viewState: CardInputViewState,
    scanCardClicked: () -> Unit,
    performVmEvent: (CardInputViewModel.Event) -> Unit,
    controller: SoftwareKeyboardController?
) {
    val keyboardController = controller
    Text(
        text = stringResource(R.string.sso_card_input_title),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 32.dp, bottom = 100.dp),
        textAlign = TextAlign.Center,
        style = LocalViennaTypography.current.h2
    )

    // Raw text from the field is wrapped in a CardNumberChanged event here, so CardNumberField
    // never refers to the view model.
    CardNumberField(
        viewState,
        scanCardClicked,
        { performVmEvent(CardInputViewModel.Event.CardNumberChanged(it)) },
        keyboardController
    )

    // Weight 1f takes all vertical space left after the title and field, which pushes the button
    // to the bottom of the column.
    Spacer(
        modifier = Modifier.weight(1f)
    )

    TorleVia(
        text = stringResource(R.string.sso_card_input_proceed_button_title),
        onClick = {
            performVmEvent(CardInputViewModel.Event.ProceedClicked)
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(bottom = 24.dp)
            .testTag("continue_button_tag"),
        loading = viewState.isLoading
    )
}

@Composable
fun CardInputHost(
    viewState: CardInputViewState,
    scanCardClicked: () -> Unit,
    performVmEvent: (CardInputViewModel.Event) -> Unit,
    commandsQueue: RequestQueueHolder
) {
    // This is null when no software keyboard controller is available, which is why each hide call
    // downstream uses a safe call.
    val controller = LocalSoftwareKeyboardController.current
    SsoScreenContainer(
        content = {
            CardInputContent(viewState, scanCardClicked, performVmEvent, controller)
        }
    )
}

@Composable
fun CardNumberField(
    viewState: CardInputViewState,
    scanCardClicked: () -> Unit,
    onCardNumberChange: (String) -> Unit,
    controller: SoftwareKeyboardController?
) {
    val keyboardController = controller
    // The requester is remembered so the same instance survives recompositions; a fresh one would
    // not match the one attached to the field.
    val focusRequester = remember { FocusRequester() }
    // The field shows only viewState.cardValue, so typed text appears only after the change event
    // produces new state. The error text and isError both come from the same nullable resource id,
    // so they appear and clear together.
    ViennaTextField(
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .padding(horizontal = 8.dp)
            .testTag("card_num_input_tag"),
        value = viewState.cardValue,
        onValueChange = { onCardNumberChange(it) },
        enabled = !viewState.isLoading,
        visualTransformation = MaskTransformation(5),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(onDone = {
            keyboardController?.hide()
        }),
        singleLine = true,
        trailingIcon = ViennaIconsR.drawable.vienna_icon_camera_photo,
        onTrailingIconClick = scanCardClicked,
        errorText = viewState.errorMessageResId?.let { stringResource(it) },
        isError = viewState.errorMessageResId != null
    )
    // Keyed on Unit, the effect runs once when the field enters composition, after the
    // focusRequester modifier is attached, and does not request focus again on recomposition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
