/*
 * Builds the email entry screen: a nav bar screen with a back button, a clearable email field, an
 * optional hint header, animated suggestion chips and a continue button pinned to the bottom. All
 * data comes in from InputEmailState, and every user action goes out as a ProductOrderEvent
 * through a single onEvent callback. These composables keep no state of their own beyond
 * animations. EmailInputScreen builds the frame and passes the state fields to EmailInputContent,
 * which places the field, header, suggestions and button.
 */
package app.ui.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.navbar.NavBarCollapsableText
import navbar.NavBarDefaults
import app.navbar.TitleFirstTextContainer
import app.productorder.ProductOrderStrings
import app.screen.ButtonArea
import app.screen.NavBarScreen
import app.ui.compose11.AnnotatedText
import app.util2.ListFormatter
import app.vienna.TorleViaModel
import app.resources8.ViennaIconIds
import ru.telvoro.talsara.presentation.model.state.InputEmailState

/**
 * Cross-fades between suggestion lists. The list is wrapped in a ListFormatter as the
 * AnimatedContent target, and each time that target compares unequal to the previous one, the old
 * chips fade out while the new ones fade in. The same modifier and click callback go to every chip
 * list.
 */
@Composable
internal fun EmailSuggestions(
    suggestions: List<String>,
    onSuggestionClicked: (String) -> Unit,
    modifier: Modifier,
) {
    // suggestionList is the target captured for its own transition, so chips that are leaving keep
    // showing the old list while they fade.
    AnimatedContent(
        targetState = ListFormatter(suggestions),
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "",
    ) { suggestionList ->
        SuggestionChips(
            suggestions = suggestionList.list,
            onSuggestionClicked = onSuggestionClicked,
            modifier = modifier,
        )
    }
}

/**
 * Maps InputEmailState onto the screen. The title and the description each fill both the full and
 * the compact text of the collapsible nav bar title. The content lambda receives the nav bar's
 * padding and passes it down.
 */
@Composable
internal fun EmailInputScreen(
    state: InputEmailState,
    onEvent: (ProductOrderEvent) -> Unit,
) {
    // The controller is nullable when none is available, hence the safe calls wherever it is used.
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    // Status bar and IME insets are applied to the whole screen, so its content is padded clear of
    // an open keyboard.
    NavBarScreen(
        modifier = Modifier.fillMaxSize().statusBarsPadding().imePadding(),
        title = TitleFirstTextContainer(
            collapsedLargestTextContent = NavBarCollapsableText(
                fullText = AnnotatedText(stringResource(ProductOrderStrings.talsara_input_email_title)),
                compactText = AnnotatedText(stringResource(ProductOrderStrings.talsara_input_email_title))
            ),
            section = null,
            details = NavBarCollapsableText(
                fullText = AnnotatedText(stringResource(ProductOrderStrings.talsara_input_email_description)),
                compactText = AnnotatedText(stringResource(ProductOrderStrings.talsara_input_email_description))
            )
        ),
        leading = TorleViaModel(
            null,
            null,
            {
                // The keyboard is hidden first and only then is OnBackClick sent.
                softwareKeyboardController?.hide()
                onEvent(ProductOrderEvent.OnBackClick)
            },
            painterResource(ViennaIconIds.vienna_icon_back)
        ),
        navBarStyle = NavBarDefaults.style(
            contentPadding = PaddingValues(horizontal = 24.dp, vertical = 16.dp)
        ),
    ) { contentPadding ->
        EmailInputContent(
            contentPadding = contentPadding,
            hint = state.hint,
            errorRes = state.errorRes,
            isButtonEnabled = state.isButtonEnabled,
            suggestions = state.suggestions,
            onEvent = onEvent,
            email = state.email,
        )
    }
}

/**
 * A Box holds a column with the field, hint header and chips, plus the continue button aligned to
 * the bottom centre. Every control's callback is wrapped into its matching ProductOrderEvent,
 * without any logic of its own.
 */
@Composable
internal fun EmailInputContent(
    contentPadding: PaddingValues,
    hint: String?,
    errorRes: Int?,
    isButtonEnabled: Boolean,
    suggestions: List<String>,
    onEvent: (ProductOrderEvent) -> Unit,
    email: TextFieldValue,
    modifier: Modifier = Modifier,
) {
    // The button area drops its top padding while an error is shown
    val buttonAreaTopPadding by animateDpAsState(if (errorRes != null) 0.dp else 16.dp, label = "")
    // The nav bar's contentPadding goes on the outer Box, so both the column and the bottom button
    // sit inside it.
    Box(modifier.fillMaxSize().padding(contentPadding)) {
        Column {
            // The field is controlled: each edit goes out as InputState with the full
            // TextFieldValue, selection included. What is shown changes only when state.email
            // comes back updated.
            EmailTextField(
                email = email,
                errorRes = errorRes,
                inputState = { onEvent(ProductOrderEvent.InputState(it)) },
                onClear = { onEvent(ProductOrderEvent.ClearInput) }
            )
            // Box without alignment puts the hint header and the chips in the same top-start spot,
            // so they overlap rather than stack.
            Box {
                TitleBar(
                    title = hint,
                    leadingAction = { onEvent(ProductOrderEvent.OnHintClick) }
                )
                // A click sends the chosen suggestion string in OnSuggestionClick.
                EmailSuggestions(
                    suggestions = suggestions,
                    onSuggestionClicked = { onEvent(ProductOrderEvent.OnSuggestionClick(it)) },
                    modifier = Modifier.padding(horizontal = 24.dp)
                )
            }
        }
        // The top padding follows the animated value above; when errorRes goes from null to an id
        // it slides from 16.dp to 0.dp, while start, end and bottom stay at 24, 24 and 20 dp.
        ButtonArea(
            modifier = Modifier.align(Alignment.BottomCenter),
            contentPadding = PaddingValues(start = 24.dp, top = buttonAreaTopPadding, end = 24.dp, bottom = 20.dp),
        ) {
            // enabled comes straight from state.isButtonEnabled; no check is made here on the
            // email text.
            ContinueButton(
                enabled = isButtonEnabled,
                onClick = { onEvent(ProductOrderEvent.OnContinueClick) }
            )
        }
    }
}

/**
 * Wraps ClearableTextField for email entry with an email keyboard and a Done action that only
 * hides the keyboard and sends no event. errorRes is passed through, and the field is never
 * read-only.
 */
@Composable
internal fun EmailTextField(
    email: TextFieldValue,
    errorRes: Int?,
    inputState: (TextFieldValue) -> Unit,
    onClear: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    // The label is passed as a resource id, and onValueChange forwards each new value unchanged.
    ClearableTextField(
        value = email,
        label = ProductOrderStrings.talsara_input_email_label,
        errorRes = errorRes,
        onValueChange = { inputState(it) },
        onClear = onClear,
        modifier = modifier.padding(horizontal = 8.dp),
        readOnly = false,
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(onDone = { softwareKeyboardController?.hide() }),
    )
}

/**
 * Shows the hint header only while title is non-null, fading it in and out. A tap calls
 * leadingAction, which EmailInputContent maps to OnHintClick.
 */
@Composable
internal fun TitleBar(
    title: String?,
    leadingAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AnimatedVisibility(
        visible = title != null,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // During the fade-out the content recomposes with the current title, which is already
        // null, so SectionHeader receives null until the exit ends.
        SectionHeader(title = title, onClick = leadingAction)
    }
}
