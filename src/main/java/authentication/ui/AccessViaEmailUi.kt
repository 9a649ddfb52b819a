/*
 * Shows a screen for getting access by email. renderScreen observes the view model's LiveData
 * state and passes that state, with the view model's perform as the event handler, to
 * renderContent. renderContent gives both to a column layout through ScreenContentLambda. The
 * ColumnScope extension renderForm lays out a title, an email input field, a weighted spacer and
 * two buttons. Each input callback and button action is a remembered adapter around the same
 * eventHandler. Once the form first enters composition, a LaunchedEffect passes the field's focus
 * holder to t_2.b.
 */
package authentication.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth.mapping.AccessViaEmailViewModel
import app.brokerage.CompositionLocals2
import app.common.util.CommonFactories
import app.common3.CommonUtils2
import app.ui.compose.KeyboardHideAction
import app.ui.compose12.UiHelpers
import ui.compose3.ColumnLayouts
import app.ui.helpers.ScreenContentLambda
import app.ui.pin.FocusState2
import app.ui.pin.InputState2
import app.ui.text.Text
import app.ui.text.stringResource
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import actions.focusRequester
import authentication.AuthenticationStrings
import privivo.onboarding.OnboardingEventDispatcher
import norleren.ui.NorlerenEventMapper
import auth.mapping.AccessViaEmailViewState
import app.compose7.e1_2
import actions.t_2
import torlevia.TorleViaDefaults

internal object AccessViaEmailUi {
    @Composable
    fun renderContent(state: AccessViaEmailViewState, eventHandler: (Any) -> Unit) {
        ColumnLayouts.Column(
            modifier = null, foreground = null, background = null, shadow = 0L,
            content = ScreenContentLambda(16, eventHandler, state)
        )
    }

    @Composable
    fun renderScreen(viewModel: AccessViaEmailViewModel) {
        // Until the LiveData holds a value, the elvis return composes nothing rather than
        // rendering with a null state; the screen recomposes once a value arrives.
        val state = CommonFactories.rememberLiveDataState(viewModel.state()).value ?: return
        // Keyed on viewModel so the same function reference survives recomposition, which keeps
        // the handler stable for the remember(eventHandler) keys in renderForm.
        val perform = remember(viewModel) { viewModel::perform }
        // The cast widens perform's parameter type to Any so it matches the handler type that
        // renderContent and the layout lambda take.
        renderContent(state, perform as (Any) -> Unit)
    }

    @Composable
    fun ColumnScope.renderForm(state: AccessViaEmailViewState, eventHandler: (Any) -> Unit) {
        val keyboardController = CompositionLocals2.LocalSoftwareKeyboardController.current
        // The remembered holder is attached to the email field through the focusRequester modifier
        // and is later handed to t_2.b in the launched effect, so both refer to the same instance.
        val focusRequester = CommonUtils2.rememberHolder()
        val titleText = stringResource(AuthenticationStrings.authentication_access_via_email_title)
        val h2Style = LocalViennaTypography.current.h2
        Text(
            text = titleText,
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .padding(horizontal = 24.dp)
                .padding(top = 32.dp),
            textAlign = 3,
            style = h2Style
        )
        val emailValue = state.emailValue
        val emailErrorText = stringResource(AuthenticationStrings.authentication_access_via_email_regex_error)
        val isLoading = state.isLoading
        val isError = !state.showInvalidErrorMessage

        // The keyboard action is remembered per keyboardController, so a changed controller
        // produces a new action instead of keeping the stale one.
        val emailFocusState = FocusState2(
            onFocusChanged = remember(keyboardController) {
                KeyboardHideAction(keyboardController, 15)
            }
        )
        // Rebuilt only when eventHandler changes, so ordinary recompositions keep passing the
        // field the same value-change callback instance.
        val onEmailValueChange = remember(eventHandler) {
            NorlerenEventMapper(6, eventHandler)
        }
        SharedFactories.ViennaTextInputField(
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .padding(top = 52.dp)
                .padding(horizontal = 8.dp)
                .focusRequester(focusRequester),
            value = emailValue, formatter = null,
            onValueChange = onEmailValueChange, isError = isError, isEnabled = false,
            customHint = null, configuration = InputState2(keyboardType = 6, imeAction = 7),
            callbacks = emailFocusState, hintText = null,
            hasBlackLabelTextStyle = true, maxLines = 0, alphabetSymbolComponent = null,
            numbersSymbolComponent = null, switchableMaskedInput = false,
            onIconClick = null, errorText = emailErrorText, isSecureTextEntry = isLoading,
            maskComponent = null, inputTransformation = null, externalClearButton = null
        )
        // Pushes the buttons to the bottom of the column
        Spacer(Modifier.weight(1.0f))
        val dontRememberTitle = stringResource(AuthenticationStrings.authentication_access_via_email_dont_remember_button_title)
        val dontRememberAppearance = TorleViaDefaults.secondaryAppearance(
            e1_2.b(contentColor = ColorTokens.paletteUpperD0)
        )
        // Keyed on eventHandler like the other adapters, so the button's action object stays the
        // same across recompositions.
        val dontRememberAction = remember(eventHandler) {
            OnboardingEventDispatcher(27, eventHandler)
        }
        UiHelpers.TorleVia(
            text = dontRememberTitle,
            action = dontRememberAction,
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .padding(horizontal = 24.dp),
            isEnabled = false, inverted = false, hyphenation = false,
            loading = null, appearance = dontRememberAppearance,
            inputTransformation = null
        )
        val proceedTitle = stringResource(AuthenticationStrings.authentication_access_via_email_proceed_button_title)
        val showInvalidMessage = state.showInvalidErrorMessage
        // Built like the previous dispatcher, but with 28 instead of 27, so the two buttons get
        // separate action objects over the same handler.
        val proceedAction = remember(eventHandler) {
            OnboardingEventDispatcher(28, eventHandler)
        }
        UiHelpers.TorleVia(
            text = proceedTitle,
            action = proceedAction,
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .padding(horizontal = 24.dp)
                .padding(top = 12.dp, bottom = 24.dp),
            isEnabled = false, inverted = false, hyphenation = showInvalidMessage,
            loading = null, appearance = null, inputTransformation = null
        )
        // Keyed on Unit, so this runs once when the form enters composition and not on later
        // recompositions; it runs after the field holding focusRequester has been composed.
        LaunchedEffect(Unit) {
            t_2.b(focusRequester)
        }
    }
}
