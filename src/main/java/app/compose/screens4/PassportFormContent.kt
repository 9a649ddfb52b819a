/*
 * Renders a passport registration-address form in Compose, driven one way: state comes down from
 * the view model and user actions go back up as PassportRegistrationFormEvent values through
 * onEvent. showRegistrationForm collects the state, and showProbeInputState then chooses between
 * the loaded content screen and a skeleton placeholder screen. The content screen wraps a single
 * registration text input and a list of address suggestions in a scaffold with a back action.
 * Typing emits RegistrationChanged and tapping a suggestion emits AddressSelected. The view model
 * is expected to answer with a new state carrying updated text and suggestions.
 */
package app.compose.screens4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import app.command.CommandsEffect
import app.compose.ops.CommandsHolder
import app.compose.ops.CommandsSource
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.passport.scanner.PassportRegistrationFormEvent
import app.passport.scanner.PassportRegistrationViewModel
import app.resources8.ViennaIconIds
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import kotlinx.coroutines.launch
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.passportupdatingv2.R
import ru.telvoro.passportupdatingv2.presentation.model.FormFieldValueModel
import ru.telvoro.passportupdatingv2.presentation.model.state.PassportRegistrationFormState
import textinput.ViennaTextInput
import textinput.ViennaTextInputDefaults
import garrovo.ViennaSimpleCell
import alrazo.button.ViennaIconButton
import alrazo.icon.ViennaIcon
import alrazo.loading.ButtonSkeleton
import alrazo.navbar.NavBarIconAction
import alrazo.scaffold.ViennaScaffold
import alrazo.skeleton.rememberSkeletonColor
import alrazo.snackbar.SnackBarHost
import alrazo.snackbar.SnackBarHostState
import theme.ViennaColors

@Composable
fun showAddressField(
    address: Dadata.Address,
    onAddressClick: (Dadata.Address) -> Unit
) {
    // The whole cell is clickable and hands back the same address object it shows. A null address
    // value is drawn as empty text rather than skipped.
    ViennaSimpleCell(
        TitleFirstContent(TextValue(address.value ?: "", Int.MAX_VALUE), null),
        null,
        Modifier.clickable { onAddressClick(address) },
        true
    )
}

@Composable
fun showItemList(
    items: List<Dadata.Address>,
    onAddressClick: (Dadata.Address) -> Unit
) {
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        // No key is given, so rows are identified by their position in the list, and a new
        // suggestion list simply rebinds rows by index.
        items(items) { address ->
            showAddressField(address, onAddressClick)
        }
    }
}

@Composable
fun showContent(
    state: PassportRegistrationFormState.Content,
    commands: CommandsHolder,
    onEvent: (PassportRegistrationFormEvent) -> Unit
) {
    val selectedIndex = remember { mutableIntStateOf(0) }
    val title = AnnotatedString(stringResource(state.titleId))
    // When the state has no subtitle resource, the title container gets null for that slot and
    // shows only the title.
    val subtitle = state.subTitleId?.let { AnnotatedString(stringResource(it)) }
    val snackBarHostState = remember { SnackBarHostState() }
    val scope = rememberCoroutineScope()

    // Commands from the view model are shown in the snack bar
    CommandsEffect(CommandsSource(commands)) { command ->
        scope.launch { snackBarHostState.show(command) }
    }

    val titleContainer = TitleFirstTextContainer(
        NavBarCollapsableText(title, title),
        null,
        subtitle?.let { NavBarCollapsableText(it, it) }
    )
    val navBarStyle = ViennaDefaults.navBarStyle(
        contentPadding = PaddingValues(24.dp, 16.dp, 24.dp, 20.dp)
    )
    // System-bar padding is applied first and IME padding second, so the scaffold content shrinks
    // above the on-screen keyboard while the suggestion list stays reachable.
    val modifier = Modifier.systemBarsPadding().imePadding()
    val backIcon = painterResource(ViennaIconIds.vienna_icon_back)
    val backAction = NavBarIconAction(
        null,
        null,
        { onEvent(PassportRegistrationFormEvent.BackClicked) },
        backIcon
    )

    ViennaScaffold(
        modifier = modifier,
        snackBarHost = { SnackBarHost(snackBarHostState) },
        title = titleContainer,
        navigationAction = backAction,
        navBarStyle = navBarStyle
    ) {
        // The input sits above the suggestions in the scaffold content. Both only forward user
        // actions as events and never change state locally beyond the text field.
        showFormField(state.registration) { text ->
            onEvent(PassportRegistrationFormEvent.RegistrationChanged(text))
        }
        showItemList(state.suggestions) { address ->
            onEvent(PassportRegistrationFormEvent.AddressSelected(address))
        }
    }
}

@Composable
fun showLoadingPlaceholders(
    onEvent: (PassportRegistrationFormEvent) -> Unit
) {
    // The placeholder screen keeps a back control reachable, so BackClicked can be sent even
    // before content has loaded.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ViennaColors.background, RectangleShape)
            .systemBarsPadding()
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            Spacer(Modifier.height(65.dp))
            // Each call draws one skeleton bar inset 24dp from the start edge, for example 180dp
            // wide, 30dp tall and with 7dp corners here.
            showSpacer(180, 30, 7)
            Spacer(Modifier.height(20.dp))
            showSpacer(240, 18, 5)
            Spacer(Modifier.height(43.dp))
            showSpacer(144, 20, 4)
            // The weighted spacer takes all remaining height, which pins the button skeleton to
            // the bottom of the column.
            Spacer(Modifier.weight(1f))
            ButtonSkeleton(contentPadding = PaddingValues(24.dp))
        }
        showSubmitButton(
            modifier = Modifier
                .imePadding()
                .systemBarsPadding()
                .align(Alignment.TopCenter),
            onClick = { onEvent(PassportRegistrationFormEvent.BackClicked) }
        )
    }
}

@Composable
fun showProbeInputState(
    state: PassportRegistrationFormState,
    commands: CommandsHolder,
    onEvent: (PassportRegistrationFormEvent) -> Unit
) {
    // Content is matched by type and Loading as a single value. A state of any other kind renders
    // nothing.
    when (state) {
        is PassportRegistrationFormState.Content -> showContent(state, commands, onEvent)
        PassportRegistrationFormState.Loading -> showLoadingPlaceholders(onEvent)
    }
}

@Composable
fun showRegistrationForm(viewModel: PassportRegistrationViewModel) {
    // The collected state can be null, and in that case nothing at all is composed until the view
    // model supplies a value.
    val state by viewModel.state().collectAsState()
    state?.let { value ->
        showProbeInputState(
            state = value,
            commands = viewModel.commands,
            onEvent = { event -> viewModel.onEvent(event) }
        )
    }
}

@Composable
fun showFormField(
    field: FormFieldValueModel,
    onValueChange: (String) -> Unit
) {
    val focusRequester = remember { FocusRequester() }
    // Keyed on the field model, so each new model rebuilds the editor value from the model's text
    // and drops any local text and selection. A keystroke sets the text locally and also emits an
    // event, and if the view model answers with a changed field, this value is recreated from it.
    val editState = remember(field) {
        mutableStateOf(
            TextFieldValue(
                text = when (field) {
                    is FormFieldValueModel.Text -> field.value
                    is FormFieldValueModel.Error -> field.value
                }
            )
        )
    }

    // Only an Error model carrying a message resource counts here. The input's isError flag below
    // checks the type alone, so an Error without a resource gets error styling but no message
    // text.
    val hasError = remember(field) {
        mutableStateOf(field is FormFieldValueModel.Error && field.errorTextRes != null)
    }
    // The cast is reached only when hasError is true, which already guarantees the field is an
    // Error.
    val errorRes = remember(field) {
        mutableStateOf(
            if (hasError.value) {
                (field as FormFieldValueModel.Error).errorTextRes
            } else {
                null
            }
        )
    }

    ViennaTextInput(
        modifier = Modifier.focusRequester(focusRequester),
        value = editState.value,
        isError = field is FormFieldValueModel.Error,
        errorText = errorRes.value?.let { AnnotatedString(stringResource(it)) },
        label = AnnotatedString(stringResource(R.string.passport_updating_v2_passport_field_registration)),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
        dimens = ViennaTextInputDefaults.dimens(horizontalPadding = 24.dp),
        onValueChange = { value ->
            editState.value = value
            onValueChange(value.text)
        },
        maxLines = 5
    )

    // Puts the cursor after the text whenever a new field model arrives
    LaunchedEffect(field) {
        // A rebuilt TextFieldValue starts with its selection at the beginning. This moves it to
        // the end, so a model text of "Moscow" gets TextRange(6).
        editState.value = editState.value.copy(selection = TextRange(editState.value.text.length))
    }
}

@Composable
fun showSpacer(widthDp: Int, heightDp: Int, cornerRadiusDp: Int) {
    // The skeleton colour is read through a remembered holder, so every bar drawn with it follows
    // the same colour value.
    val skeletonColor = rememberSkeletonColor()
    Box(
        modifier = Modifier
            .padding(start = 24.dp)
            .size(widthDp.dp, heightDp.dp)
            .background(skeletonColor.value, RoundedCornerShape(cornerRadiusDp.dp))
    )
}

@Composable
fun showSubmitButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Draws a full-width strip on the surface colour with 16dp horizontal and 10dp vertical
    // padding. It holds a 24dp icon button that shows the back icon and forwards taps to onClick.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(ViennaColors.surface, RectangleShape)
            .padding(horizontal = 16.dp, vertical = 10.dp)
    ) {
        ViennaIconButton(
            onClick = { onClick() },
            modifier = Modifier.size(24.dp)
        ) {
            ViennaIcon(painterResource(ViennaIconIds.vienna_icon_back))
        }
    }
}
