/*
 * Renders the email entry sheet as a column: a top bar with a close icon, a single-line email
 * field, a spacer taking the leftover height, and a continue control at the bottom. The composable
 * keeps no email text of its own. Every edit, the close tap and the continue tap go to onEvent as
 * EmailInputEvent values, and the caller must pass back an updated EmailInputState for typed text
 * to appear. A FocusRequester is remembered across recompositions and attached to the field, and a
 * LaunchedEffect requests focus on it after the first composition so the field is focused when the
 * sheet opens.
 */
package melriren.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.ixtario.content.TorleVia
import app.navbar.NavBarIconAction
import app.navbar.TopAppBarWithStrings
import ru.telvoro.alrazo.compose.screens.info.v1.ViennaInfoScreenStyle
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarActions
import textinput.ViennaTextInputField
import theme.ColorTokens
import melriren.MelriRenStrings
import ru.telvoro.melriren.presentation.model.emailinput.EmailInputEvent
import ru.telvoro.melriren.presentation.model.emailinput.EmailInputState
import vienna.ViennaDrawables

@Composable
fun emailInputContent(
    state: EmailInputState,
    onEvent: (EmailInputEvent) -> Unit,
) {
    // remember keeps the same FocusRequester across recompositions; a fresh one each time would no
    // longer match the instance attached to the field by the time the LaunchedEffect calls
    // requestFocus.
    val focusRequester = remember {
        FocusRequester()
    }
    // This can be null when no software keyboard controller is available, which is why onDone uses
    // a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Modifiers apply in order, so the background is painted with 20dp top-only corners, and the
    // drawn content is then clipped to a 24dp rounded shape on all corners; fillMaxSize is applied
    // to whatever j2_2.k returns.
    Column(
        modifier = j2_2.k(
            Modifier
                .padding(top = 8.dp)
                .background(
                    ColorTokens.background,
                    RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
                )
                .clip(RoundedCornerShape(24.dp)),
        ).fillMaxSize(),
    ) {
        TopAppBarWithStrings(
            Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp),
            title = stringResource(
                MelriRenStrings.email_collector_input_title,
            ),
            actions = ViennaNavBarActions(
                listOf(
                    NavBarIconAction(
                        null,
                        null,
                        {
                            // The close icon only sends ClickBack; dismissing the sheet is left to
                            // whoever handles the event.
                            onEvent.invoke(
                                EmailInputEvent.ClickBack,
                            )
                        },
                        painterResource(
                            ViennaDrawables.vienna_icon_closecancelx,
                        ),
                    ),
                ),
            ),
            colors = ViennaInfoScreenStyle.create(
                ColorTokens.background,
            ),
        )
        // The field is controlled: its text comes only from state.value, so if the handler does
        // not write the new email into state, keystrokes seem to be ignored. isError and errorText
        // both come from errorTextResId, so the error styling and the message are shown together
        // or not at all.
        ViennaTextInputField(
            Modifier
                .padding(horizontal = 8.dp)
                .fillMaxWidth()
                .focusRequester(focusRequester),
            state.value,
            onValueChange = {
                onEvent.invoke(
                    EmailInputEvent.ChangeEmail(
                        email = it,
                    ),
                )
            },
            enabled = true,
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    keyboardController?.hide()
                },
            ),
            singleLine = true,
            helperText = stringResource(
                MelriRenStrings.email_collector_input_description,
            ),
            clearable = true,
            errorText = state.errorTextResId?.let {
                // stringResource is a composable call, and it can run inside let because let is
                // inline; with a null id nothing is resolved and errorText stays null.
                stringResource(
                    it,
                )
            },
            isError = state.errorTextResId != null,
        )
        // Pushes the button to the bottom of the sheet
        Spacer(
            Modifier.weight(
                1f,
            ),
        )
        // loading is fixed at false, so this control never shows a progress state. A tap only
        // sends ClickContinue, and any check of the email is left to the event handler.
        TorleVia(
            stringResource(
                MelriRenStrings.email_collector_input_button,
            ),
            {
                onEvent.invoke(
                    EmailInputEvent.ClickContinue,
                )
            },
            Modifier
                .padding(8.dp)
                .fillMaxWidth(),
            loading = false,
        )
    }
    // Focus the email field once the screen is shown
    LaunchedEffect(
        Unit,
    ) {
        // Keying the effect on Unit runs it once when the screen enters composition; it runs again
        // only if the screen leaves composition and comes back.
        focusRequester.requestFocus()
    }
}
