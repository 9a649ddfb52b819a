/*
 * Builds the address-choice screen and its pieces. ChooseAddressScreen observes the view model's
 * state and passes it, together with the view model's perform as the event handler, to
 * AddressInputField. AddressInputField wraps AddressTopBar and AddressInputs in a Scaffold that
 * pads for the soft keyboard. The other composables render single parts of the screen and report
 * user actions through callbacks: a text field that reports its text, a chip row of suggested
 * addresses, and a list of dropdown variants.
 */
package app.ui.bank

import app.tordalix.DefaultViennaTordaLixStyle
import app.tordalix.ViennaTordaLix
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import chipcolors.ChipsItemColorDefaults
import chips.item.ChipState
import chips.item.ChipsItemDefaults
import chips.item.ChipsItemModel
import chips.item.ChipsTextContainer
import app.tortezo.di.StringIds
import ru.telvoro.tortezo.presentation.event.ChooseAddressEvent
import ru.telvoro.tortezo.presentation.model.DropdownVariantModel
import textfield.ViennaTextInput
import textinput.ViennaTextInputDefaults
import theme.ViennaColors
import uistate.ChooseAddressState
import tortezo.state.SuggestAddressModel
import garrovo.ViennaSimpleCell
import garrovo.ViennaSimpleCellDimensionsFactory
import app.tortezo.viewmodel.AddressViewModel

@Composable
fun AddressInputField(
    state: ChooseAddressState,
    onEvent: (ChooseAddressEvent) -> Unit
) {
    // The keyboard controller and focus manager are read here and handed to AddressInputs, so the
    // inputs can use the host's keyboard and focus.
    val keyboard = LocalSoftwareKeyboardController.current
    val focus = LocalFocusManager.current
    Scaffold(
        modifier = Modifier.imePadding(),
        topBar = { AddressTopBar(onEvent) },
        backgroundColor = ViennaColors.background
    ) {
        AddressInputs(state, keyboard, focus, onEvent)
    }
}

@Composable
fun ChooseAddressScreen(viewModel: AddressViewModel) {
    // The all-empty ChooseAddressState is shown until the LiveData emits its first value.
    val state by viewModel.state().observeAsState(
        ChooseAddressState("", emptyList(), null, emptyList(), null, false)
    )
    // Keyed on the view model, so the same function reference is reused across recompositions and
    // is rebuilt only when a different view model arrives.
    val handler = remember(viewModel) { viewModel::perform }
    AddressInputField(state, handler)
}

@Composable
fun LabeledAddressField(
    value: String,
    modifier: Modifier = Modifier,
    placeholder: String?,
    onValueChange: (String) -> Unit
) {
    // The TextFieldValue holds the cursor and selection as well as the text. Because remember has
    // no key, value seeds it only on first composition, and later outside changes arrive through
    // the effect below.
    val textState = remember { mutableStateOf(TextFieldValue(value)) }
    val focusRequester = remember { FocusRequester() }
    ViennaTextInput(
        modifier = modifier.fillMaxWidth().focusRequester(focusRequester),
        value = textState.value,
        label = AnnotatedString(stringResource(StringIds.tortezo_address_label)),
        placeholder = placeholder?.let { AnnotatedString(it) },
        showPlaceholder = placeholder != null,
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done
        ),
        colors = ViennaTextInputDefaults.colors(cursorColor = ViennaColors.textInputAccent),
        dimens = ViennaTextInputDefaults.dimens(horizontalPadding = 16.dp),
        onValueChange = { newValue ->
            textState.value = newValue
            onValueChange(newValue.text)
        },
        singleLine = true
    )
    // The Unit key runs this once when the field enters composition, so focus is requested on
    // first show and not on every recomposition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    // Keeps the edited text in sync with the value passed from outside.
    LaunchedEffect(value) {
        // copy replaces only the text and keeps the current selection.
        textState.value = textState.value.copy(text = value)
    }
}

@Composable
fun AddressOptionList(
    options: List<SuggestAddressModel>,
    onEvent: (ChooseAddressEvent) -> Unit
) {
    // Each chip sends its position in options. For example, tapping the third chip sends
    // SelectOption(2). A chip is drawn as Selected only when its option's isSelected is true.
    val items = options.mapIndexed { index, option ->
        ChipsItemModel(
            textContainer = ChipsTextContainer(AnnotatedString(option.title), null),
            modifier = Modifier,
            state = if (option.isSelected) ChipState.Selected else ChipState.Default,
            colors = ChipsItemColorDefaults.colors(backgroundColor = ViennaColors.chipBackground),
            dimensions = ChipsItemDefaults.style(),
            onClick = { onEvent(ChooseAddressEvent.SelectOption(index)) }
        )
    }
    // The PaddingValues arguments are start, top, end and bottom: 16, 8, 16 and 8 dp.
    ViennaTordaLix(
        items = items,
        style = DefaultViennaTordaLixStyle(PaddingValues(16.dp, 8.dp, 16.dp, 8.dp), 8.dp, 16.dp)
    )
}

@Composable
fun DropdownVariantField(
    model: DropdownVariantModel,
    onClick: (DropdownVariantModel) -> Unit
) {
    // The click returns the whole model, not just its text, to the caller.
    ViennaSimpleCell(
        content = TitleFirstContent(TextValue(model.value), null),
        modifier = Modifier.clickable(onClick = { onClick(model) }),
        dimensions = ViennaSimpleCellDimensionsFactory.createDefaultDimensions(
            contentPadding = PaddingValues(16.dp, 12.dp, 16.dp, 12.dp),
            minHeight = 32.dp
        ),
    )
}

@Composable
fun DropdownVariantMenu(
    modifier: Modifier = Modifier,
    options: List<DropdownVariantModel>,
    onSelect: (DropdownVariantModel) -> Unit
) {
    // For an empty list, nothing is composed and no LazyColumn is created.
    if (options.isNotEmpty()) {
        LazyColumn(
            modifier = modifier,
            contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)
        ) {
            // Rows are composed lazily as they scroll into view.
            items(options) { option -> DropdownVariantField(option, onSelect) }
        }
    }
}
