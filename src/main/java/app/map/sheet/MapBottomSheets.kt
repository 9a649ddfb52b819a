/*
 * Lays out a map screen with a bottom sheet. BottomSheetScaffold wraps the caller's sheet content
 * in a Surface, records its measured height and adds expand or collapse accessibility actions. It
 * then hands body, sheet and snackbar to MapSheetLayout, which places them using the sheet state's
 * offset. That state is the AnimatedSpec held in MapScreenStates. rememberSheetState creates it so
 * that it survives recreation by saving only its current value.
 */
package app.map.sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material.DrawerDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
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
import androidx.compose.ui.semantics.expand
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Top-level spacing constant in dp, visible across the package.
 */
val DefaultSheetSpacing = 16.dp

/**
 * Places the body, the bottom sheet at its current offset and the snackbar host above the sheet.
 */
@Composable
fun MapSheetLayout(
    body: @Composable () -> Unit,
    bottomSheet: @Composable () -> Unit,
    snackbarHost: @Composable () -> Unit,
    sheetPeekHeight: Dp,
    layoutMode: Int,
    sheetOffset: State<Float>,
    sheetState: AnimatedSpec
) {
    // SubcomposeLayout composes and measures each slot separately under its own key: 0 for the
    // body, 1 for the sheet and 2 for the snackbar.
    SubcomposeLayout { constraints ->
        val layoutWidth = constraints.maxWidth
        val layoutHeight = constraints.maxHeight
        // Zero minimums let children measure smaller than the screen, so the sheet keeps its own
        // height instead of being stretched.
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        // Reading the offset inside the measure block ties layout to that state, so a moving sheet
        // re-runs placement. For example, an offset of 812.6 px rounds to 813.
        val sheetTop = sheetOffset.value.roundToInt()
        val sheetPlaceables = subcompose(1, bottomSheet).map { it.measure(looseConstraints) }
        val bodyPlaceables = subcompose(0, body).map { it.measure(looseConstraints) }
        val snackbarPlaceables = subcompose(2, snackbarHost).map { it.measure(looseConstraints) }
        layout(layoutWidth, layoutHeight) {
            // The body is placed first, so the sheet, placed after it, draws on top.
            bodyPlaceables.forEach { it.placeRelative(0, 0) }
            sheetPlaceables.forEach { it.placeRelative(0, sheetTop) }
            snackbarPlaceables.forEach {
                // Centers the snackbar and sets its bottom edge on the sheet top. With a width of
                // 1080, a 600×150 snackbar and sheetTop 1500, it lands at x 240, y 1350.
                it.placeRelative((layoutWidth - it.width) / 2, sheetTop - it.height)
            }
        }
    }
}

@Composable
fun BottomSheetScaffold(
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier,
    scaffoldState: MapScreenStates,
    snackbarHost: @Composable (SnackbarHostState) -> Unit = { SnackbarHost(it) },
    layoutMode: Int = 2,
    sheetGesturesEnabled: Boolean = true,
    sheetShape: Shape,
    sheetElevation: Dp = SheetElevation,
    sheetBackgroundColor: Color = MaterialTheme.colors.surface,
    sheetContentColor: Color = contentColorFor(sheetBackgroundColor),
    sheetPeekHeight: Dp,
    drawerGesturesEnabled: Boolean = true,
    drawerShape: Shape = MaterialTheme.shapes.large,
    drawerElevation: Dp = DrawerDefaults.Elevation,
    drawerBackgroundColor: Color = MaterialTheme.colors.surface,
    drawerContentColor: Color = contentColorFor(drawerBackgroundColor),
    drawerScrimColor: Color = DrawerDefaults.scrimColor,
    backgroundColor: Color = MaterialTheme.colors.primary,
    contentColor: Color = contentColorFor(backgroundColor),
    content: @Composable (PaddingValues) -> Unit
) {
    // Scope for launching sheet moves from accessibility actions, which run outside composition.
    val coroutineScope = rememberCoroutineScope()
    val peekHeightPx = with(LocalDensity.current) { sheetPeekHeight.toPx() }
    // Stays null until the sheet is first positioned. On the first pass the comparison below
    // therefore differs, and the actions are added.
    val sheetFullHeight = remember { mutableStateOf<Float?>(null) }
    val systemBarsInsetPx = with(LocalDensity.current) {
        WindowInsets.systemBars.asPaddingValues().calculateTopPadding().toPx()
    }
    // Expand/collapse accessibility actions only make sense when the sheet is taller than its peek height
    val sheetSemantics = if (peekHeightPx != sheetFullHeight.value) {
        Modifier.semantics(mergeDescendants = false) {
            // The sheet state is read when semantics are built, offering expand while collapsed
            // and collapse otherwise. Each action returns true to report that it was handled.
            val sheetState = scaffoldState.mapBottomSheetState
            if (sheetState.isCollapsed) {
                expand {
                    coroutineScope.launch { sheetState.expand() }
                    true
                }
            } else {
                collapse {
                    coroutineScope.launch { sheetState.collapse() }
                    true
                }
            }
        }
    } else {
        Modifier
    }
    // The body gets bottom padding equal to the peek height so its content is not covered by the
    // collapsed sheet. The sheet itself is never measured shorter than that height.
    val child: @Composable () -> Unit = {
        MapSheetLayout(
            body = { content(PaddingValues(bottom = sheetPeekHeight)) },
            bottomSheet = {
                Surface(
                    modifier = sheetSemantics
                        .fillMaxWidth()
                        .requiredHeightIn(min = sheetPeekHeight)
                        .onGloballyPositioned { sheetFullHeight.value = it.size.height.toFloat() },
                    shape = sheetShape,
                    elevation = sheetElevation,
                    color = sheetBackgroundColor,
                    contentColor = sheetContentColor
                ) {
                    Column(content = sheetContent)
                }
            },
            snackbarHost = { snackbarHost(scaffoldState.snackbarHostState) },
            sheetPeekHeight = sheetPeekHeight,
            layoutMode = layoutMode,
            sheetOffset = scaffoldState.mapBottomSheetState.offset,
            sheetState = scaffoldState.mapBottomSheetState
        )
    }
    // The outer Surface fills the available space and supplies the background and content colors
    // around the layout.
    Surface(
        modifier = modifier.fillMaxSize(),
        color = backgroundColor,
        contentColor = contentColor
    ) {
        child()
    }
}

@Composable
fun rememberSheetState(
    initialValue: SheetValue,
    confirmStateChange: (SheetValue) -> Boolean = { true }
): AnimatedSpec {
    val animationSpec = AnimationSpec2
    // Keyed on the animation spec. Only currentValue is saved, so a restored state is rebuilt from
    // that value with the same confirm function.
    return rememberSaveable(
        animationSpec,
        saver = Saver(
            save = { it.currentValue },
            restore = { AnimatedSpec(it, AnimationSpec2, confirmStateChange) }
        )
    ) {
        AnimatedSpec(
            initialValue,
            animationSpec,
            confirmStateChange
        )
    }
}
