/*
 * Lays out the map screen: a full-size map with a back button, side controls, a location button,
 * two snack bar hosts and the search bottom sheet stacked over it. User actions leave only as
 * Intent values through onEvent. A remembered flag, set by the bottom sheet's callback, locks map
 * movement and hides the location button and snack bars while it is true. isListMode hides the
 * side controls and those same bottom items.
 */
package addressv2.presentation.map

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.bundle.ViennaCircleButtonWithSource
import app.common.ui.ComposeHelpers
import app.compose.support.ComposeSupportHelpers
import app.map.filters.MapSearchBottomSheet
import app.resources8.ViennaIconIds
import app.snackbar2.SnackBarDefaults
import app.snackbar2.SnackBarHostState
import theme.ColorTokens
import ui.stepper.ActionButton
import ui.stepper.QuantityStepperContent
import ui.vienna.button.CircleButtonIconModel
import ru.telvoro.addressv2.presentation.model.MapFilterState
import ru.telvoro.addressv2.presentation.model.MapSearchResultState
import ru.telvoro.locationmap.presentation.model.CameraPositionState
import ru.telvoro.locationmap.presentation.model.DefaultMapObjectsState
import ru.telvoro.locationmap.presentation.model.HorizontalAlignment
import ru.telvoro.locationmap.presentation.model.LogoConfig
import ru.telvoro.locationmap.presentation.model.MapParams
import ru.telvoro.locationmap.presentation.model.VerticalAlignment

/**
 * Draws the back icon in a circle button filled with the background color token; the click goes
 * straight to onBack.
 */
@Composable
internal fun BackButton(
    onBack: () -> Unit,
    modifier: Modifier,
) {
    ViennaCircleButtonWithSource(
        model = CircleButtonIconModel(painterResource(ViennaIconIds.vienna_icon_back)),
        onClick = onBack,
        modifier = modifier,
        colors = ComposeHelpers.defaultColors(background = ColorTokens.backgroundColor),
    )
}

@Composable
internal fun MapOverlay(
    searchQuery: String,
    filtersState: MapFilterState,
    cameraPositionState: CameraPositionState,
    mapObjectsState: DefaultMapObjectsState,
    searchResultState: MapSearchResultState,
    filterSnackBarHostState: SnackBarHostState,
    gpsSnackBarHostState: SnackBarHostState,
    isListMode: Boolean,
    onEvent: (Intent) -> Unit,
) {
    // Set only by the bottom sheet's callback below; while it is true the map cannot move, and the
    // bottom button and snack bars are hidden.
    val bottomSheetState = remember { mutableStateOf(false) }
    // Box children are drawn in order, so each control below lies over the map.
    Box(contentAlignment = Alignment.TopStart) {
        // Scroll gestures stay off in every state; the logo sits at the top right, pushed down by
        // the status bar height in pixels for the current density.
        ComposeSupportHelpers.MapContainer(
            modifier = Modifier.fillMaxSize(),
            mapParams =
                MapParams(
                    canMove = !bottomSheetState.value,
                    scrollGesturesEnabled = false,
                    logoConfig =
                        LogoConfig(
                            appearance = HorizontalAlignment.RIGHT,
                            pos = VerticalAlignment.TOP,
                            padding = WindowInsets.statusBars.getTop(LocalDensity.current),
                        ),
                ),
            cameraPositionState = cameraPositionState,
            mapObjectsState = mapObjectsState,
        )
        BackButton(
            onBack = { onEvent(MapIntents.OnBackClick) },
            modifier = Modifier.align(Alignment.TopStart).statusBarsPadding().padding(start = 16.dp, top = 16.dp),
        )

        if (!isListMode) {
            QuantityStepperContent(
                modifier =
                    Modifier
                        .testTag("map_controls")
                        .align(Alignment.CenterEnd)
                        .padding(end = 16.dp),
                onEvent = onEvent,
            )
        }

        // Anchored at the bottom center; the Row's End alignment places the location button at the
        // right edge of the column.
        Column(modifier = Modifier.align(Alignment.BottomCenter), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            if (!bottomSheetState.value && !isListMode) {
                Row(
                    modifier = Modifier.align(Alignment.End),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    ActionButton(
                        onClick = { onEvent(MapIntents.OnMyLocationClick) },
                        modifier = Modifier.padding(16.dp),
                    )
                }
                // Only the filter host gets an action, which sends OnMyFiltersClick, and an empty
                // content lambda; the GPS host keeps both defaults of null.
                SnackBarHost(hostState = filterSnackBarHostState, onAction = { onEvent(MapIntents.OnMyFiltersClick) }, content = {})
                SnackBarHost(hostState = gpsSnackBarHostState,)
            }

            // The sheet stays in the column in every mode; its last argument writes the sheet's
            // state back into bottomSheetState, which recomposes the overlay.
            MapSearchBottomSheet.showSearchBottomSheet(
                null,
                searchQuery,
                bottomSheetState.value,
                filtersState,
                searchResultState,
                filterSnackBarHostState,
                onEvent,
                { bottomSheetState.value = it },
            )
        }
    }
}

/**
 * Renders each snack bar the host shows with SnackBar, passing onAction and content through
 * unchanged.
 */
@Composable
internal fun SnackBarHost(
    hostState: SnackBarHostState,
    onAction: (() -> Unit)? = null,
    content: (@Composable RowScope.() -> Unit)? = null,
) {
    SnackBarDefaults.SnackBarHost(
        hostState = hostState,
    ) { data ->
        SnackBarDefaults.SnackBar(data = data, onAction = onAction, content = content)
    }
}
