/*
 * Drives a notifications-permission flow from the view model's observed state: an explanatory
 * bottom sheet, a system permission request, or a jump to this app's notification settings. Each
 * state maps to one composable, and user actions and results go back to the view model's perform
 * as events. The screenEnabled flag guards every event sent back, so while it is false, taps and
 * results are dropped. The prompt and settings composables show no UI of their own and launch
 * their system screen as soon as they enter composition.
 */
package ui.notificationspermission

import android.Manifest
import android.content.Intent
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.fragment.app.b1_2
import app.passport.ui.BottomSheetComponents
import app.ui.compose11.AnnotatedText
import app.ui.compose12.TorleVia
import theme.ColorTokens
import theme.LocalViennaTypography
import notificationspermission.NotificationsResources
import notificationspermission.presentation.NotificationsPermissionViewModel
import ru.telvoro.notificationspermission.presentation.model.NotificationsPermissionEvent
import ru.telvoro.notificationspermission.presentation.model.NotificationsPermissionState

/**
 * Picks one composable per state, so a state change swaps the whole content rather than updating
 * it in place.
 */
@Composable
fun NotificationsPermissionScreen(viewModel: NotificationsPermissionViewModel, screenEnabled: Boolean) {

    // observeAsState yields null until the LiveData holds a value, which is why the when below
    // needs a null branch.
    val state by viewModel.state().observeAsState()
    // Keyed on viewModel, so the same function reference is reused across recompositions and
    // replaced only when a different view model is passed.
    val onEvent = remember(viewModel) { viewModel::perform }

    when (val currentState = state) {
        is NotificationsPermissionState.OpenState -> OpenStateContent(currentState, onEvent, screenEnabled)
        is NotificationsPermissionState.OpenPermissionPromptState -> OpenPermissionPrompt(onEvent, screenEnabled)
        is NotificationsPermissionState.OpenPermissionSettingsState -> OpenPermissionSettings(onEvent, screenEnabled)
        // Nothing is drawn before the first state arrives.
        null -> Unit
    }

}

/**
 * Builds the sheet from state.args, turning header, body and button text into strings with
 * toString before display.
 */
@Composable
internal fun OpenStateContent(
    state: NotificationsPermissionState.OpenState,
    onEvent: (NotificationsPermissionEvent) -> Unit,
    screenEnabled : Boolean,
) {
    // A Box lets the drag handle, added last, sit on top of the column instead of below it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                ColorTokens.dynamicColorLowerG(),
                RoundedCornerShape(
                    topStart = 20.dp, topEnd = 20.dp
                )
            )
            .navigationBarsPadding()
            .padding(bottom = 8.dp)
    ) {
        Column(
            modifier = Modifier.wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // FillWidth scales the image to the full width while keeping its aspect ratio, and the
            // clip matches the sheet's 20dp rounded top.
            Image(
                painter = painterResource(NotificationsResources.ic_notification_bottomsheet_header),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(
                        RoundedCornerShape(
                            topStart = 20.dp, topEnd = 20.dp
                        )
                    ),
                contentScale = ContentScale.FillWidth
            )
            // Content card overlaps the bottom of the header image
            Column(
                modifier = Modifier
                    .offset(y = (-32).dp)
                    .wrapContentHeight()
                    .background(
                        ColorTokens.dynamicColorLowerG(),
                        RoundedCornerShape(
                            topStart = 20.dp, topEnd = 20.dp
                        )
                    )
            ) {
                // The test tags on this text, the body and the button are the names UI tests look
                // up, so renaming them breaks those lookups.
                AnnotatedText(
                    AnnotatedString(state.args.header.toString()),
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .testTag("notification_permission_screen_title_tag"),
                    style = LocalViennaTypography.current.headline
                )
                // With no size of its own, this spacer's height comes only from its 8dp top
                // padding.
                Spacer(Modifier.padding(top = 8.dp))
                AnnotatedText(
                    AnnotatedString(state.args.body.toString()),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .testTag("notification_permission_screen_description_tag"),
                    style = LocalViennaTypography.current.body
                )
                Spacer(Modifier.padding(top = 28.dp))

                // The button still looks enabled when screenEnabled is false; the click is simply
                // ignored.
                TorleVia(
                    text = state.args.actionButton.toString(),
                    onClick = {
                        if(screenEnabled){
                            onEvent(NotificationsPermissionEvent.NextClick)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .testTag("notification_permission_screen_continue_button_tag")
                )
            }
        }
        // With the Box's default top-start alignment, the handle is drawn over the header image.
        BottomSheetComponents.DragHandle()
    }
}

/**
 * EXTRA_APP_PACKAGE points the settings screen at this app's own notification settings.
 */
@Composable
internal fun OpenPermissionSettings(onEvent: (NotificationsPermissionEvent) -> Unit, screenEnabled: Boolean) {
    val context = LocalContext.current
    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
        putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
    }
    // The result value is ignored; returning from settings always sends NextClick, provided the
    // screen is enabled.
    val launcher = rememberLauncherForActivityResult(b1_2(2)) {
        if (screenEnabled) {
            onEvent(NotificationsPermissionEvent.NextClick)
        }
    }

    // LaunchedEffect(Unit) runs once each time this composable enters composition, so leaving this
    // state and coming back opens settings again.
    LaunchedEffect(Unit) { launcher.launch(intent) }
}

@Composable
internal fun OpenPermissionPrompt(onEvent: (NotificationsPermissionEvent) -> Unit, screenEnabled: Boolean) {
    // isGranted is the user's answer to the system dialog and is passed to the view model
    // unchanged.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (screenEnabled) {
            onEvent(NotificationsPermissionEvent.PermissionResult(isGranted))
        }
    }
    // Runs once on entry, so the system dialog appears without any tap; it appears again only if
    // this state is left and re-entered.
    LaunchedEffect(Unit) { launcher.launch(Manifest.permission.POST_NOTIFICATIONS) }
}
