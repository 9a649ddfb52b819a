/*
 * Builds the card number (PAN) entry screen. PanInputRoute collects the view model's state and
 * commands, handles the camera permission, and passes everything to PanInputScaffold, which lays
 * out PanInputForm inside AuthenticationScaffold. PanInputForm shows a title, the PanNumberField
 * and a bottom button group, and turns user actions into PanInputViewEvent values sent back
 * through onViewEvent. Tapping the camera icon sends CameraClick directly when the permission is
 * already granted; otherwise it asks for the permission first, and the answer comes back as
 * CameraPermissionResult. The soft keyboard controller is read once in the scaffold and passed
 * down, so the field, the camera icon and the command block all hide the same keyboard.
 */
package authentication.ui

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import authentication.R
import authentication.presentation.event.PanInputViewEvent
import authentication.presentation.state.PanInputState
import app.auth.mapping.PanInputViewModel
import authentication.ui.common.AuthenticationScaffold
import core.mvvm.command.CommandsReceiver
import core.mvvm.compose.CommandsEffect
import vienna.R as ViennaR
import vienna.button.ButtonStyles
import vienna.buttongroup.VkButtonConfiguration
import vienna.buttongroup.VkProportionalVerticalButtonGroup
import vienna.style.defaultButtonStyle
import vienna.style.textButtonStyle
import app.ui.text.Text
import vienna.textfield.VkTextFieldWithLabelAndMainState
import theme.LocalViennaTypography
import vienna.theme.ViennaColors
import vienna.transformation.PanMaskTransformation

/**
 * Экран ввода данных карты (PAN)
 *
 * @param state - модель состояния экрана ввода PAN
 * @param onCameraClick - колбек на нажатие иконки камеры в поле ввода PAN
 * @param onViewEvent - обработчик событий экрана
 * @param commands - команды для пользовательского интерфейса
 */
@Composable
fun PanInputScaffold(
    state: PanInputState,
    onCameraClick: () -> Unit,
    onViewEvent: (PanInputViewEvent) -> Unit,
    commands: CommandsReceiver
) {
    // Read here rather than in each child, so one controller serves the field's Done action, the
    // camera icon tap and the command block below.
    val keyboardController = LocalSoftwareKeyboardController.current
    AuthenticationScaffold {
        PanInputForm(
            state = state,
            onCameraClick = onCameraClick,
            onViewEvent = onViewEvent,
            keyboardController = keyboardController
        )
        // The block given to CommandsEffect only hides the soft keyboard. It sits inside the
        // AuthenticationScaffold content, after the form.
        CommandsEffect(commands) {
            keyboardController?.hide()
        }
    }
}

/**
 * Роут ввода данных карты (PAN)
 *
 * @param viewModel - ViewModel ввода PAN
 */
@Composable
fun PanInputRoute(viewModel: PanInputViewModel) {
    // Nullable. The permission logic below treats a null activity as not having the camera
    // permission.
    val activity = LocalActivity.current
    // Collection follows the lifecycle, and the state itself is nullable. Nothing is drawn until
    // it holds a value (see the let below).
    val state by viewModel.state().collectAsStateWithLifecycle()
    // remember keeps a single receiver for the view model's commands across recompositions instead
    // of building a new one each time.
    val commands = remember { CommandsReceiver(viewModel.commands) }

    // Computed during composition, not inside the result callback, so the value sent with the
    // result is the one from the latest composition. With no activity it is false.
    val shouldShowRationale =
        activity?.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) == true

    // Every answer to the permission request is reported to the view model, granted or not,
    // together with the rationale flag read above.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        viewModel.perform(
            PanInputViewEvent.CameraPermissionResult(
                isGranted = isGranted,
                shouldShowRationale = shouldShowRationale
            )
        )
    }

    // When the activity is null or lacks the camera permission, the system request is launched.
    // Only an activity that already holds the permission sends CameraClick straight away.
    val onCameraClick = {
        if (activity != null &&
            ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        ) {
            viewModel.perform(PanInputViewEvent.CameraClick)
        } else {
            launcher.launch(Manifest.permission.CAMERA)
        }
    }

    // While the collected state is null, the route renders nothing at all.
    state?.let {
        PanInputScaffold(
            state = it,
            onCameraClick = onCameraClick,
            onViewEvent = viewModel::perform,
            commands = commands
        )
    }
}

/**
 * Содержимое экрана ввода PAN
 *
 * @param state - модель состояния экрана ввода PAN
 * @param onCameraClick - колбек на нажатие иконки камеры в поле ввода PAN
 * @param onViewEvent - обработчик событий экрана
 * @param keyboardController - контроллер программной клавиатуры
 */
@Composable
fun ColumnScope.PanInputForm(
    state: PanInputState,
    onCameraClick: () -> Unit,
    onViewEvent: (PanInputViewEvent) -> Unit,
    keyboardController: SoftwareKeyboardController?
) {
    // A fixed 32 dp top and 100 dp bottom padding places the card field well below the centred
    // title.
    Text(
        text = stringResource(id = R.string.authentication_pan_input_title),
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .padding(top = 32.dp, bottom = 100.dp),
        textAlign = TextAlign.Center,
        style = LocalViennaTypography.current.h2
    )

    PanNumberField(
        state = state,
        onCameraClick = onCameraClick,
        onPanChange = { onViewEvent(PanInputViewEvent.PanChange(pan = it)) },
        keyboardController = keyboardController
    )

    // This weighted spacer takes the leftover column height and pushes the buttons to the bottom,
    // which is why the form needs a ColumnScope receiver.
    Spacer(modifier = Modifier.weight(1.0f))

    // The order matters. With isForgotPanAvailable true the list is [forgot PAN, proceed];
    // otherwise it is just [proceed]. Only the proceed button shows the loading indicator.
    val buttons = buildList {
        if (state.isForgotPanAvailable) {
            add(
                VkButtonConfiguration(
                    title = stringResource(id = R.string.authentication_pan_input_forgot_pan_button_title),
                    onButtonClick = { onViewEvent(PanInputViewEvent.ForgotPanButtonClick) }
                )
            )
        }
        add(
            VkButtonConfiguration(
                title = stringResource(id = R.string.authentication_pan_input_proceed_button_title),
                onButtonClick = { onViewEvent(PanInputViewEvent.ProceedButtonClick) },
                isLoading = state.isLoading
            )
        )
    }

    // Кнопка "Не помню PAN" оформляется как текстовая
    val firstButtonStyle = if (state.isForgotPanAvailable) {
        textButtonStyle(ButtonDefaults.textButtonColors(contentColor = ViennaColors.accent))
    } else {
        defaultButtonStyle()
    }

    // The style chosen above is passed as the primary style and the default style as the secondary
    // one. With no forgot PAN button, both roles therefore use the default style.
    VkProportionalVerticalButtonGroup(
        orientation = Orientation.Vertical,
        buttons = buttons,
        modifier = Modifier
            .padding(bottom = 16.dp)
            .fillMaxWidth(1.0f),
        buttonStyles = ButtonStyles(
            defaultPrimaryButtonStyle = firstButtonStyle,
            defaultSecondaryButtonStyle = defaultButtonStyle()
        )
    )
}

/**
 * Представление поля ввода PAN
 * @param state - состояние экрана ввода PAN
 * @param onCameraClick - колбек на нажатие иконки камеры
 * @param onPanChange - действие при изменении PAN
 * @param keyboardController - контроллер программной клавиатуры
 */
@Composable
fun PanNumberField(
    state: PanInputState,
    onCameraClick: () -> Unit,
    onPanChange: (String) -> Unit,
    keyboardController: SoftwareKeyboardController?
) {
    // remember keeps one FocusRequester for this field across recompositions. It must be attached
    // through the modifier before requestFocus is called.
    val focusRequester = remember { FocusRequester() }

    // The field shows state.panValue and reports each edit through onPanChange; it keeps no text
    // of its own. Input is disabled while the state is loading. The clear icon slot shows a camera
    // icon instead, and tapping it first hides the keyboard and then calls onCameraClick.
    VkTextFieldWithLabelAndMainState(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .focusRequester(focusRequester)
            .padding(horizontal = 8.dp)
            .testTag(tag = "pan_num_input_tag"),
        value = state.panValue,
        onValueChanged = { onPanChange(it) },
        enabled = !state.isLoading,
        transformation = PanMaskTransformation(),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                keyboardController?.hide()
            }
        ),
        singleLine = true,
        customClearIcon = ViennaR.drawable.vienna_icon_camera_photo,
        assistiveElementClearButtonClicked = {
            keyboardController?.hide()
            onCameraClick()
        },
        errorMessage = state.errorMessageResId?.let {
            // stringResource can be called here because let is inline and runs in the composable
            // scope. The error text and isError both come from errorMessageResId, so a non-null id
            // gives both the message and the error look.
            stringResource(id = it)
        },
        isError = state.errorMessageResId != null
    )

    // Keyed on Unit, so focus is requested once when the field enters composition, not on every
    // recomposition. Effects run after composition, by which point the requester is attached.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
