/*
 * Lays out a screen with a top bar, a body, a floating action button, a peeking bottom sheet and a
 * bottom button, and builds the state objects that drive it. BottomSheetScaffold wraps the sheet
 * content in a Surface and writes the Surface's measured height into a State.
 * BottomSheetScaffoldLayout reads that State on its next measure to decide where the sheet sits.
 * The collapse action and the saved sheet value both go through the BottomSheetState2 held in
 * ScaffoldState, which rememberScaffoldState and rememberBottomSheetState create and keep across
 * recompositions.
 */
package app.bottomsheet4

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.DrawerDefaults
import androidx.compose.material.DrawerValue
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.launch

/**
 * Slots are measured in a fixed order because the body height depends on where the sheet top
 * lands, and that in turn depends on the bottom button and the sheet height.
 */
@Composable
fun BottomSheetScaffoldLayout(
    topBar: @Composable () -> Unit,
    body: @Composable () -> Unit,
    floatingActionButton: @Composable () -> Unit,
    bottomSheet: @Composable () -> Unit,
    bottomButton: @Composable () -> Unit,
    sheetPeekHeight: Int,
    floatingActionButtonPosition: Int,
    bottomSheetHeight: State<Float?>,
) {
    SubcomposeLayout { constraints ->
        val layoutWidth = constraints.maxWidth
        val layoutHeight = constraints.maxHeight
        // Dropping the minimums lets each slot be smaller than the scaffold, while every slot
        // keeps the full maximum width.
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)

        val topBarPlaceables = subcompose("topBar", topBar).map { it.measure(looseConstraints) }
        // When a slot emits several root nodes, the tallest one sets the slot height, and an empty
        // slot gives zero.
        val topBarHeight = topBarPlaceables.maxOfOrNull { it.height } ?: 0

        val bottomButtonPlaceables = subcompose("bottomButton", bottomButton).map { it.measure(looseConstraints) }
        val bottomButtonHeight = bottomButtonPlaceables.maxOfOrNull { it.height } ?: 0

        val sheetPlaceables = subcompose("bottomSheet", bottomSheet).map { it.measure(looseConstraints) }
        // A sheet lower than the peek height is shown whole
        val visibleSheetHeight = bottomSheetHeight.value?.toInt()?.coerceAtMost(sheetPeekHeight) ?: sheetPeekHeight
        // The sheet top sits above the bottom button by the visible sheet height, for example 2000
        // - 100 - 300 = 1600 px.
        val sheetTop = layoutHeight - bottomButtonHeight - visibleSheetHeight

        val bodyPlaceables = subcompose("body", body).map {
            // The body is capped to the gap between the top bar and the sheet top, clamped to zero
            // when the bar and sheet overlap.
            it.measure(looseConstraints.copy(maxHeight = (sheetTop - topBarHeight).coerceAtLeast(0)))
        }

        val fabPlaceables = subcompose("floatingActionButton", floatingActionButton).map { it.measure(looseConstraints) }
        // With a 1000 px layout and a 200 px FAB, position 0 gives x = 0, 1 gives 400, and the
        // default 2 gives 800, the right edge.
        val fabWidth = fabPlaceables.maxOfOrNull { it.width } ?: 0
        val fabHeight = fabPlaceables.maxOfOrNull { it.height } ?: 0
        // Horizontal FAB position in halves of the free width
        val fabX = (layoutWidth - fabWidth) * floatingActionButtonPosition / 2

        // Placement order sets drawing order, so the top bar covers the body, the FAB's bottom
        // edge rests on the sheet top, and the bottom button is drawn last over everything else.
        layout(layoutWidth, layoutHeight) {
            bodyPlaceables.forEach { it.placeRelative(0, topBarHeight) }
            topBarPlaceables.forEach { it.placeRelative(0, 0) }
            sheetPlaceables.forEach { it.placeRelative(0, sheetTop) }
            fabPlaceables.forEach { it.placeRelative(fabX, sheetTop - fabHeight) }
            bottomButtonPlaceables.forEach { it.placeRelative(0, layoutHeight - bottomButtonHeight) }
        }
    }
}

@Composable
fun BottomSheetScaffold(
    sheetContent: @Composable () -> Unit,
    modifier: Modifier,
    scaffoldState: ScaffoldState,
    topBar: @Composable () -> Unit,
    floatingActionButton: @Composable () -> Unit,
    bottomButton: @Composable () -> Unit,
    floatingActionButtonPosition: Int = 2,
    sheetGesturesEnabled: Boolean,
    sheetShape: Shape,
    sheetElevation: Dp = GuardTokens.peekHeight,
    sheetBackgroundColor: Color = MaterialTheme.colors.surface,
    sheetContentColor: Color = contentColorFor(sheetBackgroundColor),
    sheetPeekHeight: Int,
    sheetMaxHeight: Int,
    drawerGesturesEnabled: Boolean = true,
    drawerShape: Shape = MaterialTheme.shapes.large,
    drawerElevation: Dp = DrawerDefaults.Elevation,
    drawerBackgroundColor: Color = MaterialTheme.colors.surface,
    drawerContentColor: Color = contentColorFor(drawerBackgroundColor),
    drawerScrimColor: Color = DrawerDefaults.scrimColor,
    containerColor: Color = MaterialTheme.colors.background,
    contentColor: Color = contentColorFor(containerColor),
    content: @Composable () -> Unit,
) {
    // The collapse action runs a suspending animation, so it needs a scope tied to this
    // composition.
    val scope = rememberCoroutineScope()
    // Holds the sheet's last measured height in px; a change triggers a new layout pass that uses
    // the clamped height.
    val sheetPeekHeightPx = remember { mutableStateOf<Float?>(null) }
    val statusBarHeightPx = with(LocalDensity.current) {
        // The status bar height in px is subtracted from sheetMaxHeight, so the sheet's height cap
        // leaves room for the status bar.
        WindowInsets.statusBars.asPaddingValues().calculateTopPadding().toPx()
    }

    val measuredSheetHeight = sheetPeekHeightPx.value
    // When the measured height equals the peek height exactly, no action is added; otherwise,
    // including before the first measurement, accessibility services get a collapse action that
    // animates mapBottomSheetState.
    val swipeable = if (measuredSheetHeight != null && sheetPeekHeight == measuredSheetHeight.toInt()) {
        Modifier
    } else {
        Modifier.semantics {
            collapse {
                scope.launch { scaffoldState.mapBottomSheetState.collapse() }
                // Returning true reports the action as handled at once, before the launched
                // collapse finishes.
                true
            }
        }
    }

    val child = @Composable {
        BottomSheetScaffoldLayout(
            topBar = topBar,
            body = content,
            floatingActionButton = floatingActionButton,
            bottomSheet = {
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(
                            max = with(LocalDensity.current) {
                                (sheetMaxHeight - statusBarHeightPx).coerceAtLeast(0f).toDp()
                            }
                        )
                        .then(if (sheetGesturesEnabled) swipeable else Modifier)
                        .onGloballyPositioned { sheetPeekHeightPx.value = it.size.height.toFloat() },
                    shape = sheetShape,
                    color = sheetBackgroundColor,
                    contentColor = sheetContentColor,
                    elevation = sheetElevation,
                    content = sheetContent,
                )
            },
            bottomButton = bottomButton,
            sheetPeekHeight = sheetPeekHeight,
            floatingActionButtonPosition = floatingActionButtonPosition,
            bottomSheetHeight = sheetPeekHeightPx,
        )
    }

    // Fills the available space with the container colors behind all scaffold slots.
    Surface(modifier.fillMaxSize(), color = containerColor, contentColor = contentColor) {
        child()
    }
}

/**
 * Drawer and snackbar states are remembered here, and a new ScaffoldState is built only when one
 * of the three inputs changes.
 */
@Composable
fun rememberScaffoldState(
    mapBottomSheetState: BottomSheetState2 = rememberBottomSheetState(initialValue = SheetValue.Dependent)
): ScaffoldState {
    val drawerState = rememberDrawerState(initialValue = DrawerValue.Closed)
    val snackbarHostState = remember {
        SnackbarHostState()
    }
    return remember(drawerState, mapBottomSheetState, snackbarHostState) {
        ScaffoldState(
            drawerState = drawerState,
            mapBottomSheetState = mapBottomSheetState,
            snackbarHostState = snackbarHostState
        )
    }
}

@Composable
fun rememberBottomSheetState(
    initialValue: SheetValue,
    confirmStateChange: (SheetValue) -> Boolean = { true }
): BottomSheetState2 {
    // The animation spec is also the rememberSaveable key, so a different spec drops the saved
    // state and starts again from initialValue.
    val animationSpec = ScaffoldTokens.animationSpec
    // Only the current sheet value is saved; on restore the state is rebuilt from that value, the
    // ScaffoldTokens animation spec and the given confirmStateChange.
    return rememberSaveable(
        animationSpec,
        saver = Saver<BottomSheetState2, SheetValue>(
            save = { it.currentValue },
            restore = { BottomSheetState2(it, ScaffoldTokens.animationSpec, confirmStateChange) }
        ),
    ) {
        BottomSheetState2(initialValue, animationSpec, confirmStateChange)
    }
}
