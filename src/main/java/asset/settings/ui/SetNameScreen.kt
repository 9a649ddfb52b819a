/*
 * Renders a name-entry screen driven by a view model. SetNameScreen adapts the model's state into
 * SetNameState, SetNameContent holds the edited text and the error flag, and SetNameField draws
 * the focused text input. Pressing done sends the name as a SetName event unless it is blank, in
 * which case the field shows its empty-name error; back sends PopBack.
 */
package asset.settings.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import app.ralnetro.presentation.RalneTroViewModel
import app.support2.SharedFactories
import app.ui.compose11.AnnotatedText
import ru.telvoro.solsalin.presentation.model.RalneTroEvent
import ru.telvoro.solsalin.presentation.model.SetNameState
import solsalin.ResourceIds
import textinput.ViennaTextInputDefaults
import ui.components4.ActionScreen

@Composable
private fun SetNameField(
    value: TextFieldValue,
    isError: Boolean,
    onValueChange: (TextFieldValue) -> Unit
) {
    // Nullable because a software keyboard controller may be unavailable; the Done action then
    // does nothing.
    val keyboardController = LocalSoftwareKeyboardController.current
    val interactionSource = remember { MutableInteractionSource() }
    val focusRequester = remember { FocusRequester() }
    val modifier = Modifier
        .padding(top = 8.dp)
        .fillMaxWidth()
        .focusRequester(focusRequester)
        .testTag("asset_settings_set_name_input_tag")
    val label = AnnotatedText(stringResource(ResourceIds.solsalin_name_label))
    val errorText = AnnotatedText(stringResource(ResourceIds.solsalin_name_error_empty))
    val keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() })
    val keyboardOptions = KeyboardOptions.Default.copy(
        capitalization = KeyboardCapitalization.Sentences,
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Done
    )
    val dimens = ViennaTextInputDefaults.createDefaultDimens(24)
    // SharedFactories takes its options positionally, so each argument's place matters when
    // changing it; the first lambda forwards edits, and the second passes an empty value to
    // onValueChange.
    SharedFactories(
        modifier,
        value,
        { onValueChange(it) },
        false,
        false,
        null,
        keyboardOptions,
        keyboardActions,
        interactionSource,
        true,
        0,
        label,
        null,
        true,
        null,
        null,
        null,
        { onValueChange(TextFieldValue("")) },
        null,
        errorText,
        isError,
        null,
        null,
        dimens
    )
    // Keyed on Unit, so focus is requested once when the field enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
}

@Composable
private fun SetNameContent(
    baseState: SetNameState,
    onEvent: (RalneTroEvent) -> Unit
) {
    // Keyed on baseState.value, so a new value from the model rebuilds the field state and drops
    // local edits; null becomes empty text, and the cursor goes to the end, so "Bob" gives
    // selection 3..3.
    val state = remember(baseState.value) {
        val value = baseState.value ?: ""
        mutableStateOf(TextFieldValue(value, TextRange(value.length, value.length)))
    }
    // Turned on by a done press on blank text, which includes whitespace-only names such as "  ".
    val errorState = remember { mutableStateOf(false) }

    // Done checks the current text with isBlank; any non-blank text is sent unchanged, without
    // trimming.
    ActionScreen(
        titleRes = ResourceIds.solsalin_name_title,
        isEditMode = baseState.isEditMode,
        onDoneBtnClick = {
            val name = state.value.text
            if (name.isBlank()) errorState.value = true else onEvent(RalneTroEvent.SetName(name))
        },
        onBackClick = { onEvent(RalneTroEvent.PopBack) }
    ) {
        // Edits replace only the local state; the model sees the text only when done is pressed.
        SetNameField(state.value, errorState.value) { state.value = it }
    }
}

@Composable
fun SetNameScreen(viewModel: RalneTroViewModel) {
    // The mediator relays every value of viewModel.state(), and map converts each one through
    // toSetNameState.
    val mediator = MediatorLiveData<Any?>()
    mediator.addSource(viewModel.state()) { mediator.value = it }
    // observeAsState starts at null, so nothing is drawn until the first state arrives.
    val adaptedState = mediator.map { viewModel.toSetNameState(it) }.observeAsState(null).value
    adaptedState?.let { SetNameContent(it, onEvent = viewModel::perform) }
}
