/*
 * Performance sender subtype that adds no behaviour of its own and only hands the span actions to
 * the PerformanceSender constructor.
 */
package app.calculator2;

import ru.telvoro.businessmodel.telemetry.PerformanceSender;
import ru.telvoro.businessmodel.telemetry.TelemetrySpanActions;

public final class CalculatorPerformanceSender extends PerformanceSender {
   public CalculatorPerformanceSender(TelemetrySpanActions actions) {
      super(actions);
   }
}
