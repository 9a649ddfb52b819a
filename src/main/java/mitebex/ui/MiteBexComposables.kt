/*
 * Compose UI for two flows: a more-info form and a passport-scanner screen. The form's rows are
 * picker cells, text fields, a phone field and chip groups, and each sends MiteBexMoreInfoEvent
 * values to MiteBexViewModel. MiteBexScreen collects the scanner state and registers the view
 * model as a lifecycle observer while the screen is composed. It then hands the state to
 * ScannerStateContent, which picks between a permission request, a loader, a gallery error and the
 * camera layout. User actions leave only as events through onEvent or perform, and the composables
 * keep just local UI state such as focus flags and a snackbar host. The camera preview sends its
 * platform view back as an event on every update.
 */
package mitebex.ui

import amount.mask.ViennaMaskFilter
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.ixtario.content.TypographyStyle
import app.currencyinput.ViennaMaskChain
import app.mitebex.MiteBexViewModel
import app.resources8.ViennaIconIds
import textinput.ViennaTextInputField
import app.ui.compose9.chipsItemColors
import app.screen2.BackTitleBar
import app.screen2.ScreenTemplate
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.state.ComposeHelpers
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.utils.StringResources
import chips.item.ChipState
import chips.item.ChipsItemDefaults
import chips.item.ChipsItemModel
import chips.item.ChipsTextContainer
import sybeza.resources.SybeZaStringIds
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexItemModel
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexMoreInfoEvent
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexMoreInfoState
import textinput.ViennaTextInputDefaults
import garrovo.AnswerColors
import garrovo.ViennaSimpleCell
import garrovo.viennaSimpleCellDimensions
import alrazo.tordalix.TordaLix
import android.Manifest
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.camera.view.PreviewView
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.k
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import torlevia.TorleViaDefaults
import controls.CircleButtonDefaults
import controls.ViennaCameraButton
import header.IconBarConfig
import header.ViennaPageHeader
import header.ViennaPageHeaderDefaults
import iconbar.iconBarItems
import iconbutton.ViennaCircleButtonWithSource
import iconsource.PainterSource
import loader.ViennaLoader
import sybeza.R
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexEvent
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexState
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaAppearance
import theme.ViennaColors
import alrazo.R as ViennaR
import viewmodel.PassportScannerViewModel
import button.ViennaButton

@Composable
internal fun MoreInfoScreen(viewModel: MiteBexViewModel) {
    // Until the view model's flow emits, a default MiteBexMoreInfoState is shown; each later
    // emission recomposes MoreInfoContent with the new state.
    val state by viewModel.state().collectAsState(MiteBexMoreInfoState())
    MoreInfoContent(state = state, onEvent = viewModel::perform)
}

@Composable
private fun MoreInfoContent(state: MiteBexMoreInfoState, onEvent: (MiteBexMoreInfoEvent) -> Unit) {
    Box(modifier = Modifier.fillMaxSize()) {
        // While loading, only a title bar with no back button is drawn, its click sends Cancel,
        // and the item list is not composed at all.
        if (state.isLoading) {
            BackTitleBar(onClick = { onEvent(MiteBexMoreInfoEvent.Cancel) }, showBackButton = false)
        } else {
            ScreenTemplate(
                modifier = Modifier.fillMaxSize(),
                items = state.items,
                itemKey = { index, _ -> index },
                title = AnnotatedString(StringResources.getString(SybeZaStringIds.sybeza_passport_scanner_more_info_screen_title)),
                description = state.description?.let { AnnotatedString(it) },
                descriptionStyle = LocalViennaTypography.current.b2Regular,
                backIcon = ViennaIconIds.vienna_icon_back,
                closeIcon = ViennaIconIds.vienna_icon_closecancelx,
                bottomContent = { ContinueButton(onEvent) },
                onBackClick = { onEvent(MiteBexMoreInfoEvent.Back) },
                onCloseClick = { onEvent(MiteBexMoreInfoEvent.Cancel) }
            ) { item -> ItemRenderer(item, onEvent) }
        }
    }
}

@Composable
private fun ItemCell(item: MiteBexItemModel.Item, onEvent: (MiteBexMoreInfoEvent) -> Unit) {
    // A hidden item composes nothing at all: no cell, no divider and no error text.
    if (!item.isVisible) return
    ViennaSimpleCell(
        leftSideContent = if (item.value.isNotEmpty()) {
            DescriptionFirstContent(TextValue(item.label), TextValue(item.value))
        } else {
            TitleFirstContent(TextValue(item.label), null)
        },
        rightSideContent = IconContent(null, painterResource(ViennaIconIds.vienna_icon_chevron)),
        dimensions = viennaSimpleCellDimensions(PaddingValues(16.dp, 12.dp, 16.dp, 12.dp)),
        colors = AnswerColors.colors(
            if (item.value.isNotEmpty()) ColorTokens.primary else ColorTokens.secondary
        ),
        modifier = Modifier.fillMaxWidth().clickable { onEvent(MiteBexMoreInfoEvent.OpenPicker(item.id)) }
    )
    // The divider turns error-colored whenever errorResId is non-null, so it also works as an
    // error underline for the cell.
    Divider(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        color = if (item.errorResId != null) ColorTokens.error else ColorTokens.divider
    )
    item.errorResId?.let {
        val errorText = StringResources.getString(it)
        StringResources.Text(
            text = errorText,
            modifier = Modifier.padding(top = 8.dp).padding(horizontal = 16.dp),
            color = ColorTokens.error,
            style = LocalViennaTypography.current.b2Regular
        )
    }
}

/**
 * The unchecked casts widen the typed callback to (Any) -> Unit so the shared handlers fit; they
 * hold because with isMoreInfo = true both handlers only pass MiteBexMoreInfoEvent values.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun ItemTextField(
    item: MiteBexItemModel.Item,
    onEvent: (MiteBexMoreInfoEvent) -> Unit
) {
    if (!item.isVisible) return
    // The focus flag survives recomposition and is shared with the handler, which reads the
    // previous value and then writes the new one.
    val hasFocus = remember { mutableStateOf(false) }
    // Keyed on item and onEvent: a new item instance, for example after a text change, builds a
    // new handler, but it wraps the same remembered hasFocus, so the earlier focus is carried
    // over.
    val onFocusChange: (FocusState) -> Unit = remember(item, onEvent) {
        FocusChangeHandler(isMoreInfo = true, onEvent as (Any) -> Unit, item, hasFocus)
    }
    ViennaTextInputField(
        modifier = Modifier.onFocusChanged(onFocusChange),
        value = item.value,
        onValueChange = remember(item, onEvent) { TextChangeHandler(true, onEvent as (Any) -> Unit, item) },
        singleLine = true,
        label = item.label,
        focused = hasFocus.value,
        errorText = item.errorResId?.let { StringResources.getString(it) },
        isError = item.errorResId != null
    )
}

@Composable
private fun PhoneTextField(
    phone: MiteBexItemModel.Phone,
    onEvent: (MiteBexMoreInfoEvent) -> Unit
) {
    val hasFocus = remember { mutableStateOf(false) }
    // This is the same focus rule as FocusChangeHandler, written inline for
    // MiteBexItemModel.Phone: leaving the field sends Validate, and entering it sends ClearError.
    val onFocusChange: (FocusState) -> Unit = remember(phone, onEvent) {
        { focusState ->
            if (hasFocus.value && !focusState.isFocused) {
                onEvent(MiteBexMoreInfoEvent.Validate(phone.id))
            } else if (focusState.isFocused) {
                onEvent(MiteBexMoreInfoEvent.ClearError(phone.id))
            }
            hasFocus.value = focusState.isFocused
        }
    }
    ViennaTextInputField(
        modifier = Modifier.onFocusChanged(onFocusChange),
        value = phone.value,
        onValueChange = remember(phone, onEvent) { { value -> onEvent(MiteBexMoreInfoEvent.TextChanged(phone.id, value)) } },
        errorText = phone.errorResId?.let {
            StringResources.getString(it)
        },
        isError = phone.errorResId != null,
        trailingIcon = if (hasFocus.value) ViennaIconIds.vienna_icon_clear_filled else null,
        colors = ViennaTextInputDefaults.colors(
            containerColor = ColorTokens.secondary,
        ),
        mask = ViennaMaskFilter(ViennaMaskChain(ComposeHelpers.getRussianPhoneMask())),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
        singleLine = true,
        label = phone.label,
        onTrailingIconClick = remember(phone, onEvent) { { onEvent(MiteBexMoreInfoEvent.TextChanged(phone.id, "")) } }
    )
}

@Composable
private fun ChipsGroup(chips: MiteBexItemModel.Chips, onEvent: (MiteBexMoreInfoEvent) -> Unit) {
    // The scroll position is remembered across recompositions and handed to TordaLix.
    val scrollState = rememberScrollState()
    // The label is drawn above the chips, not inside TordaLix.
    StringResources.Text(
        text = chips.label,
        modifier = Modifier.padding(horizontal = 16.dp).padding(top = 16.dp),
        color = ColorTokens.labelText,
        style = LocalViennaTypography.current.b2Regular
    )
    TordaLix(
        chipsData = chips.chips.map { chip ->
            ChipsItemModel(
                null,
                ChipsTextContainer(AnnotatedString(chip.value), null),
                null,
                modifier = Modifier,
                state = if (chip.isSelected) ChipState.Selected else ChipState.Default,
                dimensions = ChipsItemDefaults.dimensions(
                    contentPadding = PaddingValues(16.dp, 10.dp, 16.dp, 10.dp),
                    typographyStyle = TypographyStyle.B2_REGULAR,
                    cornerRadius = 16.dp
                ),
                colors = chipsItemColors(
                    indicatorDefaultColor = ColorTokens.chipIndicator
                ),
                onClick = remember(onEvent, chips.id, chip) {
                    { onEvent(MiteBexMoreInfoEvent.ChipClick(chips.id, chip)) }
                }
            )
        },
        modifier = Modifier.fillMaxWidth(),
        scrollState = scrollState
    )
}

@Composable
fun MiteBexScreen(viewModel: PassportScannerViewModel) {
    // AwaitsInitialization is the initial value, and that state renders nothing until the first
    // real state arrives.
    val state by viewModel.state().collectAsState(MiteBexState.AwaitsInitialization)
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on the view model and the lifecycle: if either changes, onDispose removes the old
    // observer before the new one is added, so one view model is never registered twice.
    DisposableEffect(viewModel, lifecycle) {
        lifecycle.addObserver(viewModel)
        onDispose { lifecycle.removeObserver(viewModel) }
    }
    // The state becomes the receiver so that the ScannerStateContent extension can switch on it
    // directly.
    with(state) {
        ScannerStateContent(perform = viewModel::perform)
    }
}

@Composable
fun MiteBexState.ScannerStateContent(
    perform: (MiteBexEvent) -> Unit
) {
    // System back is intercepted in every state, including AwaitsInitialization, and is turned
    // into CloseClick.
    BackHandler { perform(MiteBexEvent.CloseClick) }
    // The else branch covers every remaining state, including Error and SnapshotRecognized, and
    // all of them share the camera layout in ErrorSnackbar.
    when (this) {
        is MiteBexState.AwaitsInitialization -> {}

        is MiteBexState.PrepareScanner -> {
            PrepareScannerEffect(perform)
        }

        is MiteBexState.GalleryImageBeingRecognized -> {
            LoadingScreen()
        }

        is MiteBexState.GalleryImageCannotBeRecognized -> {
            GalleryRecognitionError(onAction = perform)
        }

        else -> {
            ErrorSnackbar(state = this, perform = perform)
        }
    }
}

@Composable
fun PrepareScannerEffect(perform: (MiteBexEvent) -> Unit) {

    // The permission result is mapped to either PermissionsGranted or PermissionsDenied and sent
    // through perform.
    val launcher = rememberLauncherForActivityResult(k.b(4)) { granted ->
        if (granted) perform(MiteBexEvent.PermissionsGranted)
        else perform(MiteBexEvent.PermissionsDenied)
    }

    // Started once when the scanner is being prepared
    LaunchedEffect(Unit) {
        // Because the effect is keyed on Unit, the request repeats only if this composable leaves
        // composition and comes back, for example when the state moves away from PrepareScanner
        // and later returns to it.
        launcher.launch(Manifest.permission.CAMERA)
    }
}

@Composable
fun GalleryRecognitionError(onAction: (MiteBexEvent) -> Unit) {
    // This launcher reports its result with the same two permission events as
    // PrepareScannerEffect.
    val launcher = rememberLauncherForActivityResult(k.b(4)) { granted ->
        if (granted) onAction(MiteBexEvent.PermissionsGranted)
        else onAction(MiteBexEvent.PermissionsDenied)
    }
    Scaffold(
        modifier = Modifier.k(),
        topBar = { ScannerTopBar(Modifier, onAction) },
        backgroundColor = ViennaColors.surfaceSecondary
    ) { paddingValues ->
        Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            // Here the retry action re-requests the camera permission instead of RetryButton's
            // usual action, and its outcome comes back as PermissionsGranted or PermissionsDenied.
            RetryButton(
                modifier = Modifier.align(Alignment.BottomCenter).padding(horizontal = 16.dp),
                perform = { launcher.launch(Manifest.permission.CAMERA) }
            )
        }
    }
}

@Composable
fun ErrorSnackbar(
    state: MiteBexState,
    perform: (MiteBexEvent) -> Unit
) {
    // The message is read during composition because stringResource is composable and cannot be
    // called inside the effect's coroutine.
    val snackbarMessage = stringResource(R.string.sybeza_passport_scanner_scan_error)
    // The host is remembered so that a snackbar already showing survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    if (state is MiteBexState.Error) {
        // Keyed on Unit, the snackbar is shown once while the state stays Error; it shows again
        // only after a non-Error state removes this effect and a later Error brings it back.
        LaunchedEffect(Unit) {
            // showSnackbar suspends until the snackbar is dismissed or its long duration ends.
            snackbarHostState.showSnackbar(
                message = snackbarMessage,
                duration = SnackbarDuration.Long,
            )
        }
    }
    Scaffold(
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) }
    ) { paddingValues ->
        Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            // Children are stacked in call order: the preview at the bottom, then the top bar and
            // overlay, then the controls on top.
            ScannerCameraPreview(state, perform)
            ScannerLayout(perform, state)
            ScannerControls(Modifier.align(Alignment.BottomCenter), state, perform)
        }
    }
}

// Hosts the platform camera preview view
@Composable
fun ScannerCameraPreview(state: MiteBexState, perform: (MiteBexEvent) -> Unit) {
    // The factory creates the PreviewView once; update runs after creation and again when
    // recomposition brings a new state, each time sending that same view with the current state.
    AndroidView(
        factory = { context -> PreviewView(context) },
        update = { previewView -> perform(MiteBexEvent.PreviewUpdated(previewView, state)) }
    )
}

@Composable
fun LoadingScreen() {
    Box(modifier = Modifier.fillMaxSize().background(ViennaColors.surfaceSecondary)) {
        ViennaLoader(null, Modifier.align(Alignment.Center))
    }
}

@Composable
fun BoxScope.ScannerLayout(perform: (MiteBexEvent) -> Unit, state: MiteBexState) {
    ScannerTopBar(Modifier.align(Alignment.TopCenter), perform)
    // The overlay is centered in the parent box, while the top bar is pinned to the top by
    // ScannerLayout.
    ScannerOverlay(Modifier.align(Alignment.Center), state)
}

@Composable
fun ScannerOverlay(
    modifier: Modifier,
    state: MiteBexState,
) {
    // Frame color pulses between the two colors while the overlay is shown
    val transition = rememberInfiniteTransition(label = "")
    // With 700 ms per direction and Reverse mode, a full cycle from contentPrimary to
    // contentAccent and back takes 1400 ms.
    val frameColor by transition.animateColor(
        initialValue = ViennaColors.contentPrimary,
        targetValue = ViennaColors.contentAccent,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 700),
            repeatMode = RepeatMode.Reverse
        ),
        label = ""
    )
    // Each new state value fades the frame out and in again; the frame itself is the same 2 dp
    // border in every state.
    AnimatedContent(
        targetState = state,
        modifier = modifier,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = ""
    ) {
        Box(modifier = Modifier.fillMaxSize().border(width = 2.dp, color = frameColor))
    }
}

@Composable
fun ScannerTopBar(modifier: Modifier, perform: (MiteBexEvent) -> Unit) = Column(modifier = modifier) {
    val toolBarTitle = stringResource(R.string.sybeza_passport_scanner_title_main_page)
    val headerColors = ViennaPageHeaderDefaults.colors(
        backgroundColor = ViennaColors.surfacePrimary,
        titleColor = ViennaColors.contentPrimary,
        iconColor = ViennaColors.contentPrimary
    )
    val closeIcon = painterResource(ViennaR.drawable.vienna_icon_closecancelx)

    // The icon bar holds only the close icon, which sends CloseClick, the same event as system
    // back.
    ViennaPageHeader(
        contentPadding = PaddingValues(top = 40.dp, bottom = 8.dp),
        title = toolBarTitle,
        leadingTrailingItemsConfig = IconBarConfig(
            iconBarItems(
                icon = closeIcon,
                onClick = { perform(MiteBexEvent.CloseClick) }
            )
        ),
        colors = headerColors
    )

    ScannerDivider()
}

@Composable
fun ScannerDivider() {
    val dividerColor = ViennaColors.surfacePrimary
    // This 16 dp strip is filled with surfacePrimary, the header's background color, so the header
    // appears 16 dp taller.
    Box(modifier = Modifier.fillMaxWidth().height(16.dp)) {
        Canvas(modifier = Modifier.matchParentSize()) { drawRect(color = dividerColor) }
    }
}

@Composable
fun ScannerControls(
    modifier: Modifier, state: MiteBexState, perform: (MiteBexEvent) -> Unit
) = when (state) {
    is MiteBexState.Error -> RetryButton(modifier.padding(horizontal = 16.dp), perform)
    is MiteBexState.SnapshotRecognized -> SnapshotActionButtons(modifier, perform)
    else -> ScannerActionButtons(modifier, perform)
}

@Composable
fun SnapshotActionButtons(
    modifier: Modifier, perform: (MiteBexEvent) -> Unit
) = Row(
    modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
    horizontalArrangement = Arrangement.SpaceEvenly
) {
    RetryButton(
        modifier = Modifier.weight(1f).padding(end = 8.dp),
        perform = perform,
        appearance = TorleViaDefaults.customAppearance(
            TorleViaDefaults.colors(ViennaColors.surfacePrimary, ViennaColors.contentPrimary)
        )
    )
    ScanButton(Modifier.weight(1f).padding(start = 8.dp), perform)
}

@Composable
fun ScanButton(
    modifier: Modifier, perform: (MiteBexEvent) -> Unit
) = ViennaButton(
    title = stringResource(R.string.sybeza_passport_scanner_scan_btn_text),
    onClick = { perform(MiteBexEvent.ScanClick) },
    modifier = modifier.fillMaxWidth()
)

@Composable
fun RetryButton(
    modifier: Modifier,
    perform: (MiteBexEvent) -> Unit,
    appearance: TorleViaAppearance = TorleViaDefaults.appearance()
) = ViennaButton(
    title = stringResource(R.string.sybeza_passport_scanner_retry_btn_text),
    onClick = { perform(MiteBexEvent.RetryClick) },
    modifier = modifier.fillMaxWidth(),
    appearance = appearance
)

@Composable
fun ScannerActionButtons(
    modifier: Modifier, perform: (MiteBexEvent) -> Unit
) = Row(
    modifier = modifier.fillMaxWidth().padding(horizontal = 24.dp),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
) {
    ViennaCircleButtonWithSource(
        colors = CircleButtonDefaults.colors(ViennaColors.surfacePrimary, ViennaColors.contentPrimary),
        source = PainterSource(painterResource(ViennaR.drawable.vienna_icon_picture_1)),
        onClick = { perform(MiteBexEvent.GalleryClick) }
    )
    ViennaCameraButton(
        onClick = { perform(MiteBexEvent.GalleryClick) }
    )
    ViennaCircleButtonWithSource(
        colors = CircleButtonDefaults.colors(ViennaColors.surfacePrimary, ViennaColors.contentPrimary),
        source = PainterSource(painterResource(ViennaR.drawable.vienna_icon_lightning)),
        onClick = { perform(MiteBexEvent.FlashClick) }
    )
}

@Composable
fun AnimatedStatusText(text: String) {
    val visible = remember { mutableStateOf(true) }
    // visible starts as true and the effect sets it to false on its first run. The changed key
    // restarts the effect, which writes false again, so the text appears once and then slides out.
    LaunchedEffect(visible.value) {
        visible.value = false
    }
    // The initial visible value of true shows the text without an enter animation. Exit moves it
    // down by its full height.
    AnimatedVisibility(
        visible = visible.value,
        enter = slideInVertically(
            animationSpec = tween(easing = FastOutLinearInEasing),
            initialOffsetY = { fullHeight -> fullHeight }
        ),
        exit = slideOutVertically(
            animationSpec = tween(easing = FastOutLinearInEasing),
            targetOffsetY = { fullHeight -> fullHeight }
        )
    ) { Text(text = text) }
}
