/*
 * Shows the pick-up point selection screen over a map with a bottom sheet. MapBottomSheetScreen
 * keeps the sheet state, a saved-state flag, toolbar alpha, layout measurements and a chips flag
 * across recompositions. It also connects an outside expand or collapse listener to the scaffold
 * state. Its middle slot shows PointDetailsOrPlaceholder and its bottom slot passes all the state
 * and callbacks to ExpandableSectionContent. PickUpPointSection is a separate column that
 * cross-fades when the loading condition changes.
 */
package app.composables2

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import app.bottomsheet4.SheetValue
import app.bottomsheet4.rememberBottomSheetState
import app.bottomsheet4.rememberScaffoldState
import delivery.pointselection.PointSelectionViewState
import kotlinx.coroutines.launch
import ru.telvoro.uiv2.compose.mapbottomsheet.OnStateChangeCallback

@Composable
fun PickUpPointSection(
    viewState: PointSelectionViewState,
    index: Int,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // True only while the nearest point is loading and no point is known yet; once a point
        // exists, further loading does not bring the placeholder back.
        val showPlaceholder =
            viewState.isNearestPointLoading && viewState.point == null

        // The fade in and fade out run at the same time whenever showPlaceholder flips.
        AnimatedContent(
            targetState = showPlaceholder,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = ""
        ) {
            ContentAnimationController(
                viewState = viewState,
                index = index
            )
        }
    }
}

@Composable
fun PointDetailsOrPlaceholder(viewState: PointSelectionViewState) {
    // When nothing is loading and the point is null, neither branch draws anything.
    if (viewState.isNearestPointLoading && viewState.point == null) {
        SkeletonContent()
    } else {
        viewState.point?.let { point ->
            PointHeader(point)
        }
    }
}

@Composable
fun MapBottomSheetScreen(
    viewState: PointSelectionViewState,
    onStateChangeCallback: OnStateChangeCallback,
    onUserGeoClick: () -> Unit,
    onPickUpClick: () -> Unit,
    onBackClick: () -> Unit,
    onSearchClick: () -> Unit,
    onZoomInClick: () -> Unit,
    onZoomOutClick: () -> Unit,
    screenContent: @Composable () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    var isChipsVisible by remember { mutableStateOf(true) }
    var isSavedStateVisible by remember { mutableStateOf(false) }
    var toolbarAlpha by remember { mutableFloatStateOf(0F) }
    var sheetMarginBottom by remember { mutableIntStateOf(0) }
    var sheetToolbarHeight by remember { mutableIntStateOf(0) }
    var maxSheetWidth by remember { mutableFloatStateOf(0F) }
    // The sheet starts in SheetValue.Dependent, and its callback writes the reported Boolean into
    // isSavedStateVisible. The external listener below writes the same flag.
    val bottomSheetState = rememberBottomSheetState(
        SheetValue.Dependent,
        {
            isSavedStateVisible = it
        }
    )

    val displayMetrics = LocalResources.current.displayMetrics
    // Runs again whenever toolbar alpha or one of the three measurements changes. Chips show only
    // if the saved state is hidden, the toolbar is not fully opaque, and the sheet top, counted
    // from the screen top, lies below maxSheetWidth. Example: height 2400, margin 200 and toolbar
    // 100 give sheetTop 2100; with maxSheetWidth 1080 and alpha 0.5 the chips show, while alpha 1
    // hides them.
    LaunchedEffect(toolbarAlpha, sheetMarginBottom, sheetToolbarHeight, maxSheetWidth) {
        val sheetTop = displayMetrics.heightPixels - sheetMarginBottom - sheetToolbarHeight
        isChipsVisible = !isSavedStateVisible && toolbarAlpha < 1F && sheetTop > maxSheetWidth
    }
    val scaffoldState = rememberScaffoldState(bottomSheetState)

    // The listener is set during composition, so each recomposition registers it again with the
    // current viewState. An expand request with no point collapses the sheet instead. The flag
    // takes the requested value after the expand or collapse call returns.
    onStateChangeCallback.setOnStateChangeListener { isExpanded ->
        coroutineScope.launch {
            if (isExpanded && viewState.point != null) {
                scaffoldState.expand()
            } else {
                scaffoldState.collapse()
            }
            isSavedStateVisible = isExpanded
        }
    }

    // This only creates the launcher, which is passed down. onUserGeoClick runs when at least one
    // requested permission is granted; an empty result does nothing.
    val locationPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.values.any { it }) onUserGeoClick()
    }

    Box {
        ScreenComposables.renderDependentLayout(
            topLayout = null,
            middleLayout = {
                PointDetailsOrPlaceholder(viewState = viewState)
            },
            bottomLayout = {
                ExpandableSectionContent(
                    viewState = viewState,
                    scaffoldState = scaffoldState,
                    sheetToolbarHeight = sheetToolbarHeight,
                    sheetMarginBottom = sheetMarginBottom,
                    toolbarAlpha = toolbarAlpha,
                    screenContent = screenContent,
                    onBackClick = onBackClick,
                    onSearchClick = onSearchClick,
                    onZoomInClick = onZoomInClick,
                    onZoomOutClick = onZoomOutClick,
                    isSavedStateVisible = isSavedStateVisible,
                    locationPermissionLauncher = locationPermissionLauncher,
                    isChipsVisible = isChipsVisible,
                    onPickUpClick = onPickUpClick,
                    maxSheetWidth = maxSheetWidth
                )
            }
        )
    }
}
