/*
 * Keeps static telemetry wiring. It holds a ModuleDependenciesFactory2 that is assigned from
 * outside, a property reference to the getTelemetryComponent getter, and a lazy value that
 * RuntimeUtils.createProvider builds from a belbevik DependencyFactory with case 17.
 */
package telemetry3;

import app.bridge3.ModuleDependenciesFactory2;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.info.Utils2;

import belbevik.DependencyFactory;

import kotlin.reflect.KProperty;

public final class TelemetryHolder {
    /**
     * Starts as null, and nothing in this class assigns it.
     */
    public static ModuleDependenciesFactory2 telemetryComponentImpl;
    public static final KProperty[] delegates = {Utils2.propertyReference(TelemetryHolder.class, "telemetryComponent",
            "getTelemetryComponent()Lru/telvoro/telemetry/di/TelemetryComponent;", 0)};
    public static final TelemetryHolder INSTANCE = new TelemetryHolder();
    public static final LazyValue telemetryFactory = RuntimeUtils.createProvider(new DependencyFactory(17));
}
