/*
 * Adapts one stored target to java.util.function.Function, and variant decides how apply uses it.
 * Variants 0 to 2 call a SwitchLambda and cast its result to Float, variant 3 builds a Duration
 * from a Long, and any other value calls an ActionHandler2 for a MutableSharedFlow.
 */
package app.address.async;

import java.time.Duration;
import java.time.temporal.TemporalUnit;
import java.util.function.Function;

import app.budget.ui2.SwitchLambda;

import app.safebox.ActionHandler2;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class MappingFunction implements Function {
    public final int variant;
    public final Object target;

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                return (Float) ((SwitchLambda) this.target).invoke(obj);
            case 1:
                return (Float) ((SwitchLambda) this.target).invoke(obj);
            case 2:
                return (Float) ((SwitchLambda) this.target).invoke(obj);
            case 3:
                // The target must be a TemporalUnit. For obj 5L with ChronoUnit.SECONDS the result
                // is a five-second Duration, and Duration.of throws for an overflowing amount.
                return Duration.of(((Long) obj).longValue(), (TemporalUnit) this.target);
            default:
                return (MutableSharedFlow) ((ActionHandler2) this.target).invoke(obj);
        }
    }

    public MappingFunction(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }
}
