/*
 * Renders the document scanner screen from a DocScannerState and reports user actions to the
 * caller as DocScannerEvent values through onEvent. DocScannerScreen picks a full-screen view by
 * state, and the camera states go to ScannerContent. ScannerContent layers the live CameraX
 * preview under a top bar, a pulsing scan frame and bottom controls. CameraBinding owns one
 * ImageCapture use case and turns state changes into capture, unbind and rebind requests. It also
 * listens to the command flow for torch changes. CameraPreview and bindUseCases hold the camera
 * provider and camera control that those requests act on.
 */
package app.ui.compose

import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.commands.CommandFlow
import app.commands.ScopedEffect
import app.navbar.NavBarIcons
import app.navbar.ViennaDefaults
import app.navbar.ViennaTopAppBar
import app.navbar.navBarIconList
import app.resources8.ViennaIconIds
import ru.telvoro.talsara.R
import ru.telvoro.talsara.presentation.model.state.DocScannerState
import ui.vienna.button.CircleButtonIconModel
import ui.vienna.button.ShutterButton
import ui.vienna.button.TorleVia
import ui.vienna.button.ViennaIcon
import ui.vienna.button.circleButtonColors
import ui.vienna.progress.ProgressBar
import text.ViennaText
import theme.ColorTokens
import theme.LocalViennaTypography

/**
 * Bottom controls for the camera states. In the Error state there is a single full-width retry
 * button; otherwise there is a row of gallery, shutter and flash buttons spread to the edges with
 * 24dp side margins. Each control only forwards its event; nothing here touches the camera.
 */
@Composable
private fun ErrorContent(
    contentModifier: Modifier,
    onEvent: (DocScannerEvent) -> Unit,
    showSingleRetryButton: Boolean,
) {
    if (showSingleRetryButton) {
        val btnModifier =
            contentModifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
        TorleVia(
            text = stringResource(R.string.talsara_doc_scanner_retry_btn_text),
            onClick = { onEvent(DocScannerEvent.OnPointOneRetryButtonClick) },
            modifier = btnModifier,
        )
    } else {
        Row(
            modifier =
                contentModifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ViennaIcon(
                icon = CircleButtonIconModel(painterResource(ViennaIconIds.vienna_icon_picture_1)),
                onClick = { onEvent(DocScannerEvent.OnGalleryClick) },
                colors = circleButtonColors(ColorTokens.backgroundSecondary, ColorTokens.contentPrimary),
            )
            // The shutter only sends OnCameraShutterClick; the picture is taken later by
            // CameraBinding when the state becomes Snapshot.
            ShutterButton(
                onClick = { onEvent(DocScannerEvent.OnCameraShutterClick) },
            )
            // The flash button only sends OnFlashClick; the torch itself is switched by the
            // hasPhoto flag in CameraPreview.
            ViennaIcon(
                icon = CircleButtonIconModel(painterResource(ViennaIconIds.vienna_icon_lightning)),
                onClick = { onEvent(DocScannerEvent.OnFlashClick) },
                colors = circleButtonColors(ColorTokens.backgroundSecondary, ColorTokens.contentPrimary),
            )
        }
    }
}

/**
 * Centered scan frame, shown by ScannerContent in the Snapshot, SnapshotRecognized and Error
 * states. Each half of the color pulse takes 700ms, so a full cycle back to contentPrimary takes
 * 1400ms.
 */
@Composable
private fun ScannerScaffold(
    contentModifier: Modifier,
    state: DocScannerState,
) {
    // Pulses the frame color back and forth while a snapshot is shown
    val frameColor by
        rememberInfiniteTransition(label = "").animateColor(
            initialValue = ColorTokens.contentPrimary,
            targetValue = ColorTokens.contentAccent,
            animationSpec =
                infiniteRepeatable(
                    animation = tween(durationMillis = 700),
                    repeatMode = RepeatMode.Reverse,
                ),
            label = "",
        )
    // frameColor is created outside AnimatedContent, so the pulse keeps running across state
    // changes. While the old and new ScannerFrame fade over each other, both read the same color.
    AnimatedContent(
        targetState = state,
        modifier = contentModifier,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "",
    ) { targetState ->
        ScannerFrame(state = targetState, color = frameColor)
    }
}

/**
 * Drives the camera from screen state: it decides when to capture, when to release the camera and
 * when the torch is on. The preview and bindings themselves are left to CameraPreview.
 */
@Composable
private fun CameraBinding(
    state: DocScannerState,
    onEvent: (DocScannerEvent) -> Unit,
    commands: CommandFlow<DocScannerCommand>,
) {
    // Remembered once, so the ImageCapture that takePicture uses is the same instance that
    // CameraPreview binds to the lifecycle.
    val binding = remember { ImageCapture.Builder().build() }
    // Passed to CameraPreview as hasPhoto, where it ends up in enableTorch. It becomes true when
    // the preview view is created and false on the HideBottomSheetAndCaptureSnapshot command.
    var isCameraPermissionGranted by remember { mutableStateOf(false) }
    // Three-valued bind request. It is null before the first state effect runs, false only in
    // SnapshotRecognized (CameraPreview unbinds everything), and true in every other state
    // (CameraPreview rebinds).
    var imageCapture by remember { mutableStateOf<Boolean?>(null) }
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Receives the outcome of takePicture and is given this composition's coroutine scope and
    // onEvent.
    val captureCallback = SnapshotCaptureCallback(coroutineScope, onEvent)

    CameraPreview(
        cameraBinding = binding,
        hasPhoto = isCameraPermissionGranted,
        imageCapture = imageCapture,
        onPreviewReady = { isCameraPermissionGranted = true },
    )

    // Reruns on every state change, so each entry into Snapshot starts one capture. For example,
    // going from Error to Snapshot sets imageCapture to true and calls takePicture with the
    // main-thread executor.
    LaunchedEffect(state) {
        imageCapture = state != DocScannerState.SnapshotRecognized
        if (state == DocScannerState.Snapshot) {
            binding.takePicture(ContextCompat.getMainExecutor(context), captureCallback)
        }
    }

    // Only HideBottomSheetAndCaptureSnapshot is acted on; any other command is ignored here.
    commands.ScopedEffect { command ->
        when (command) {
            is DocScannerCommand.HideBottomSheetAndCaptureSnapshot -> isCameraPermissionGranted = false
            else -> Unit
        }
    }
}

/**
 * Hosts the PreviewView and keeps the camera provider and the bound camera's control in remembered
 * state, so that the three effects and the view factory share them.
 */
@Composable
private fun CameraPreview(
    modifier: Modifier = Modifier,
    cameraBinding: ImageCapture,
    hasPhoto: Boolean,
    imageCapture: Boolean?,
    onPreviewReady: () -> Unit,
) {
    val cameraUseCase =
        remember {
            Preview.Builder().build()
        }
    // Null until awaitInstance completes; until then every bind attempt returns early.
    val px = remember { mutableStateOf<ProcessCameraProvider?>(null) }
    val viewFinder =
        remember {
            // Control of the currently bound camera, null until the first successful bind.
            mutableStateOf<CameraControl?>(null)
        }
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Loads the provider once. Binding here covers the case where the PreviewView was created
    // first and its own bind found no provider.
    LaunchedEffect(Unit) {
        px.value = ProcessCameraProvider.awaitInstance(context)
        bindUseCases(px, lifecycleOwner, cameraUseCase, cameraBinding, viewFinder)
    }

    // Acts only when a camera control is already stored. If the control is still null, the torch
    // is left as it is until hasPhoto changes again.
    LaunchedEffect(hasPhoto) {
        viewFinder.value?.enableTorch(hasPhoto)
    }

    // null counts as a bind request like true. If the provider is not loaded yet, bindUseCases
    // returns without binding.
    LaunchedEffect(imageCapture) {
        if (imageCapture == false) {
            px.value?.unbindAll()
        } else {
            bindUseCases(px, lifecycleOwner, cameraUseCase, cameraBinding, viewFinder)
        }
    }

    // The factory runs when the view is created. The surface provider is set before binding so the
    // preview use case has a surface to draw on.
    AndroidView(modifier = modifier) { viewContext ->
        PreviewView(viewContext).also { previewView ->
            cameraUseCase.setSurfaceProvider(previewView.surfaceProvider)
            bindUseCases(px, lifecycleOwner, cameraUseCase, cameraBinding, viewFinder)
            // Turns the torch flag in CameraBinding on once the view exists.
            onPreviewReady()
        }
    }
}

// Binds preview and capture to the back camera and keeps the bound camera's control
private fun bindUseCases(
    px: MutableState<ProcessCameraProvider?>,
    lifecycleOwner: LifecycleOwner,
    cameraUseCase: Preview,
    cameraBinding: ImageCapture,
    viewFinder: MutableState<CameraControl?>,
) {
    val cameraProvider = px.value ?: return
    val cameraSelector =
        CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()
    // Unbinding first makes each call replace the previous binding rather than add to it, so the
    // effects and the factory can all call this in any order.
    cameraProvider.unbindAll()
    // The torch effect in CameraPreview reads this control.
    viewFinder.value =
        cameraProvider
            .bindToLifecycle(lifecycleOwner, cameraSelector, cameraUseCase, cameraBinding)
            .cameraControl
}

/**
 * Stacks the camera preview under the overlays for the active camera states and adds the bottom
 * controls in those states.
 */
@Composable
private fun ScannerContent(
    modifier: Modifier,
    state: DocScannerState,
    onEvent: (DocScannerEvent) -> Unit,
    showSingleRetryButton: Boolean,
    commands: CommandFlow<DocScannerCommand>,
) {
    val contentModifier =
        modifier
            .fillMaxSize()
    Box(modifier = contentModifier) {
        // Composed first so it sits beneath the overlays, and composed for every state that
        // reaches here, so the camera keeps running.
        CameraBinding(state, onEvent, commands)
        // A new session shows the top bar and a centered subtitle but no scan frame.
        if (state is DocScannerState.StartNewSession) {
            Column(
                modifier =
                    Modifier
                        .align(Alignment.TopCenter),
            ) {
                TopBar(onEvent = onEvent)
                Spacer(Modifier.height(8.dp))
                ViennaText(
                    text = stringResource(R.string.talsara_doc_scanner_screen_subtitle),
                    modifier = Modifier.fillMaxWidth(),
                    color = ColorTokens.contentPrimary,
                    textAlign = TextAlign.Center,
                    style = LocalViennaTypography.current.body,
                )
            }
        } else if (
            state == DocScannerState.Snapshot ||
            state == DocScannerState.SnapshotRecognized ||
            state == DocScannerState.Error
        ) {
            TopBar(Modifier.align(Alignment.TopCenter), onEvent)
            ScannerScaffold(Modifier.align(Alignment.Center), state = state)
        } else {
            // Box is inline, so this returns from ScannerContent itself. Other states show only
            // the camera preview, and the bottom controls are skipped.
            return
        }
        // Placed above the system navigation bar plus a 24dp bottom margin.
        ErrorContent(
            Modifier
                .align(Alignment.BottomCenter)
                .navigationBarsPadding()
                .padding(bottom = 24.dp),
            onEvent,
            showSingleRetryButton
        )
    }
}

/**
 * Chooses the whole screen from the state. Only the states that reach ScannerContent compose the
 * camera.
 */
@Composable
internal fun DocScannerScreen(
    modifier: Modifier = Modifier,
    state: DocScannerState,
    onEvent: (DocScannerEvent) -> Unit,
    commands: CommandFlow<DocScannerCommand>,
) {
    val contentModifier = modifier

    when (state) {
        // Nothing is drawn while the scanner is not ready yet.
        DocScannerState.AwaitsInitialization,
        DocScannerState.PrepareScanner,
        -> {
            return
        }

        DocScannerState.GalleryImageBeingRecognized ->
            LoadingIndicator()

        DocScannerState.GalleryImageCannotBeRecognized ->
            RecognitionError(onEvent = onEvent)

        else ->
            ScannerContent(
                modifier = contentModifier,
                state = state,
                onEvent = onEvent,
                showSingleRetryButton = state is DocScannerState.Error,
                commands = commands
            )
    }
}

/**
 * Opaque full-screen background with a centered progress bar, shown while a gallery image is
 * recognized. No camera is composed in this state.
 */
@Composable
private fun LoadingIndicator(contentModifier: Modifier = Modifier) {
    Box(
        modifier =
            contentModifier
                .fillMaxSize()
                .background(ColorTokens.backgroundPrimary),
    ) {
        ProgressBar(modifier = Modifier.align(Alignment.Center))
    }
}

/**
 * Error view for a gallery image that could not be recognized. The scaffold's inner padding keeps
 * ErrorStateView below the top bar, and the navigation bar padding keeps it clear of the system
 * bar.
 */
@Composable
private fun RecognitionError(
    contentModifier: Modifier = Modifier,
    onEvent: (DocScannerEvent) -> Unit,
) {
    val modifier =
        contentModifier
            .navigationBarsPadding()

    Scaffold(
        modifier = modifier,
        topBar = { TopBar(onEvent = onEvent) },
        backgroundColor = ColorTokens.backgroundPrimary,
    ) { paddingValues ->
        ErrorStateView(modifier = Modifier.padding(paddingValues), onEvent = onEvent)
    }
}

/**
 * Title bar with a close icon that sends OnCloseClick. The 48dp top padding leaves room above the
 * title, and a divider band follows the bar.
 */
@Composable
private fun TopBar(
    contentModifier: Modifier = Modifier,
    onEvent: (DocScannerEvent) -> Unit,
) {
    Column(modifier = contentModifier) {
        val contentPadding = PaddingValues(top = 48.dp, bottom = 12.dp)
        val title = stringResource(R.string.talsara_doc_scanner_screen_title)
        val colors =
            ViennaDefaults.topAppBarStyle(
                containerColor = ColorTokens.backgroundSecondary,
                titleColor = ColorTokens.contentPrimary,
                iconColor = ColorTokens.contentPrimary,
            )
        val closeIcon = painterResource(ViennaIconIds.vienna_icon_closecancelx)
        val navIcons =
            navBarIconList(
                onClick = {
                    onEvent(DocScannerEvent.OnCloseClick)
                },
                icon = closeIcon,
            )
        ViennaTopAppBar(
            contentPadding = contentPadding,
            title = title,
            navIcons = NavBarIcons(navIcons),
            colors = colors,
        )
        BottomDivider()
    }
}

/**
 * A 16dp band in backgroundSecondary, the same color as the top bar's container, so the bar's
 * background appears to extend downward.
 */
@Composable
private fun BottomDivider() {
    val color = ColorTokens.backgroundSecondary
    val modifier =
        Modifier
            .fillMaxWidth()
            .height(16.dp)
    Box(modifier = modifier) {
        Canvas(modifier = Modifier.matchParentSize()) {
            drawRect(color = color)
        }
    }
}
