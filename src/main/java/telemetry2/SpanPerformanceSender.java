/*
 * Abstract PerformanceSender subclass whose only code passes its TelemetrySpanActions to the
 * parent constructor.
 */
package telemetry2;

import ru.telvoro.businessmodel.telemetry.PerformanceSender;
import ru.telvoro.businessmodel.telemetry.TelemetrySpanActions;

public abstract class SpanPerformanceSender extends PerformanceSender {
    public SpanPerformanceSender(TelemetrySpanActions actions) {
        super(actions);
    }
}
