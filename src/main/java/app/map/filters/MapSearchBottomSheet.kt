/*
 * Slides the map search sheet in or out vertically whenever visible changes, and renders
 * MapSearchContent only while it is visible. Clicking a search result closes the sheet through
 * changeBottomSheetState and then forwards the item to onEvent.
 */
package app.map.filters

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntOffset
import app.snackbar.SnackBarHostState
import ru.telvoro.addressv2.presentation.model.MapEvent
import ru.telvoro.addressv2.presentation.model.MapFilterState
import ru.telvoro.addressv2.presentation.model.MapSearchResultState
import androidx.compose.animation.core.FastOutSlowInEasing

/**
 * Shared 300 ms tween with FastOutSlowInEasing, used for both the enter slide and the exit slide.
 */
val animationSpec: TweenSpec<IntOffset> = tween(
    durationMillis = 300,
    easing = FastOutSlowInEasing,
)

@Composable
fun showSearchBottomSheet(
    modifier: Modifier,
    searchQuery: String,
    visible: Boolean,
    filtersState: MapFilterState,
    searchResultState: MapSearchResultState,
    filterSnackBarHostState: SnackBarHostState,
    onEvent: (MapEvent) -> Unit,
    changeBottomSheetState: (Boolean) -> Unit,
) {
    AnimatedContent(
        targetState = visible,
        modifier = modifier.testTag("map_search"),
        transitionSpec = {
            slideInVertically(animationSpec = animationSpec) { it } togetherWith
                slideOutVertically(animationSpec = animationSpec) { it }
        },
        label = "BottomSheet Animation",
    ) { isVisible ->
        if (isVisible) {
            MapSearchContent(
                searchQuery = searchQuery,
                searchResultState = searchResultState,
                onEvent = onEvent,
                onSearchResultClick = searchResultClickHandler(changeBottomSheetState, onEvent),
                filtersState = filtersState,
                filterSnackBarHostState = filterSnackBarHostState,
            )
        }
    }
}
