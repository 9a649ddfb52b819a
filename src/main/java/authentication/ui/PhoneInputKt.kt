/*
 * Builds the phone-number entry screen with Jetpack Compose. PhoneInputScreen observes the view
 * model's state and hands each non-null state to PhoneInputScreenContent, which places the title,
 * field, error text and action button inside the authentication scaffold. User edits and button
 * clicks go back to the view model as PhoneViewEvent values through onEvent, which is bound to
 * viewModel::perform. The displayed phone is always the one from state, so the view model owns the
 * value and the field only reports changes.
 */
package authentication.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.auth.mapping.PhoneViewModel
import auth.mapping.PhoneViewState
import app.format2.MaskTransformation
import app.livedata.HandleCommands
import app.livedata.RequestQueueHolder
import app.ui.animation.shake
import app.ui.button.TorleVia
import torlevia.TorleViaDefaults
import app.ui.button.baseButtonColors
import app.ui.input.ViennaTextField
import app.ui.text.ViennaText
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import authentication.AuthenticationStrings
import authentication.ui.common.AuthenticationScaffold
import ru.telvoro.authentication.presentation.event.PhoneViewEvent
import ru.telvoro.authentication.presentation.model.PhoneActionButtonType

/**
 * Cross-fades between action buttons whenever type changes; content receives the animated target
 * type, so during a fade the outgoing and incoming buttons each render from their own value rather
 * than from type.
 */
@Composable
fun PhoneActionButtonSwitch(
    modifier: Modifier,
    type: PhoneActionButtonType,
    content: @Composable AnimatedContentScope.(PhoneActionButtonType) -> Unit,
) {
    AnimatedContent(
        targetState = type,
        modifier = modifier,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "Phone action button switch animation",
        content = content,
    )
}

@Composable
fun PhoneTalvaTra(
    type: PhoneActionButtonType,
    isLoading: Boolean,
    onEvent: (PhoneViewEvent) -> Unit,
) {
    // Branch on targetState, not type, so the fading-out button keeps its own label and click
    // event until it disappears.
    PhoneActionButtonSwitch(Modifier.fillMaxWidth(), type) { targetState ->
        when (targetState) {
            PhoneActionButtonType.NO_ACCESS -> TorleVia(
                text = stringResource(AuthenticationStrings.authentication_phone_input_no_access_button_title),
                onClick = { onEvent(PhoneViewEvent.NoAccessClick) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .padding(bottom = 24.dp)
                    .testTag("no_phone_access_tag"),
                colors = TorleViaDefaults.colors(baseButtonColors(contentColor = ColorTokens.secondaryButtonContent)),
            )

            // Only the proceed button shows the loading indicator; the no-access button ignores
            // isLoading.
            PhoneActionButtonType.PROCEED -> TorleVia(
                text = stringResource(AuthenticationStrings.authentication_phone_input_accept_button_title),
                onClick = { onEvent(PhoneViewEvent.ProceedClick) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .padding(bottom = 24.dp)
                    .testTag("continue_button_tag"),
                isLoading = isLoading,
            )
        }
    }
}

@Composable
fun PhoneInputField(
    modifier: Modifier,
    isLoading: Boolean,
    phone: String,
    hasError: Boolean,
    keyboardController: SoftwareKeyboardController?,
    onEvent: (PhoneViewEvent) -> Unit,
) {
    // Horizontal offset of the field used by the error animation.
    val offsetX = remember { Animatable(0f) }
    val focusRequester = remember { FocusRequester() }
    // Keyed on phone, so each new value from state builds a fresh TextFieldValue with the cursor
    // at the end, e.g. "912" gives TextRange(3, 3); between state updates the same value is
    // reused.
    val phoneValueState = remember(phone) {
        mutableStateOf(TextFieldValue(phone, TextRange(phone.length, phone.length)))
    }
    // The change callback only emits PhoneChanged and never writes phoneValueState, so typed text
    // appears only after it comes back through phone. The field is disabled while loading.
    ViennaTextField(
        phoneValueState.value,
        { value -> onEvent(PhoneViewEvent.PhoneChanged(value.text)) },
        modifier
            .graphicsLayer(translationX = offsetX.value)
            .focusRequester(focusRequester)
            .testTag("input_phone_field_tag"),
        !isLoading,
        2,
        KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
        KeyboardActions(onDone = { keyboardController?.hide() }),
        MaskTransformation(7),
        null,
        null,
        null,
        null,
        null,
    )
    // Keyed on Unit, this runs once when the field enters composition and requests focus.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    // Restarts only when hasError changes, so the field shakes when an error appears but not again
    // while the same error stays; clearing and re-raising an error shakes it again.
    LaunchedEffect(hasError) {
        if (hasError) {
            offsetX.shake()
        }
    }
}

@Composable
internal fun PhoneInputScreenContent(
    state: PhoneViewState,
    onEvent: (PhoneViewEvent) -> Unit,
    commands: RequestQueueHolder,
) {
    // May be null when no software keyboard controller is available, which is why every use goes
    // through ?.
    val keyboardController = LocalSoftwareKeyboardController.current
    AuthenticationScaffold(null, null, null, Color.Transparent) {
        PhoneInputLambda(state, onEvent, keyboardController)
    }
    // The handler passed here only hides the keyboard; it does not look at the command it is
    // given.
    HandleCommands(commands) { keyboardController?.hide() }
}

@Composable
fun PhoneInputScreen(viewModel: PhoneViewModel) {
    // The state is null until the LiveData first emits, and nothing is drawn until then.
    val state = viewModel.state().observeAsState()
    // Remembered so the same holder survives recompositions instead of being rebuilt from
    // viewModel.commands each time.
    val commands = remember { RequestQueueHolder(viewModel.commands) }
    state.value?.let { viewState ->
        PhoneInputScreenContent(viewState, viewModel::perform, commands)
    }
}

@Composable
internal fun ColumnScope.PhoneInputLambda(
    state: PhoneViewState,
    onEvent: (PhoneViewEvent) -> Unit,
    keyboardController: SoftwareKeyboardController?,
) {
    val error = state.phoneErrorState
    val density = LocalDensity.current
    // Measured height of the error message, used as the top padding of the field.
    val errorHeight = remember { mutableStateOf(0.dp) }
    val title = stringResource(AuthenticationStrings.authentication_phone_input_title)
    val typography = LocalViennaTypography.current
    ViennaText(
        text = title,
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(top = 32.dp)
            .testTag("phone_title_tag"),
        textAlign = TextAlign.Center,
        style = typography.h2,
    )
    // This spacer and the one after the error text have equal weight, so leftover height is split
    // evenly around the field-and-error block.
    Spacer(Modifier.weight(1f))
    PhoneInputField(
        Modifier
            .align(Alignment.CenterHorizontally)
            .padding(top = errorHeight.value)
            .testTag("input_phone_field_tag"),
        state.isLoading,
        state.currentPhone,
        error != null,
        keyboardController,
        onEvent,
    )
    val errorMessage = if (error == null) null else stringResource(error.messageResId)
    // The error text is always laid out and only hidden with alpha 0, so the space it takes is
    // kept in the layout even when there is no error.
    ViennaText(
        text = errorMessage ?: "",
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(horizontal = 24.dp, vertical = 12.dp)
            .alpha(if (error != null) 1f else 0f)
            .onSizeChanged { size -> errorHeight.value = with(density) { size.height.toDp() } }
            .testTag(if (error != null) "phone_number_error_message_visible_tag" else "phone_number_error_message_invisible_tag"),
        color = ColorTokens.errorText,
        textAlign = TextAlign.Center,
        style = typography.b2Regular,
    )
    Spacer(Modifier.weight(1f))
    // Placed after the second spacer, so the button sits at the bottom of the column.
    PhoneTalvaTra(state.actionButtonType, state.isLoading, onEvent)
}
