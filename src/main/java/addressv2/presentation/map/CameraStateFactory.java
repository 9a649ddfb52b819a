/*
 * Supplies a fresh object on each invoke, chosen by the id fixed at construction: ids 0, 1 and 2
 * each build a CameraPositionState with identical arguments, and every other id builds a
 * ListPagingSource.
 */
package addressv2.presentation.map;

import kotlin.jvm.functions.Function0;

import app.paging.ListPagingSource;

import ru.telvoro.locationmap.presentation.model.CameraPositionState;

public final class CameraStateFactory implements Function0 {
    public final int id;

    public CameraStateFactory(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return new CameraPositionState(null, null, false, 7, null);
            case 1:
                return new CameraPositionState(null, null, false, 7, null);
            case 2:
                return new CameraPositionState(null, null, false, 7, null);
            default:
                return new ListPagingSource();
        }
    }
}
