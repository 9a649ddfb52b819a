/*
 * Builds the change-login screen in Compose. ChangeLoginScreen collects the view model's state
 * and, once it is non-null, hands it to ChangeLoginContent. ChangeLoginContent lays out a scaffold
 * with a top bar and a scrolling column that holds ChangeLoginForm. The form shows the
 * current-password field and the new-login field, with an animated section under each. It never
 * changes state itself: every edit or toggle goes out as a ChangeLoginViewEvent through
 * performVmEvent, and the new view state flows back in. Focus of both fields is tracked through
 * shared interaction sources and observed by a coroutine started once per form.
 */
package app.authsettings.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import authsettings.AuthSettingsStrings
import app.authsettings.event.FocusEvent
import app.authsettings.flow.ChangeLoginViewModel
import app.auth.state.ChangeLoginViewState
import app.support2.SharedFactories
import app.ui.focus.collectFocusedState
import app.ui.input.ShowLoginField
import app.ui.password.ShowPasswordField
import theme.ColorTokens as AppTheme
import app.utils.StringResources
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.telvoro.authsettings.presentation.event.ChangeLoginViewEvent

@Composable
fun PasswordVisibilityIcon(visible: Boolean, content: @Composable AnimatedVisibilityScope.() -> Unit) {
  val easing = e1.v_2.c
  // Enter and exit both take 300 ms, but only the fades use the custom easing; the size changes
  // keep tween's default easing.
  AnimatedVisibility(
    visible = visible,
    enter = fadeIn(tween(300, easing = easing)) + expandVertically(tween(300)),
    exit = fadeOut(tween(300, easing = easing)) + shrinkVertically(tween(300)),
    content = content
  )
}

@Composable
fun ChangeLoginForm(viewState: ChangeLoginViewState, performVmEvent: (ChangeLoginViewEvent) -> Unit, controller: SoftwareKeyboardController?) {
  val focusManager = LocalFocusManager.current
  // remember keeps one source across recompositions, so the field and collectFocusedState keep
  // observing the same instance.
  val passwordInteraction = remember { MutableInteractionSource() }
  val loginInteraction = remember { MutableInteractionSource() }
  val passwordFocused = collectFocusedState(passwordInteraction)
  val loginFocused = collectFocusedState(loginInteraction)

  val passwordViewState = viewState.showForgotPasswordButton
  val loginViewState = viewState.showLoginRules

  // Both text fields are disabled while isLoading is true, which blocks edits while a request is
  // running.
  ShowPasswordField(
    passwordValue = viewState.passwordValue,
    passwordLabel = StringResources.getString(AuthSettingsStrings.authsettings_current_password),
    passwordError = viewState.passwordErrorMessage,
    passwordHidden = viewState.passwordHidden,
    isEnabled = !viewState.isLoading,
    onClickToggle = { performVmEvent(ChangeLoginViewEvent.PasswordVisibilityClick) },
    modifier = Modifier.testTag("current_password_tag"),
    onValueChange = { performVmEvent(ChangeLoginViewEvent.PasswordChanged(it)) },
    passwordInteraction = passwordInteraction,
    onImeAction = { focusManager.moveFocus(FocusDirection.Down) }
  )

  // The forgot-password button expands in only while showForgotPasswordButton is true in the view
  // state.
  PasswordVisibilityIcon(passwordViewState) { ForgotPasswordButton(viewState, performVmEvent) }

  val loginModifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)
  ShowLoginField(
    modifier = loginModifier,
    loginValue = viewState.loginValue,
    loginLabel = StringResources.getString(AuthSettingsStrings.authsettings_login_label_new),
    loginError = viewState.loginErrorMessage,
    loginHasError = viewState.loginErrorMessage != null,
    loginInteraction = loginInteraction,
    onValueChange = { performVmEvent(ChangeLoginViewEvent.LoginChanged(it)) },
    isEnabled = !viewState.isLoading,
    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
    keyboardActions = KeyboardActions(onDone = {
      focusManager.clearFocus()
      controller?.hide()
    }),
    singleLine = true
  )

  // The login rules use the same animated wrapper and follow showLoginRules.
  PasswordVisibilityIcon(loginViewState) { LoginRules(viewState) }

  // Keyed on Unit, so the collector starts once when the form enters composition, is not restarted
  // on recomposition, and is cancelled when the form leaves. It reads the State objects live, so
  // later focus changes still reach it.
  LaunchedEffect(Unit) {
    collectFocusEvents(passwordFocused, performVmEvent, loginFocused)
  }
}

@Composable
fun ChangeLoginScreen(viewModel: ChangeLoginViewModel) {
  val stateFlow = viewModel.state()
  // While the collected state is null, nothing is drawn; the screen appears on the first non-null
  // emission.
  val viewState = SharedFactories.collectState(stateFlow).value ?: return
  ChangeLoginContent(viewState = viewState, performVmEvent = viewModel::perform)
}

@Composable
fun ChangeLoginContent(viewState: ChangeLoginViewState, performVmEvent: (ChangeLoginViewEvent) -> Unit) {
  val scrollState = rememberScrollState()
  val controller = LocalSoftwareKeyboardController.current
  val modifier = j2_2.j(j2_2.t(Modifier.fillMaxSize()))
  Scaffold(
    modifier = modifier.background(AppTheme.backgroundColor),
    topBar = { ChangeLoginTopBar(performVmEvent) }
  ) { padding ->
    Column(Modifier.padding(padding).verticalScroll(scrollState)) {
      ChangeLoginForm(viewState, performVmEvent, controller)
    }
  }
}

// Passes the event on every switch of the state to true
suspend fun collectSideEffects(event: FocusEvent, state: State<Boolean>, performVmEvent: (FocusEvent) -> Unit) {
  // Emits on each snapshot change, drops repeats and restarts the block on each new value. For
  // example, false, true, true, false, true sends the event twice. The function suspends until its
  // coroutine is cancelled.
  snapshotFlow { state.value }
    .distinctUntilChanged()
    .collectLatest { active ->
      if (active) performVmEvent(event)
    }
}
