/*
 * Flow collector used through one shared instance; each emitted value makes it call update(null)
 * on the amplitude API held by AmplitudeComponentHolder, then finish with Unit.
 */
package analytics7;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ResetCollector implements FlowCollector {
    public static final ResetCollector instance = new ResetCollector();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast throws ClassCastException for any non-null value that is not Unit; otherwise
        // the value goes unused.
        Unit unit = (Unit) value;
        AmplitudeComponentHolder.INSTANCE.getAmplitudeApi().update(null);
        return Unit.INSTANCE;
    }
}
