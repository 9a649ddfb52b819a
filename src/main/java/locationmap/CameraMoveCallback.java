/*
 * Camera callback whose kind picks how a finished camera move is handled: kind 1 hands the
 * callback and the result flag to DefaultMapObjectsState.handleMoveFinished, and every other kind
 * just runs the callback.
 */
package locationmap;

import com.yandex.mapkit.map.Map;

import kotlin.jvm.functions.Function0;

import ru.telvoro.locationmap.presentation.model.DefaultMapObjectsState;

public final class CameraMoveCallback implements Map.CameraCallback {
    public final int kind;
    public final Function0 callback;

    public CameraMoveCallback(Function0 function0, int i) {
        this.kind = i;
        this.callback = function0;
    }

    @Override
    public final void onMoveFinished(boolean resCode) {
        // Only kind 1 looks at resCode; kind 0 and any unknown kind ignore it.
        switch (this.kind) {
            case 0:
                this.callback.invoke();
                break;
            case 1:
                DefaultMapObjectsState.handleMoveFinished(this.callback, resCode);
                break;
            default:
                this.callback.invoke();
                break;
        }
    }
}
