/*
 * Renders a chat search bar: a back button that animates in and out with the visible flag, next to
 * a search field in a rounded box. Every user action is turned into an MVI view event and passed
 * to onEvent. Typing sends OnTextInput, and gaining focus sends OnActivateSearch. The back button
 * clears focus and hides the keyboard before it sends OnCancelSearch. The keyboard's Done action
 * only hides the keyboard and sends no event.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import ru.telvoro.brivilix3.R
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.presentation.chat.viewevent.SearchInputViewEvent
import zh5.ViennaIconButtonDefaults

/**
 * onEvent defaults to a no-op, so the preview below can render the bar without a handler.
 */
@Composable
fun ChatSearchInput(
    visible: Boolean,
    modifier: Modifier = Modifier,
    onEvent: (MviView.ViewEvent) -> Unit = {},
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // Both lambdas are wrapped in remember, so the same instances are reused across
    // recompositions; they capture the focus manager and keyboard controller from the first
    // composition.
    val clearFocus = remember { { focusManager.clearFocus() } }
    // The keyboard controller can be null, and then the safe call makes hiding the keyboard do
    // nothing.
    val hideKeyboard = remember { { keyboardController?.hide() } }

    Row(
        modifier = modifier
            .background(SearchInputColors.background)
            .fillMaxWidth()
            .padding(vertical = 12.dp, horizontal = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The back arrow is shown only while visible is true; the horizontal expand and shrink
        // widen or narrow the space it takes, so the search box beside it resizes with the
        // animation.
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn() + expandHorizontally(),
            exit = fadeOut() + shrinkHorizontally(),
            label = "Back arrow anim",
        ) {
            // Focus is cleared and the keyboard hidden before OnCancelSearch is sent, so the field
            // is no longer focused once the cancel event arrives.
            ViennaIconButton(
                modifier = Modifier
                    .size(48.dp)
                    .testTag("search_input_button_close"),
                iconId = Icon.vienna_icon_back,
                style = ViennaIconButtonDefaults.appearance(),
                dimensions = ViennaIconButtonDefaults.dimensions(contentPadding = PaddingValues(0.dp)),
                contentDescription = stringResource(R.string.content_description_search_back),
                onClick = {
                    clearFocus()
                    hideKeyboard()
                    onEvent(SearchInputViewEvent.OnCancelSearch)
                },
            )
        }
        // weight(1f) gives the box all the row width left after the back button, or the full width
        // inside the padding when the button is hidden.
        Box(
            modifier = modifier
                .weight(1f)
                .wrapContentHeight()
                .background(SearchInputColors.fieldBackground, RoundedCornerShape(20.dp)),
        ) {
            // Entered text goes out as OnTextInput, and each focus change is checked by
            // onSearchFocusChanged.
            SearchField(
                onSearch = { text -> onSearchTextChanged(text, onEvent) },
                placeholder = stringResource(R.string.search_hint),
                modifier = Modifier
                    .testTag("search_input")
                    .onFocusChanged { onSearchFocusChanged(onEvent, it) },
                expanded = false,
                searchIcon = painterResource(Icon.vienna_icon_search),
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(onDone = { hideKeyboard() }),
            )
        }
    }
}

private fun onSearchTextChanged(
    text: String,
    onEvent: (MviView.ViewEvent) -> Unit,
) {
    onEvent(SearchInputViewEvent.OnTextInput(text))
}

private fun onSearchFocusChanged(
    onEvent: (MviView.ViewEvent) -> Unit,
    it: FocusState,
) {
    // Only gaining focus sends an event; losing focus sends nothing, so leaving search is
    // signalled only by the back button's OnCancelSearch.
    if (it.hasFocus) {
        onEvent(SearchInputViewEvent.OnActivateSearch)
    }
}

@Preview
@Composable
private fun PreviewMessagesLight(
    @PreviewParameter(ChatSearchInputPreviewDataProvider::class) darkTheme: Boolean,
) {
    // visible is true, so the back arrow is shown; each theme value from
    // ChatSearchInputPreviewDataProvider gives one preview.
    ChatWidgetPreview(
        isDarkTheme = darkTheme,
        content = { ChatSearchInput(visible = true) },
    )
}
