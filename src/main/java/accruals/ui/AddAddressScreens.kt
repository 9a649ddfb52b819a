/*
 * Builds the add-address screen. AddAddressRoute observes the view model's LiveData and hands the
 * current state and its perform callback to AddAddressContent, which lays out a full-size scaffold
 * with a top bar, a description cell and an address input. The input is controlled: it shows only
 * state.addressValue, and each edit is turned into events for the view model, so typed text
 * appears once a new state carrying the updated value is emitted.
 */
package accruals.ui

import accruals.R
import accruals.viewmodel.AddAddressViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import ru.telvoro.accruals.presentation.model.AddAddressViewEvent
import ru.telvoro.accruals.presentation.model.AddAddressViewState
import textinput.ViennaTextInputCore
import textinput.dimens.createDefaultDimens
import garrovo.CellWithError

@Composable
internal fun AddAddressContent(
    state: AddAddressViewState,
    onEvent: (AddAddressViewEvent) -> Unit
) {
    // System-bar padding is computed here and handed to the top bar; the scaffold content itself
    // gets only the scaffold's own paddingValues.
    val insets = WindowInsets.systemBars.asPaddingValues()
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = ColorTokens.backgroundPrimary,
                shape = RectangleShape
            ),
        topBar = { AddAddressTopBar(insets, onEvent, state) },
        content = { paddingValues ->
            Column(
                modifier = Modifier.padding(paddingValues)
            ) {
                InfoText(
                    modifier = Modifier,
                    text = stringResource(R.string.accruals_v2_add_address_description)
                )

                val value = state.addressValue
                // The field never stores edits locally, so if the view model does not update
                // addressValue after QueryChange, the field keeps showing the old text.
                AddressTextField(
                    value = value,
                    onValueChange = { update ->
                        onEvent(AddAddressViewEvent.QueryChange(update.text))
                        onEvent(AddAddressViewEvent.CursorPositionChanged(update.selection.min))
                    }
                )
            }
        }
    )
}

@Composable
internal fun AddAddressRoute(viewModel: AddAddressViewModel) {
    val liveData = viewModel.state()
    val initialState = AddAddressViewState()
    // Until the LiveData emits its first value, the screen renders with a default
    // AddAddressViewState.
    val state = liveData.observeAsState(initialState).value
    // A method reference, so every UI event goes straight to perform with no filtering here.
    val onEvent = viewModel::perform
    AddAddressContent(state = state, onEvent = onEvent)
}

@Composable
internal fun InfoText(
    modifier: Modifier,
    text: String
) {
    // A title-only cell: no subtitle and no right side.
    val left = TitleFirstContent(
        title = TextValue(text),
        subtitle = null
    )
    CellWithError(
        leftSide = left,
        rightSide = null,
        modifier = modifier
    )
}

@Composable
internal fun AddressTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit
) {
    // Insets the input 24dp from both horizontal edges.
    val m1 = Modifier.padding(horizontal = 24.dp)
    val placeholder = AnnotatedString(
        text = stringResource(R.string.accruals_v2_add_address_placeholder)
    )
    val keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Done
    )
    val dimens = createDefaultDimens(0)
    ViennaTextInputCore(
        modifier = m1,
        value = value,
        onValueChange = onValueChange,
        keyboardOptions = keyboardOptions,
        placeholder = placeholder,
        dimens = dimens
    )
}
