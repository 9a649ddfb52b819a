/*
 * Captures the map screen's query, filter, camera, objects and search state, two snackbar host
 * states, an enabled flag and an action callback, then renders MapOverlay with them whenever
 * Compose calls invoke. The values are fixed at construction, so showing new state takes a new
 * instance.
 */
package addressv2.presentation.map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.snackbar.SnackBarHostState;

import ru.telvoro.addressv2.presentation.model.MapFilterState;
import ru.telvoro.addressv2.presentation.model.MapSearchResultState;
import ru.telvoro.locationmap.presentation.model.CameraPositionState;
import ru.telvoro.locationmap.presentation.model.DefaultMapObjectsState;

public final class MapContentComposable implements Function2 {
    public final Function1 onAction;
    public final boolean enabled;
    public final SnackBarHostState firstSheetState;
    public final MapSearchResultState searchState;
    public final MapFilterState filterState;
    public final SnackBarHostState secondSheetState;
    public final DefaultMapObjectsState objectsState;
    public final CameraPositionState cameraState;
    public final String query;

    /**
     * Parameter order differs from field order: the query comes first and the callback is the
     * ninth argument. The first SnackBarHostState becomes firstSheetState and the second becomes
     * secondSheetState.
     */
    public MapContentComposable(String str, MapFilterState mapFilterState, CameraPositionState cameraPositionState, DefaultMapObjectsState defaultMapObjectsState, MapSearchResultState mapSearchResultState, SnackBarHostState snackBarHostState, SnackBarHostState snackBarHostState2, boolean enabled, Function1 function1, int i) {
        this.query = str;
        this.filterState = mapFilterState;
        this.cameraState = cameraPositionState;
        this.objectsState = defaultMapObjectsState;
        this.searchState = mapSearchResultState;
        this.firstSheetState = snackBarHostState;
        this.secondSheetState = snackBarHostState2;
        this.enabled = enabled;
        this.onAction = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Arguments reach MapOverlay in the same order as the constructor's first nine, followed
        // by the Composer and a changed-flags value from updateChangedFlags.
        MapOverlayKt.MapOverlay(this.query, this.filterState, this.cameraState, this.objectsState, this.searchState, this.firstSheetState, this.secondSheetState, this.enabled, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1772545));
        return Unit.INSTANCE;
    }
}
