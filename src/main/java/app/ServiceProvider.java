/*
 * Supplies telemetry objects on demand as a Function0 whose invoke picks its result by the integer
 * kind fixed at construction. Kind 0 wraps the logger held in the component's otherLazy in a
 * TelemetryApiWrapper. Any other kind builds a TelemetryClient from the component's telemetry
 * dependency and the application returned by AppComponentHolder. Each call to invoke constructs a
 * new object.
 */
package app;

import dependencies.TelemetryDependency;

import appcomponent.AppComponentHolder;

import kotlin.jvm.functions.Function0;

import ru.telvoro.core.CoreApplication;
import ru.telvoro.telemetry.infrastructure.TelemetryLogger;

import telemetry3.TelemetryApiWrapper;

import telemetryclient.TelemetryClient;

public final class ServiceProvider implements Function0 {

    public final int kind;
    public final TelemetryComponentImpl component;

    public ServiceProvider(TelemetryComponentImpl telemetryComponentImpl, int kind) {
        this.kind = kind;
        this.component = telemetryComponentImpl;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        TelemetryComponentImpl component = this.component;
        // Only 0 is matched explicitly, so every other value, negative ones included, takes the
        // default branch.
        switch (kind) {
            case 0: {
                // The lazy value is read on each call and cast to TelemetryLogger before it is
                // wrapped.
                TelemetryLogger telemetryLogger = (TelemetryLogger) component.otherLazy.getValue();
                return new TelemetryApiWrapper(telemetryLogger);
            }
            default: {
                TelemetryDependency dependency = component.dependencies.telemetryDependency();
                CoreApplication instance = CoreApplication.instance;
                CoreApplication application = AppComponentHolder.getAppComponent();
                return new TelemetryClient(dependency, application);
            }
        }
    }
}
