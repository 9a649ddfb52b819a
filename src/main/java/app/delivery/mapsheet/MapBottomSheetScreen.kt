/*
 * Builds the pick-up point map screen, a map layer with a bottom sheet whose header shows either a
 * loading placeholder or the selected point. showMapScreen keeps the sheet's measured sizes and
 * offset in remembered state and hands them to the layered map content. It reruns
 * mapSheetStateEffect whenever those values change, to decide whether the location button shows
 * and whether the sheet counts as expanded. Sheet moves requested from outside arrive through the
 * state-change callback. Queued commands are routed with the same RequestGate that the map content
 * receives.
 */
package app.delivery.mapsheet

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.bottomsheet4.SheetValue
import app.bottomsheet4.rememberBottomSheetState
import app.bottomsheet4.rememberScaffoldState
import app.compose.screens4.CommandRouter
import app.compose.support.ComposeSupportHelpers
import app.compose7.RequestGate
import app.delivery.state.PointSelectionViewState
import app.livedata.RequestQueueHolder
import carddelivery2.CardDeliveryStrings
import kotlinx.coroutines.launch
import refinance.ui.RefinanceEventForwarder
import ru.telvoro.uiv2.compose.mapbottomsheet.OnStateChangeCallback

@Composable
internal fun showMapContent(viewState: PointSelectionViewState, footerContent: Int, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The target is true only while the nearest point loads and none is chosen yet, so the
        // header cross-fades once when loading ends or a point arrives.
        AnimatedContent(
            targetState = viewState.isNearestPointLoading && viewState.point == null,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = ""
        ) {
            showPickUpInfo(viewState)
        }
    }
}

@Composable
internal fun showPickUpInfo(viewState: PointSelectionViewState) {
    val point = viewState.point
    // Loading wins only when there is no point; once a point exists it is shown even if loading is
    // still flagged. With no point and no loading, nothing is drawn.
    if (viewState.isNearestPointLoading && point == null) {
        PointHeaderLoading()
    } else {
        point?.let { PickupPointCards.renderHeader(it) }
    }
}

/**
 * Главный экран с картой + bottom sheet.
 */
@Composable
fun showMapScreen(
    viewState: PointSelectionViewState,
    commandsQueue: RequestQueueHolder,
    onStateChangeCallback: OnStateChangeCallback,
    onUserGeoClick: (Boolean) -> Unit,
    onPickUpClick: () -> Unit,
    onBackClick: () -> Unit,
    onSearchClick: () -> Unit,
    onZoomInClick: () -> Unit,
    onZoomOutClick: () -> Unit,
    onFilterClick: () -> Unit,
    screenContent: ComposableLambda,
    onClickFooterLink: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()

    // Starts visible and collapsed. Both flags are overwritten by the sheet-state effect once
    // sizes are measured, and isExpanded is also set by the sheet callbacks.
    val isCurrentLocationVisible = remember { mutableStateOf(true) }
    val isExpanded = remember { mutableStateOf(false) }

    val targetOffset = remember { mutableFloatStateOf(0f) }
    val visibleArea = remember { mutableIntStateOf(0) }
    val expandedArea = remember { mutableIntStateOf(0) }
    val bottomSheetHeight = remember { mutableFloatStateOf(0f) }
    // One gate instance is passed both to the command router and, as action, to the map content,
    // so both work with the same object.
    val terser = remember { RequestGate() }

    // Starts in the Dependent position, and the callback sets isExpanded to true only for Main.
    val bottomSheetState = rememberBottomSheetState(
        initialValue = SheetValue.Dependent
    ) {
        isExpanded.value = it == SheetValue.Main
    }

    val resources =
        LocalContext.current.resources
    val displayMetrics = resources.displayMetrics

    // Keyed on the display metrics, so the effect lambda is rebuilt only when they change.
    // Example: with a sheet height of 2000 px and a visible area of 600 px, the button stays
    // visible while the offset exceeds 1415 px. With an expanded area of 1500 px, the sheet counts
    // as expanded at an offset of 500 px or more.
    val sheetStateEffect = remember(displayMetrics) {
        mapSheetStateEffect(
            displayMetrics,
            bottomSheetHeight,
            visibleArea,
            expandedArea,
            targetOffset,
            isCurrentLocationVisible,
            isExpanded
        )
    }
    // A change in any of the four measured values cancels the running effect and starts it again
    // with the new readings.
    LaunchedEffect(
        targetOffset.floatValue,
        visibleArea.intValue,
        expandedArea.intValue,
        bottomSheetHeight.floatValue,
        block = sheetStateEffect
    )

    val bottomSheetAndScaffoldState = rememberScaffoldState(
        sheetState = bottomSheetState
    )

    val errorMessage = stringResource(CardDeliveryStrings.card_delivery_v2_order_pick_up_error)
    // The router is recreated when the coroutine scope or the localized error text changes.
    ComposeSupportHelpers.observeCommands(
        commandsQueue,
        remember(coroutineScope, errorMessage) { CommandRouter(coroutineScope, terser, errorMessage, 1) }
    )

    // Maps an outside request to a sheet move: Main expands, Dependent partially expands, and
    // anything else hides. isExpanded is set after the move call returns, inside the same
    // coroutine.
    onStateChangeCallback.setOnStateChangeListener { sheetValue ->
        coroutineScope.launch {
            when (sheetValue) {
                SheetValue.Main -> bottomSheetAndScaffoldState.bottomSheetState.expand()
                SheetValue.Dependent -> bottomSheetAndScaffoldState.bottomSheetState.partialExpand()
                else -> bottomSheetAndScaffoldState.bottomSheetState.hide()
            }
            isExpanded.value = sheetValue == SheetValue.Main
        }
    }

    val launcher = rememberLauncherForActivityResult(
        k.b(4),
        remember(onUserGeoClick) { RefinanceEventForwarder(23, onUserGeoClick) }
    )
    Box(modifier = j2_2.k(Modifier), contentAlignment = Alignment.TopStart) {
        layeredContent(
            null,
            topContent = { showPickUpInfo(viewState) },
            mapContent = { mainHeight, totalHeight ->
                SettingsScreenContent(
                    viewState = viewState,
                    bottomSheetAndScaffoldState = bottomSheetAndScaffoldState,
                    expandedArea = expandedArea,
                    visibleArea = visibleArea,
                    targetOffset = targetOffset,
                    screenContent = screenContent,
                    onBackClick = onBackClick,
                    onSearchClick = onSearchClick,
                    onFilterClick = onFilterClick,
                    onZoomInClick = onZoomInClick,
                    onZoomOutClick = onZoomOutClick,
                    isExpanded = isExpanded,
                    launcher = launcher,
                    isCurrentLocationVisible = isCurrentLocationVisible,
                    onPickUpClick = onPickUpClick,
                    onClickFooterLink = onClickFooterLink,
                    bottomSheetHeight = bottomSheetHeight,
                    action = terser,
                    mainHeight = mainHeight,
                    totalHeight = totalHeight
                )
            }
        )
    }
}
