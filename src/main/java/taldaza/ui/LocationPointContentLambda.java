/*
 * Renders a location point with its click callback as a card: classId 0 uses
 * LocationMapKt.LocationCard and every other value uses AccrualComponents.LocationMapCard, both
 * given k_2.w(1).
 */
package taldaza.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.taldaza.presentation.model.LocationPoint;

public final class LocationPointContentLambda implements Function2 {
    public final int classId;

    public final LocationPoint point;

    public final Function0 callback;

    /**
     * The flags argument is not stored and the second invoke argument is never read, so unlike the
     * sibling lambdas a non-Number there does not throw.
     */
    public LocationPointContentLambda(LocationPoint locationPoint, Function0 function0, int flags, int classId) {
        this.classId = classId;
        this.point = locationPoint;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Composer composer = (Composer) obj;
        switch (classId) {
            case 0:
                LocationMapKt.LocationCard(this.point, this.callback, composer, k_2.w(1));
                return Unit.INSTANCE;
            default:
                AccrualComponents.LocationMapCard(this.point, this.callback, composer, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
