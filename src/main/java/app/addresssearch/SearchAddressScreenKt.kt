/*
 * Builds the address-search screen in Compose: the route observes the view model's state and, once
 * a value exists, draws a scaffold with a top bar, a bottom block and a text field above a
 * suggestion list. Every user action goes back to the view model as a
 * SearchAddressSuggestionsEvent through its perform function. The only local state is the field's
 * TextFieldValue and a focus requester, both kept across recompositions by remember. Typing
 * updates that value and emits a Search event, and picking a suggestion replaces it.
 */
package app.addresssearch

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.clickableicon.ViennaDefaultClickableIconModel
import app.common.util.plus
import app.compose7.ScaffoldLayout
import app.screen2.spacedContent as SpacedContentTemplate
import app.navbar.ViennaDefaults
import app.navbar.ViennaTopAppBar
import app.theme.ViennaColors
import app.coroutines9.SearchAddressSuggestionsViewModel
import sybeza.resources.SybeZaStringIds
import app.resources8.ViennaIconIds
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.address.SearchAddressSuggestionsArgModel
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.address.SearchAddressSuggestionsEvent
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.address.SearchAddressSuggestionsState
import textinput.ViennaTextInputCore
import textinput.ViennaTextInputDefaults

@Composable
fun SearchAddressRoute(
    argumentModel: SearchAddressSuggestionsArgModel,
    viewModel: SearchAddressSuggestionsViewModel,
) {
    // observeAsState starts as null, so nothing is drawn until the view model emits its first
    // state; each later emission recomposes the content with the new value.
    viewModel.state().observeAsState().value?.let {
        SearchAddressContent(
            argumentModel,
            it,
            viewModel::perform,
        )
    }
}

@Composable
private fun SearchAddressContent(
    argumentModel: SearchAddressSuggestionsArgModel,
    state: SearchAddressSuggestionsState,
    onEvent: (SearchAddressSuggestionsEvent) -> Unit
) {
    // The top bar receives only the argument model and the event callback, while the state goes to
    // the bottom block and the input content; the scaffold's padding values are applied only to
    // the suggestion list.
    ScaffoldLayout(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            SearchScreenTopBar(
                argumentModel,
                onEvent
            )
        },
        bottomBar = {
            SearchScreenBody(
                modifier = Modifier,
                state = state,
                onEvent = onEvent
            )
        },
        content = { paddingValues ->
            SearchInputContent(
                paddingValues = paddingValues,
                argumentModel = argumentModel,
                state = state,
                onEvent = onEvent
            )
        }
    )
}

@Composable
private fun SearchScreenBody(
    modifier: Modifier,
    state: SearchAddressSuggestionsState,
    onEvent: (SearchAddressSuggestionsEvent) -> Unit
) {
    SpacedContentTemplate(
        modifier = modifier,
        content = {
            SearchAddressBottomBarContent(
                state = state,
                onEvent = onEvent
            )
        }
    )
}

@Composable
private fun SearchScreenTopBar(
    argumentModel: SearchAddressSuggestionsArgModel,
    onEvent: (SearchAddressSuggestionsEvent) -> Unit
) {
    // Clicking the navigation icon emits Back; the icon model's first two arguments are passed as
    // null.
    ViennaTopAppBar(
        contentPadding = PaddingValues(horizontal = 8.dp),
        title = argumentModel.screenTitle,
        navigationIcon = ViennaDefaultClickableIconModel(
            null,
            null,
            { onEvent(SearchAddressSuggestionsEvent.Back) },
            painterResource(ViennaIconIds.vienna_icon_back)
        ),
        colors = ViennaDefaults.topAppBarStyle()
    )
}

@Composable
private fun SearchInputContent(
    paddingValues: PaddingValues,
    argumentModel: SearchAddressSuggestionsArgModel,
    state: SearchAddressSuggestionsState,
    onEvent: (SearchAddressSuggestionsEvent) -> Unit
) {
    // remember has no key, so the value is read from state.searchedText only on the first
    // composition and later state changes do not overwrite it. The cursor is placed after the last
    // character, e.g. searchedText "Main" gives TextRange(4).
    var searchInputState by remember { mutableStateOf(TextFieldValue(state.searchedText, TextRange(state.searchedText.length))) }

    val focusRequester = remember {
        FocusRequester()
    }

    val inputTextField = Modifier.focusRequester(focusRequester).testTag("address_screen_input_tag")

    // Each edit first stores the whole TextFieldValue, keeping cursor and selection, then sends
    // only its text in a Search event. A null placeholder in the argument model becomes an empty
    // string.
    ViennaTextInputCore(
        modifier = inputTextField,
        value = searchInputState,
        onValueChange = {
            searchInputState = it
            onEvent(SearchAddressSuggestionsEvent.Search(it.text))
        },
        placeholder = AnnotatedString(argumentModel.addressInputPlaceholder ?: ""),
        singleLine = true,
        supportingText = AnnotatedString(stringResource(id = SybeZaStringIds.sybeza_search_from_directory_suggestions_help_text)),
        colors = ViennaTextInputDefaults.colors(
            focusedBackgroundColor = ViennaColors.backgroundSecondary,
            backgroundColor = ViennaColors.backgroundPrimary,
        ),
        dimensions = ViennaTextInputDefaults.dimensions(24),
    )

    // Suggestions list; the bottom padding keeps the last item above the navigation bar
    LazyColumn(
        modifier = Modifier.padding(paddingValues),
        contentPadding = WindowInsets.navigationBars.asPaddingValues() + PaddingValues(bottom = 8.dp),
    ) {
        // A chosen suggestion is written straight into the local field value, which is the only
        // way besides typing that the field changes after the first composition.
        searchAddressSuggestionItems(
            state = state,
            onEvent = onEvent,
            onSuggestionSelected = {
                searchInputState = it
            }
        )
    }

    // Keyed on Unit, the effect runs once when this content enters composition, after the modifier
    // has attached the requester, and moves focus to the input.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
