/*
 * Builds a Compose screen for choosing a new password and confirming it. SetPasswordRoute collects
 * the view model's state and, once it is non-null, passes it to SetPasswordScaffold along with the
 * view model's perform function and a holder for its commands. The scaffold puts a nav bar on top
 * and SetPasswordContent below it, sharing one tagged nav-bar delegate, a scroll state and an
 * extent value between them. Typing, visibility toggles, focus changes and nav actions all go back
 * up as SetPasswordViewEvent values through onEvent, and the screen redraws from the next state.
 */
package authentication.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.auth.mapping.SetPasswordViewModel
import app.commands.ObserveCommands
import app.compose.state.rememberTaggedDelegate
import app.auth3.TaggedDelegate
import app.livedata.RequestQueueHolder
import app.navbar.ClampedAnimatedState
import app.navbar.NavBarCollapsableText
import app.navbar.NavBarLayouts
import app.navbar.NavBarText
import app.navbar.TitleFirstTextContainer
import app.resources8.ViennaIconIds
import app.clickableicon.ViennaDefaultClickableIconModel
import app.ui.compose11.AnnotatedText
import app.ui.dialog.ConfirmationDialog
import app.bundle.BundleFactory
import textinput.ViennaTextInputField
import app.ui.keyboard.rememberKeyboardState
import app.compose7.ScaffoldLayout
import app.ui.theme.ColorTokens
import app.utils.StringResources
import auth.mapping.SetPasswordViewState
import authentication.R
import ru.telvoro.authentication.presentation.event.SetPasswordViewEvent
import ru.telvoro.uiext.normalizeHeight

val ScreenPadding = 24.0f

/**
 * Builds the top nav bar: a title and subtitle from string resources, a back icon only when
 * showBack is true, and a skip text action only when showSkip is true; both clicks are forwarded
 * to the given callbacks.
 */
@Composable
fun SetPasswordScreen(
    navBarState: TaggedDelegate,
    showBack: Boolean,
    showSkip: Boolean,
    onBackClick: () -> Unit,
    onSkipClick: () -> Unit,
    titleRes: Int,
    subtitleRes: Int
) {
    val title = AnnotatedText(StringResources.string(titleRes))
    val subtitle = AnnotatedText(StringResources.string(subtitleRes))
    // Each of title and subtitle is passed twice to NavBarCollapsableText, so both of its text
    // arguments hold the same text.
    val titleContainer = TitleFirstTextContainer(
        NavBarCollapsableText(title, title),
        null,
        NavBarCollapsableText(subtitle, subtitle)
    )
    val titleModifier = Modifier.testTag("set_password_title_tag")
    // Stays null when showBack is false, so NavBar gets no back icon.
    val viennaDefaultClickableIconModel = if (showBack) ViennaDefaultClickableIconModel(
        null,
        null,
        onBackClick,
        BundleFactory.painter(
            ViennaIconIds.vienna_icon_back
        )
    ) else null
    // The skip string is only looked up when the action will be shown; otherwise NavBar gets null.
    val navBarText = if (showSkip) {
        val skipText = AnnotatedText(
            StringResources.string(
                R.string.authentication_set_password_skip_button_title
            )
        )
        NavBarText(
            skipText,
            onSkipClick
        )
    } else null
    NavBarLayouts.NavBar(
        titleContainer,
        navBarState,
        titleModifier,
        null,
        null,
        viennaDefaultClickableIconModel,
        navBarText,
        false,
        null,
        null
    )
}

/**
 * Wraps ViennaTextInputField with a password keyboard. isPasswordHidden picks both the masking and
 * the eye icon, and the icon's click goes to onHideClick. The caller owns the focus interaction
 * source and the IME handlers.
 */
@Composable
fun PasswordInputField(
    value: String,
    placeholder: String,
    isPasswordHidden: Boolean,
    enabled: Boolean,
    imeAction: ImeAction,
    error: String?,
    onHideClick: () -> Unit,
    modifier: Modifier,
    interactionSource: MutableInteractionSource,
    onDone: (() -> Unit)? = null,
    onNext: (() -> Unit)? = null,
    onValueChange: (String) -> Unit
) {
    val fieldModifier = modifier
        .fillMaxWidth()
        .padding(horizontal = 8.dp)
    // Any non-null error, even an empty string, sets the error flag next to the error text.
    val hasError = error != null
    val visualTransformation = if (isPasswordHidden) {
        PasswordVisualTransformation()
    } else {
        VisualTransformation.None
    }
    // A closed eye shows while the text is masked, and an open eye while it is visible.
    val iconId = if (isPasswordHidden) {
        ViennaIconIds.vienna_icon_eye_closed
    } else {
        ViennaIconIds.vienna_icon_eye_opened
    }
    // Without a handler the IME action falls back to its default behaviour
    val keyboardActions = KeyboardActions(
        onDone = { onDone?.invoke() ?: defaultKeyboardAction(imeAction) },
        onNext = { onNext?.invoke() ?: defaultKeyboardAction(imeAction) }
    )
    // The caller's interactionSource is passed straight through, so the caller can watch this
    // field's focus.
    ViennaTextInputField(
        fieldModifier,
        value,
        null,
        onValueChange,
        enabled,
        false,
        visualTransformation,
        KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = imeAction),
        keyboardActions,
        interactionSource,
        true,
        0,
        placeholder,
        null,
        false,
        iconId,
        null,
        onHideClick,
        null,
        error,
        hasError,
        null,
        null,
        null
    )
}

/**
 * Lays out the new-password field, the list of password rules and the repeat field. It then runs
 * effects that focus the first field, scroll so the rules stay visible, hide the keyboard on
 * commands, scroll to the bottom when the repeat field is edited, and report focus to the view
 * model.
 */
@Composable
internal fun SetPasswordContent(
    state: SetPasswordViewState,
    onEvent: (SetPasswordViewEvent) -> Unit,
    scrollState: ScrollState,
    scrollBehavior: ClampedAnimatedState,
    requestQueueHolder: RequestQueueHolder,
    extent: MutableFloatState
) {
    val density = LocalDensity.current
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val windowHeight = normalizeHeight(LocalWindowInfo.current.containerSize.height)
    // Attached only to the new-password field, so the startup request focuses that field.
    val focusRequester = remember {
        FocusRequester()
    }
    val repeatPasswordInteractionSource = remember {
        MutableInteractionSource()
    }
    val newPasswordInteractionSource = remember {
        MutableInteractionSource()
    }
    // These focus states are read inside the snapshotFlow collectors below, so every focus change
    // reaches them.
    val isNewPasswordFocused = newPasswordInteractionSource.collectIsFocusedAsState()
    val isRepeatPasswordFocused = repeatPasswordInteractionSource.collectIsFocusedAsState()
    val keyboardState = rememberKeyboardState()
    val imeBottom = WindowInsets.ime.getBottom(density)
    // Written by the rules list's positioning callback with its measured pixel height, and read by
    // the startup scroll.
    val rulesHeight = remember {
        mutableFloatStateOf(0.0f)
    }
    // While loading, both fields are disabled together.
    val isEnabled = !state.isLoading
    // Next moves focus downward instead of submitting the form.
    PasswordInputField(
        value = state.newPassword,
        placeholder = StringResources.string(state.newPasswordPlaceholder),
        isPasswordHidden = state.isNewPasswordHidden,
        enabled = isEnabled,
        imeAction = ImeAction.Next,
        error = state.newPasswordError,
        onHideClick = { onEvent(SetPasswordViewEvent.NewPasswordVisibilityClick) },
        modifier = Modifier
            .focusRequester(focusRequester)
            .testTag("new_password_input_field_tag"),
        interactionSource = newPasswordInteractionSource,
        onNext = { focusManager.moveFocus(FocusDirection.Down) },
        onValueChange = { onEvent(SetPasswordViewEvent.NewPasswordChanged(it)) }
    )
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned { rulesHeight.floatValue = it.size.height.toFloat() },
        contentPadding = PaddingValues(24.dp, 16.dp, 24.dp, 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // One PasswordRuleItem is shown for each entry in state.passwordRules, in list order.
        items(state.passwordRules) { rule ->
            PasswordRuleItem(rule)
        }
    }
    PasswordInputField(
        value = state.repeatPassword,
        placeholder = StringResources.string(state.repeatPasswordPlaceholder),
        isPasswordHidden = state.isRepeatPasswordHidden,
        enabled = isEnabled,
        imeAction = ImeAction.Done,
        error = state.repeatPasswordError,
        onHideClick = { onEvent(SetPasswordViewEvent.RepeatPasswordVisibilityClick) },
        modifier = Modifier.testTag("repeat_new_password_input_field_tag"),
        interactionSource = repeatPasswordInteractionSource,
        onDone = {
            focusManager.clearFocus()
            keyboardController?.hide()
        },
        onValueChange = { onEvent(SetPasswordViewEvent.RepeatPasswordChanged(it)) }
    )
    // Focus the first field and keep the rules visible above the keyboard
    LaunchedEffect(Unit) {
        // Because the key is Unit, this runs once per entry into composition. imeBottom and
        // windowHeight keep their values from that first composition.
        focusRequester.requestFocus()
        // This is how much of the rules list would sit under the keyboard. For example,
        // rulesHeight 600 plus imeBottom 800 minus windowHeight 1200 gives 200, so the screen
        // scrolls by 200. A result of zero or less means no scroll.
        val hiddenHeight = rulesHeight.floatValue + imeBottom - windowHeight
        if (hiddenHeight > 0) {
            scrollState.scrollBy(hiddenHeight)
        }
    }
    // Every command from the holder hides the software keyboard, if a keyboard controller exists.
    ObserveCommands(requestQueueHolder) {
        keyboardController?.hide()
    }
    LaunchedEffect(Unit) {
        // Pairs keyboard visibility with the repeat field's focus, so a change in either one
        // re-checks the condition.
        snapshotFlow { keyboardState.value to isRepeatPasswordFocused.value }
            .collect { (isKeyboardVisible, isRepeatFocused) ->
                if (isKeyboardVisible && isRepeatFocused && imeBottom > 0 && windowHeight > 0) {
                    // animateTo suspends until it finishes, so the nav bar settles at the extent
                    // value before the content scrolls to its maximum.
                    scrollBehavior.animateTo(extent.floatValue)
                    scrollState.animateScrollTo(scrollState.maxValue)
                }
            }
    }
    LaunchedEffect(Unit) {
        // Any change in either field's focus sends both events with the current values, so the
        // view model always gets the full pair.
        snapshotFlow { isNewPasswordFocused.value to isRepeatPasswordFocused.value }
            .collect { (isNewFocused, isRepeatFocused) ->
                onEvent(SetPasswordViewEvent.NewPasswordFocusChanged(isNewFocused))
                onEvent(SetPasswordViewEvent.RepeatNewPasswordFocusChanged(isRepeatFocused))
            }
    }
}

@Composable
fun SetPasswordRoute(viewModel: SetPasswordViewModel) {
    // The collected state can be null, and nothing is drawn until the first non-null value
    // arrives.
    val viewState = viewModel.state().collectAsState()
    // The holder is remembered, so one instance wraps viewModel.commands across recompositions.
    val requestQueueHolder = remember {
        RequestQueueHolder(
            viewModel.commands
        )
    }
    val setPasswordViewState = viewState.value
    if (setPasswordViewState != null) {
        SetPasswordScaffold(
            setPasswordViewState,
            viewModel::perform,
            requestQueueHolder
        )
    }
}

/**
 * Creates the state shared by the nav bar and the content. The nav bar's nested scroll connection
 * sits on the scaffold, and its animated state goes to the content, so scrolling inside the
 * content drives the nav bar.
 */
@Composable
internal fun SetPasswordScaffold(
    state: SetPasswordViewState,
    onEvent: (SetPasswordViewEvent) -> Unit,
    requestQueueHolder: RequestQueueHolder
) {
    val navBarState = rememberTaggedDelegate()
    val scrollState = rememberScrollState()
    // This is held here and passed to the content, where its current value is the target for the
    // nav bar animation.
    val extent = remember {
        mutableFloatStateOf(
            0.0f
        )
    }
    ScaffoldLayout.Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.background(), RectangleShape)
            .statusBarsPadding()
            .navigationBarsPadding()
            .nestedScroll(navBarState.nestedScrollConnection),
        topBar = {
            SetPasswordScreen(
                navBarState,
                state.isBackVisible,
                state.isSkipVisible,
                { onEvent(SetPasswordViewEvent.Back) },
                { onEvent(SetPasswordViewEvent.Skip) },
                state.title,
                state.subtitle
            )
        }
    ) {
        SetPasswordContent(
            state,
            onEvent,
            scrollState,
            navBarState.animatedState,
            requestQueueHolder,
            extent
        )
    }
    // The dialog callback sends Back only while the back action is visible in state.
    ConfirmationDialog {
        if (state.isBackVisible) {
            onEvent(SetPasswordViewEvent.Back)
        }
    }
}
