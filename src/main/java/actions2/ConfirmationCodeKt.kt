/*
 * Renders a confirmation-code screen from a SalaryAccountState.ConfirmationCode: a nav bar with a
 * title and a description that includes the state's email, a four-digit code field, and a bottom
 * slot holding either a countdown text or a resend button. Data flows one way: state comes in as a
 * parameter, and user actions (back, resend, code edits) leave only as ConfirmationCodeEvent
 * values through onEvent. The RequestQueueHolder is passed down to the code field, where each
 * observed command hides the keyboard and sets the flag fed into the field's isFocused input.
 */
package actions2

import app.clickableicon.ViennaDefaultClickableIconModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import torlevia.TorleViaDefaults
import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel
import codeinput.CodeInput
import commands.observeCommands
import insets.toPaddingValues
import navbar.NavBar
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import theme.ColorTokens as ViennaPalette
import app.livedata.RequestQueueHolder
import ru.telvoro.salaryaccount.presentation.model.SalaryAccountState
import salaryaccount.R.string as SalaryAccountStringIds
import theme.ColorTokens
import theme.LocalViennaTypography
import alrazo.R.drawable as ViennaIconIds
import button.ViennaButton

@Composable
fun ConfirmationCodeScreen(
    state: SalaryAccountState.ConfirmationCode,
    onEvent: (ConfirmationCodeEvent) -> Unit,
    commands: RequestQueueHolder
) {
    // navigationBarsPadding and imePadding keep the bottom slot above the system navigation bar
    // and the on-screen keyboard, so the resend button stays reachable while typing.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.backgroundPrimary, RectangleShape)
            .navigationBarsPadding()
            .imePadding()
    ) {
        // Each NavBarCollapsableText gets the same string twice, and the description string is
        // formatted with state.email, so it changes whenever the email in state changes.
        NavBar(
            textContainer = TitleFirstTextContainer(
                NavBarCollapsableText(
                    AnnotatedString(stringResource(SalaryAccountStringIds.salaryaccount_confirm_access_via_email_title)),
                    AnnotatedString(stringResource(SalaryAccountStringIds.salaryaccount_confirm_access_via_email_title))
                ),
                null,
                NavBarCollapsableText(
                    AnnotatedString(
                        stringResource(
                            SalaryAccountStringIds.salaryaccount_confirm_access_via_email_description,
                            state.email
                        )
                    ),
                    AnnotatedString(
                        stringResource(
                            SalaryAccountStringIds.salaryaccount_confirm_access_via_email_description,
                            state.email
                        )
                    )
                )
            ),
            colors = ViennaDefaults.colors(background = ViennaPalette.navBarBackground),
            navigationIcon = ViennaDefaultClickableIconModel(
                painter = painterResource(ViennaIconIds.vienna_icon_back),
                onClick = { onEvent(ConfirmationCodeEvent.BackClicked) }
            ),
            contentPadding = WindowInsets.statusBars.toPaddingValues(16)
        )

        // The two spacers have equal weight, so any height given to them is split evenly above and
        // below the code field.
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            Spacer(Modifier.weight(1f))

            ConfirmationCodeField(state.code, onEvent, commands)

            Spacer(Modifier.weight(1f))

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .padding(bottom = 20.dp),
                contentAlignment = Alignment.Center
            ) {
                // Keyed on the null check and isLoading, so the derived flag is rebuilt only when
                // one of those inputs changes. Example: remainingTime "0:30" with isLoading false
                // gives true (timer shown), while isLoading true gives false even with a time set,
                // so the button shows its loading state.
                val isTimerVisible by remember(state.remainingTime != null, state.isLoading) {
                    derivedStateOf { state.remainingTime != null && !state.isLoading }
                }

                // The timer and the resend button share one slot; only one of them is visible at a time.
                Text(
                    text = state.remainingTime ?: "",
                    color = ColorTokens.textSecondary,
                    style = LocalViennaTypography.current.bodyRegular,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .alpha(if (isTimerVisible) 1f else 0f),
                    textAlign = TextAlign.Center
                )
                // Hiding by alpha rather than leaving it out keeps the slot's size steady; enabled
                // follows the same flag, so the button cannot be clicked while it is transparent.
                ViennaButton(
                    modifier = Modifier.fillMaxWidth().alpha(if (isTimerVisible) 0f else 1f),
                    text = stringResource(SalaryAccountStringIds.salaryaccount_confirm_access_via_email_resend),
                    isLoading = state.isLoading,
                    enabled = !isTimerVisible,
                    appearance = TorleViaDefaults.appearance(color = ColorTokens.buttonAccent),
                    onClick = { onEvent(ConfirmationCodeEvent.ResendClicked) }
                )
            }
        }
    }
}

@Composable
fun ConfirmationCodeField(
    code: String,
    onEvent: (ConfirmationCodeEvent) -> Unit,
    commands: RequestQueueHolder
) {
    // May be null when no software keyboard controller is present, hence the safe call when
    // hiding.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Passed to CodeInput as isFocused; only the command observer sets it to true, and every edit
    // or done action sets it back to false.
    val isDoneState = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    // Rebuilt only when code changes, with the caret placed after the last character, for example
    // code "12" gives selection at index 2, so typing always appends.
    val codeValue = remember(code) {
        TextFieldValue(
            text = code,
            selection = TextRange(code.length)
        )
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center
    ) {
        // The whole TextFieldValue goes out in CodeChanged; the text shown comes only from the
        // code parameter, so an edit appears only once the caller passes the new code back.
        CodeInput(
            modifier = Modifier.align(Alignment.CenterHorizontally).focusRequester(focusRequester),
            value = codeValue,
            onValueChange = { newCodeValue ->
                isDoneState.value = false
                onEvent.invoke(ConfirmationCodeEvent.CodeChanged(newCodeValue))
            },
            onDone = {
                isDoneState.value = false
            },
            codeLength = 4,
            isFocused = isDoneState.value,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )
    }

    // Keyed on Unit, so focus is requested once when the field first enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // Each time observeCommands runs this block, the keyboard is hidden and the done flag is set,
    // which CodeInput receives as isFocused = true.
    observeCommands(commands) {
        keyboardController?.hide()
        isDoneState.value = true
    }
}
