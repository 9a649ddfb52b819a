/*
 * Builds a Compose screen for reading a card over NFC, driven by a `CardRestoreViewModel`.
 * `ScanNfcCardScreen` observes the view model's `LiveData` state and passes it to
 * `NfcScreenContent`, along with the callbacks that switch NFC dispatch on and off.
 * `NfcScreenContent` sends `StartFlow` on each resume, turns system back into an event, and hosts
 * `AnimatedNfcContent` in the scaffold. `AnimatedNfcContent` switches between the enabled and
 * disabled cards according to `isNFCEnabled`. The enabled card keeps dispatch on while started and
 * plays a Lottie clip chosen by the current step, and both cards send their button clicks back as
 * events to `viewModel::perform`.
 */
package app.codeword.ui

import talvatra.TalvaTra
import talvatra.TorleViaModel
import androidx.activity.compose.BackHandler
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
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.resources5.AuthAnimationIds
import bottomsheet2.ButtonDefaults
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import itemstyle.StatusItemDefaults
import ru.telvoro.sso.presentation.event.ScanNfcCardViewEvent
import ssolayout.SsoScreenScaffold
import app.auth4.Drawables
import app.auth4.SsoStrings
import app.auth.state2.ProcessStatus
import app.auth.state2.ScanNfcCardViewState
import app.auth7.CardRestoreViewModel
import brideren.StatusItemComposables
import torlevia.TorleViaDefaults

/**
 * Анимация смены UI.
 */
@Suppress("LongParameterList")
@Composable
private fun AnimatedNfcContent(
    columnScope: ColumnScope,
    onEvent: (ScanNfcCardViewEvent) -> Unit,
    scanNfcCardViewState: ScanNfcCardViewState,
    onEnableNfc: () -> Unit,
    onDisableNfc: () -> Unit,
) {
    // Slide direction follows the new state: when NFC turns on, direction is 1, so new content
    // enters from one full height below and old content leaves upward; turning off reverses both
    // offsets.
    AnimatedContent(
        targetState = scanNfcCardViewState.isNFCEnabled,
        modifier = Modifier.fillMaxWidth(1f),
        transitionSpec = {
            val direction = if (scanNfcCardViewState.isNFCEnabled) 1 else -1
            (fadeIn() + slideInVertically { direction * it }) togetherWith
                (fadeOut() + slideOutVertically { -direction * it })
        },
        label = "FadeAndSlideAnimation"
    ) { isNfcEnabled ->
        if (isNfcEnabled) {
            NfcEnabledCard(
                columnScope = columnScope,
                scanNfcCardViewState = scanNfcCardViewState,
                onEvent = onEvent,
                onEnableNfc = onEnableNfc,
                onDisableNfc = onDisableNfc,
            )
        } else {
            NfcDisabledCard(
                columnScope = columnScope,
                onEvent = onEvent,
            )
        }
    }
}

/**
 * Контент при выключенном НФС.
 */
@Composable
private fun NfcDisabledCard(
    columnScope: ColumnScope,
    onEvent: (ScanNfcCardViewEvent) -> Unit,
) {
    // A `Box` is used so the action buttons can be pinned to the bottom centre, drawn over the
    // same area as the text and image column.
    Box(modifier = Modifier.fillMaxSize()) {
        Column {
            StatusItemComposables(
                modifier = Modifier
                    .fillMaxWidth(1f),
                title = stringResource(SsoStrings.sso_card_nfc_disabled_title),
                description = stringResource(SsoStrings.sso_card_nfc_disabled_subtitle),
                style = StatusItemDefaults.style(
                    paddingValues = PaddingValues(
                        horizontal = 24.dp,
                        vertical = 28.dp,
                    )
                )
            )
            Image(
                painter = painterResource(Drawables.sso_nfc_blocked),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth(1f),
                contentScale = ContentScale.Inside,
            )
        }
        // With `openSettings` true, the list holds the settings button followed by manual input,
        // and the primary appearance is selected.
        NfcActionButtons(
            openSettings = true,
            onEvent = onEvent,
        )
    }
}

/**
 * Контент при включенном НФС.
 */
@Suppress("LongParameterList")
@Composable
private fun NfcEnabledCard(
    columnScope: ColumnScope,
    scanNfcCardViewState: ScanNfcCardViewState,
    onEvent: (ScanNfcCardViewEvent) -> Unit,
    onEnableNfc: () -> Unit,
    onDisableNfc: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        Column {
            StatusItemComposables(
                modifier = Modifier
                    .fillMaxWidth(1f),
                title = stringResource(SsoStrings.sso_card_nfc_enabled_title),
                description = stringResource(SsoStrings.sso_card_nfc_enabled_subtitle),
                style = StatusItemDefaults.style(
                    paddingValues = PaddingValues(
                        horizontal = 24.dp,
                        vertical = 28.dp,
                    )
                )
            )
            // The enabled card shows the animated step indicator where the disabled card shows a
            // static blocked image.
            NfcAnimation(scanNfcCardViewState = scanNfcCardViewState)
        }
        // With `openSettings` false, only the manual input button remains, and both appearance
        // arguments are secondary.
        NfcActionButtons(
            openSettings = false,
            onEvent = onEvent,
        )
    }
    // NFC dispatch is active only while the screen is started.
    LifecycleStartEffect(Unit) {
        onEnableNfc()
        // Dispatch is also turned off when this card leaves composition, for example when NFC is
        // switched off and `AnimatedContent` swaps in the disabled card, so it is not left
        // enabled.
        onStopOrDispose { onDisableNfc() }
    }
}

/**
 * Анимация ожидания ввода карты.
 */
@Composable
private fun NfcAnimation(scanNfcCardViewState: ScanNfcCardViewState) {
    // The composition loads asynchronously, and `lottie.value` stays null until it is ready, so
    // nothing is drawn at first.
    val lottie = rememberLottieComposition(LottieCompositionSpec.RawRes(AuthAnimationIds.auth_nfc_animation))
    // Forward and backward execution loop over frames 0 to 40, while stalled execution plays from
    // frame 40 to the end. Because this `when` is an expression, it must cover every
    // `ProcessStatus` value.
    val clipSpec = when (scanNfcCardViewState.step) {
        ProcessStatus.BACKWARD_EXECUTION,
        ProcessStatus.FORWARD_EXECUTION -> LottieClipSpec.Frame(min = 0, max = 40)
        ProcessStatus.STALLED_EXECUTION -> LottieClipSpec.Frame(min = 40)
    }
    val speed = when (scanNfcCardViewState.step) {
        // A negative speed plays the 0–40 clip in reverse, so backward execution animates the same
        // frames as forward execution in the opposite direction.
        ProcessStatus.BACKWARD_EXECUTION -> -1f
        ProcessStatus.FORWARD_EXECUTION,
        ProcessStatus.STALLED_EXECUTION -> 1f
    }
    LottieAnimation(
        composition = lottie.value,
        modifier = Modifier
            .fillMaxWidth(1f),
        clipSpec = clipSpec,
        speed = speed,
        contentScale = ContentScale.Inside,
    )
}

/**
 * Компонент кнопок действий.
 */
@Composable
private fun BoxScope.NfcActionButtons(
    openSettings: Boolean,
    onEvent: (ScanNfcCardViewEvent) -> Unit,
) {
    // `takeIf` yields null when `openSettings` is false, and `listOfNotNull` below drops it, so
    // the button list holds one or two entries.
    val openSettingsButton = TorleViaModel(
        title = stringResource(SsoStrings.sso_card_nfc_open_settings_button_title),
        onClick = { onEvent(ScanNfcCardViewEvent.OpenSettings) },
    ).takeIf { openSettings }
    val manualInputButton = TorleViaModel(
        title = stringResource(SsoStrings.sso_card_nfc_manual_input_button_title),
        onClick = { onEvent(ScanNfcCardViewEvent.ManualInput) },
    )
    TalvaTra(
        actionButtons = listOfNotNull(
            openSettingsButton,
            manualInputButton,
        ),
        orientation = Orientation.Vertical,
        modifier = Modifier
            .fillMaxWidth(1f)
            .align(Alignment.BottomCenter),
        buttonConfig = ButtonDefaults.config(
            appearance = if (openSettings) {
                TorleViaDefaults.primary()
            } else {
                TorleViaDefaults.secondary()
            },
            secondaryAppearance = TorleViaDefaults.secondary(),
        )
    )
}

/**
 * Контент экрана чтения карты.
 */
@Suppress("LongParameterList")
@Composable
private fun NfcScreenContent(
    scanNfcCardViewState: ScanNfcCardViewState,
    onEvent: (ScanNfcCardViewEvent) -> Unit,
    onEnableNfc: () -> Unit,
    onDisableNfc: () -> Unit,
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // `LaunchedEffect(Unit)` starts once while this content stays composed. Inside it,
    // `repeatOnLifecycle` reruns the block each time the lifecycle reaches `RESUMED` and cancels
    // it below that state. As a result, `StartFlow` is sent again after every return to the
    // screen, for example coming back from NFC settings.
    LaunchedEffect(Unit) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            onEvent(ScanNfcCardViewEvent.StartFlow)
        }
    }
    // System back is intercepted and turned into an event, so the view model decides what back
    // does on this screen.
    BackHandler {
        onEvent(ScanNfcCardViewEvent.BackPressed)
    }
    SsoScreenScaffold {
        // Inside the scaffold lambda, `this` is a `ColumnScope`; it is passed down as
        // `columnScope`.
        AnimatedNfcContent(
            columnScope = this,
            onEvent = onEvent,
            scanNfcCardViewState = scanNfcCardViewState,
            onEnableNfc = onEnableNfc,
            onDisableNfc = onDisableNfc,
        )
    }
}

/**
 * Входная точка экрана.
 */
@Composable
internal fun ScanNfcCardScreen(
    viewModel: CardRestoreViewModel,
    enableNfcDispatch: () -> Unit,
    disableNfcDispatch: () -> Unit,
) {
    // `observeAsState` without an initial value returns null until the `LiveData` emits for the
    // first time.
    val scanNfcCardViewState = viewModel.state().observeAsState().value
    // While the state is null, nothing is composed, so the lifecycle effects and back handling
    // start only after the first state arrives.
    scanNfcCardViewState?.let { state ->
        NfcScreenContent(
            scanNfcCardViewState = state,
            onEvent = viewModel::perform,
            onEnableNfc = enableNfcDispatch,
            onDisableNfc = disableNfcDispatch,
        )
    }
}
