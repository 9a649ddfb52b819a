/*
 * Chooses the bottom sheet's content from the details and cluster states and lays that sheet over
 * the map content. bottomSheetContent gives details priority over a cluster, then falls back to an
 * empty spacer. Loading and error states in both content functions close by sending a close event
 * to onEvent. Control buttons are drawn on top of the sheet and shifted down by its current
 * offset, so they ride on its top edge.
 */
package syneren

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import components.SheetHandle
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.telvoro.addressv2.presentation.model.MapEvent
import ru.telvoro.addressv2.presentation.model.details.MapClusterDetailsBottomSheetState
import ru.telvoro.addressv2.presentation.model.details.MapDetailsBottomSheetState
import shapes.BottomSheetShape
import sheetbuttons.MapControlButtons
import app.ui.compose.SheetActionButton
import sheetstates.renderErrorState
import app.address.ui.renderLoadingState
import theme.AppTheme

/**
 * Loading and Error close through a coroutine launched in coroutineScope. The trailing lambda
 * given to renderErrorState sends the same ClusterDetailsClosed event directly, without launching.
 */
@Composable
fun clusterDetailsContent(
    state: MapClusterDetailsBottomSheetState,
    bankIdsToIcon: LinkedHashMap<String, Int>,
    coroutineScope: CoroutineScope,
    onEvent: (MapEvent) -> Unit,
) {
    when (state) {
        MapClusterDetailsBottomSheetState.Loading -> renderLoadingState(
            onClose = {
                coroutineScope.launch { onEvent(MapEvent.DetailsEvent.ClusterDetailsClosed) }
            }
        )

        is MapClusterDetailsBottomSheetState.Success -> ClusterDetailsSheet(
            state = state.data,
            bankIdsToIcon = bankIdsToIcon,
            coroutineScope = coroutineScope,
            onEvent = onEvent
        )

        MapClusterDetailsBottomSheetState.Error -> renderErrorState(
            onClose = {
                coroutineScope.launch { onEvent(MapEvent.DetailsEvent.ClusterDetailsClosed) }
            }
        ) {
            onEvent(
                MapEvent.DetailsEvent.ClusterDetailsClosed
            )
        }
    }
}

/**
 * Mirrors clusterDetailsContent for a single point's details, but every close path sends
 * DetailsClosed instead of ClusterDetailsClosed.
 */
@Composable
fun detailsContent(
    state: MapDetailsBottomSheetState,
    bankIdsToIcon: LinkedHashMap<String, Int>,
    coroutineScope: CoroutineScope,
    onEvent: (MapEvent) -> Unit,
) {
    when (state) {
        MapDetailsBottomSheetState.Loading -> renderLoadingState(
            onClose = {
                coroutineScope.launch { onEvent(MapEvent.DetailsEvent.DetailsClosed) }
            }
        )
        is MapDetailsBottomSheetState.Success -> MapDetailsSheet(
            data = state.data,
            bankIdsToIcon = bankIdsToIcon,
            coroutineScope = coroutineScope,
            onEvent = onEvent
        )
        MapDetailsBottomSheetState.Error -> renderErrorState(
            onClose = {
                coroutineScope.launch { onEvent(MapEvent.DetailsEvent.DetailsClosed) }
            }
        ) { onEvent(MapEvent.DetailsEvent.DetailsClosed) }
    }
}

@Composable
fun bottomSheetContent(
    clusterState: MapClusterDetailsBottomSheetState?,
    detailsState: MapDetailsBottomSheetState?,
    bottomSheetState: SheetState,
    bankIdsToIcon: LinkedHashMap<String, Int>,
    coroutineScope: CoroutineScope,
    onEvent: (MapEvent) -> Unit,
    mapScreenContent: @Composable () -> Unit,
) {
    // derivedStateOf re-reads bottomSheetState.offset whenever its value is read, so readers of
    // sheetOffsetState are invalidated only when the offset actually changes.
    val sheetOffsetState = remember { derivedStateOf { bottomSheetState.offset } }
    val configuration = LocalConfiguration.current
    Box(modifier = Modifier.fillMaxSize()) {
        ModalBottomSheetLayout(
            {
                // clip comes before background so the background is painted inside
                // BottomSheetShape, and navigationBarsPadding keeps the content above the
                // navigation bar.
                LazyColumn(
                    modifier = Modifier
                        .clip(BottomSheetShape)
                        .background(AppTheme.sheetBackground)
                        .navigationBarsPadding()
                ) {
                    // The handle and the chosen content share one lazy item, so the column never
                    // holds more than this single entry.
                    item {
                        SheetHandle(Modifier.padding(horizontal = 24.dp), AppTheme.sheetHandle)
                        // If both states are non-null, details wins and the cluster state is
                        // ignored.
                        if (detailsState != null) {
                            detailsContent(
                                state = detailsState,
                                bankIdsToIcon = bankIdsToIcon,
                                coroutineScope = coroutineScope,
                                onEvent = onEvent
                            )
                        } else
                            if (clusterState != null) {
                                clusterDetailsContent(
                                    state = clusterState,
                                    bankIdsToIcon = bankIdsToIcon,
                                    coroutineScope = coroutineScope,
                                    onEvent = onEvent
                                )
                            } else {
                                // Keeps the sheet at half the screen height when there is nothing
                                // to show. Integer division rounds down, so 801 dp gives a 400 dp
                                // spacer.
                                Spacer(Modifier.height((configuration.screenHeightDp / 2).dp))
                            }
                    }
                }
            },
            null,
            bottomSheetState,
            false,
            null,
            0.dp,
            AppTheme.modalSheetBackground,
            Color.Transparent,
            Color.Unspecified,
            mapScreenContent,
        )
        // The offset is read once here, and the offset lambda below captures this local value.
        val sheetOffset = sheetOffsetState.value
        // Controls follow the sheet's top edge while the sheet is shown
        if (bottomSheetState.currentValue != SheetValue.Hidden && sheetOffset != null && sheetOffset >= 0f) {
            // A null or negative offset hides the controls. The column is pinned to the top, and
            // the offset lambda moves it down by the rounded offset during layout, so 512.6 px
            // places it at 513 px.
            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .offset { IntOffset(0, sheetOffset.roundToInt()) },
                horizontalAlignment = Alignment.End
            ) {
                MapControlButtons(Modifier.padding(end = 16.dp), onEvent)
                // This button always sends DetailsClosed, even while the sheet is showing cluster
                // content.
                SheetActionButton(
                    { onEvent(MapEvent.DetailsEvent.DetailsClosed) },
                    Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 16.dp)
                )
            }
        }
    }
}
