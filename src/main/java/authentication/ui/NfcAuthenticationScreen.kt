/*
 * Renders an NFC card-scan screen in Compose and connects it to a view model and an NFC manager.
 * ScanNfcCard collects the view model's state and hands it to NfcScreen, which forwards lifecycle
 * and back events as ScanNfcCardViewEvent values. AnimatedNfcContent switches between a disabled
 * view with a settings button and an enabled view that plays a step-driven Lottie animation. Card
 * reading is started when the enabled view enters composition and stopped when it leaves, so the
 * reader's lifetime follows the isNfcEnabled flag in the state.
 */
package authentication.ui

import talvatra.ActionButton
import talvatra.ActionButtonsContainer
import androidx.activity.compose.BackHandler
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.auth.mapping.ScanNfcCardViewModel
import auth.mapping.ProcessStatus
import auth.mapping.ScanNfcCardViewState
import authentication.AuthenticationComponentHolder
import authentication.AuthenticationDrawables
import authentication.AuthenticationStrings
import buttonappearance.ViennaButtonAppearances
import torlevia.TorleViaDefaults
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import contextutils.findActivity
import nfcraw.AuthenticationNfcIds
import ru.telvoro.authentication.presentation.event.ScanNfcCardViewEvent
import ru.telvoro.nfc.manager.NfcManager
import screencontainer.ScreenContainer
import statusitemstyle.StatusItemDefaults
import brideren.StatusItemComposables

/**
 * Cross-fades and slides between the two NFC views whenever state.isNfcEnabled flips; the lambda's
 * isNfcEnabled is the target being animated, so the correct branch is chosen for both the entering
 * and the exiting content.
 */
@Composable
internal fun AnimatedNfcContent(
    onEvent: (ScanNfcCardViewEvent) -> Unit,
    state: ScanNfcCardViewState,
    onStartReading: () -> Unit,
    onStopReading: () -> Unit
) {
    AnimatedContent(
        targetState = state.isNfcEnabled,
        modifier = Modifier.fillMaxWidth(),
        transitionSpec = {
            (fadeIn() + slideInVertically()) togetherWith (fadeOut() + slideOutVertically())
        },
        label = "FadeAndSlideAnimation"
    ) { isNfcEnabled ->
        if (isNfcEnabled) {
            NfcEnabledContent(
                state = state,
                onEvent = onEvent,
                onStartReading = onStartReading,
                onStopReading = onStopReading
            )
        } else {
            NfcDisabledContent(onEvent = onEvent)
        }
    }
}

/**
 * Shown when NFC is off: a status text and a blocked-NFC image on top, with the settings and
 * manual-input buttons overlaid at the bottom of the full-size Box.
 */
@Composable
fun NfcDisabledContent(
    onEvent: (ScanNfcCardViewEvent) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column {
            StatusItemComposables(
                modifier = Modifier.fillMaxWidth(),
                image = null,
                title = stringResource(AuthenticationStrings.authentication_card_nfc_disabled_title),
                message = stringResource(AuthenticationStrings.authentication_card_nfc_disabled_subtitle),
                description = null,
                additionalView = null,
                style = StatusItemDefaults.style(
                    contentPadding = PaddingValues(24.dp, 28.dp, 24.dp, 28.dp)
                )
            )

            Image(
                painter = painterResource(AuthenticationDrawables.authentication_nfc_blocked),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
        }

        // Passing true adds the open-settings button and gives both buttons the primary
        // appearance.
        NfcActionButtons(
            showOpenSettings = true,
            onEvent = onEvent
        )
    }
}

/**
 * Shown when NFC is on: a status text above the scan animation, with only the manual-input button
 * at the bottom.
 */
@Composable
internal fun NfcEnabledContent(
    state: ScanNfcCardViewState,
    onEvent: (ScanNfcCardViewEvent) -> Unit,
    onStartReading: () -> Unit,
    onStopReading: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column {
            StatusItemComposables(
                modifier = Modifier.fillMaxWidth(),
                image = null,
                title = stringResource(AuthenticationStrings.authentication_card_nfc_enabled_title),
                message = stringResource(AuthenticationStrings.authentication_card_nfc_enabled_subtitle),
                description = null,
                additionalView = null,
                style = StatusItemDefaults.style(
                    contentPadding = PaddingValues(24.dp, 28.dp, 24.dp, 28.dp)
                )
            )

            NfcAnimation(state = state)
        }

        NfcActionButtons(
            showOpenSettings = false,
            onEvent = onEvent
        )
    }

    // The card reader stays active only while this content is shown
    DisposableEffect(Unit) {
        // The Unit key runs this once per entry into composition, so recomposition caused by state
        // changes does not restart reading; switching to the disabled view disposes the effect and
        // calls onStopReading.
        onStartReading()
        onDispose { onStopReading() }
    }
}

/**
 * Maps the scan step to a clip and a playback direction, for example IDLE plays frames 0 to 40
 * backwards, SEARCHING plays them forwards, and READING plays from frame 40 to the end; the when
 * expressions cover every ProcessStatus, so a new status needs branches in both.
 */
@Composable
internal fun NfcAnimation(state: ScanNfcCardViewState) {
    val preparedSpec = when (state.step) {
        ProcessStatus.IDLE -> LottieClipSpec.Frame(0, 40)
        ProcessStatus.SEARCHING -> LottieClipSpec.Frame(0, 40)
        ProcessStatus.READING -> LottieClipSpec.Frame(40, null)
    }

    val speed = when (state.step) {
        // A negative speed runs the 0 to 40 clip in reverse, which winds the animation back toward
        // its start when scanning goes idle.
        ProcessStatus.IDLE -> -1f
        ProcessStatus.SEARCHING -> 1f
        ProcessStatus.READING -> 1f
    }

    // The composition loads asynchronously and is null until ready; LottieAnimation then draws
    // nothing.
    val composition = rememberLottieComposition(
        LottieCompositionSpec.RawRes(AuthenticationNfcIds.auth_nfc_animation)
    ).value

    LottieAnimation(
        composition = composition,
        modifier = Modifier.fillMaxWidth(),
        clipSpec = preparedSpec,
        speed = speed,
        contentScale = ContentScale.FillWidth
    )
}

/**
 * The BoxScope receiver is what allows align(BottomCenter), pinning the buttons to the bottom of
 * the caller's Box over the content above.
 */
@Composable
fun BoxScope.NfcActionButtons(
    showOpenSettings: Boolean,
    onEvent: (ScanNfcCardViewEvent) -> Unit
) {
    ActionButtonsContainer(
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.BottomCenter),
        orientation = Orientation.Vertical,
        buttons = buildList {

            // Order matters for the vertical layout: the settings button, when present, comes
            // before the manual-input button.
            if (showOpenSettings) {
                add(
                    ActionButton(
                        title = stringResource(
                            AuthenticationStrings.authentication_card_nfc_open_settings_button_title
                        ),
                        onPress = { onEvent(ScanNfcCardViewEvent.OpenSettings) }
                    )
                )
            }

            add(
                ActionButton(
                    title = stringResource(
                        AuthenticationStrings.authentication_card_nfc_manual_input_button_title
                    ),
                    onPress = { onEvent(ScanNfcCardViewEvent.ManualInput) }
                )
            )
        },
        defaultButtonStyle = TorleViaDefaults.style(
            appearance = if (showOpenSettings) {
                ViennaButtonAppearances.primaryAppearance()
            } else {
                ViennaButtonAppearances.tertiaryAppearance()
            }
        )
    )
}

@Composable
internal fun NfcScreen(
    state: ScanNfcCardViewState,
    onEvent: (ScanNfcCardViewEvent) -> Unit,
    onStartReading: () -> Unit,
    onStopReading: () -> Unit
) {
    // Captures the lifecycle at composition time so the effect below observes this screen's owner.
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    LaunchedEffect(Unit) {
        // Sends Resumed every time the lifecycle reaches RESUMED, for example after coming back
        // from another screen; the inner block is cancelled when the lifecycle drops below RESUMED
        // and runs again on the next resume.
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            onEvent(ScanNfcCardViewEvent.Resumed)
        }
    }

    // Consumes system back presses and routes them to the view model as Back instead of the
    // default navigation.
    BackHandler { onEvent(ScanNfcCardViewEvent.Back) }

    ScreenContainer {
        AnimatedNfcContent(
            onEvent = onEvent,
            state = state,
            onStartReading = onStartReading,
            onStopReading = onStopReading
        )
    }
}

@Composable
fun ScanNfcCard(viewModel: ScanNfcCardViewModel) {
    // The as cast throws if the context does not resolve to an AppCompatActivity, so this
    // composable must be hosted in one.
    val activity = LocalContext.current.findActivity() as AppCompatActivity
    val nfcManager: NfcManager = AuthenticationComponentHolder.component().nfcManager()
    val state = viewModel.state().collectAsState().value
    // A null state renders nothing, so the screen appears only once the view model has emitted its
    // first state.
    if (state != null) {
        NfcScreen(
            state = state,
            onEvent = viewModel::perform,
            onStartReading = {
                nfcManager.setCallback(activity, viewModel::perform)
            },
            onStopReading = { nfcManager.disable(activity) }
        )
    }
}
