package app.map.filters

import android.content.Context
import app.coroutines10.CameraCallback
import ru.telvoro.addressv2.presentation.model.MapEvent
import ru.telvoro.addressv2.presentation.model.MapSearchResult
import ru.telvoro.zendevik.presentation.ui.customview.CameraView

/**
 * Click handler for a search result: closes the bottom sheet first,
 * then reports the clicked item.
 */
fun searchResultClickHandler(
    changeBottomSheetState: (Boolean) -> Unit,
    onEvent: (MapEvent) -> Unit,
): (MapSearchResult) -> Unit = { result ->
    changeBottomSheetState(false)
    onEvent(MapEvent.SearchResultItemClicked(result))
}

/**
 * Factory for a [CameraView] whose callback forwards to the given listeners.
 */
fun cameraViewFactory(
    onResult: (Any?) -> Unit,
    onError: (Any?) -> Unit,
): (Context) -> CameraView = { context ->
    val view = CameraView(context, null)
    view.setCallback(CameraCallback(onResult, onError))
    view
}
