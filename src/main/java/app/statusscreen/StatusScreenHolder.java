/*
 * Keeps the status screen component in one static delegate, which every caller shares through the
 * instance singleton. The getter and the setter both pass the same property descriptor to the
 * delegate, so reads and writes reach the same stored value.
 */
package app.statusscreen;

import app.info.Utils2;

import app.bridge3.LoanModuleFactory;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import fenlelio.di.FenleLioDependencyFactory;

import kotlin.reflect.KProperty;

import ru.telvoro.statusscreen.di.StatusScreenComponent;

/**
 * Process-wide singleton. It holds the status screen component in a delegate created from
 * FenleLioDependencyFactory(16).
 */
public final class StatusScreenHolder {
    public static LoanModuleFactory dependencyFactory;
    public static final KProperty[] $$delegatedProperties = {Utils2.mutableProperty(StatusScreenHolder.class, "statusScreenComponent", "getStatusScreenComponent()Lru/telvoro/statusscreen/di/StatusScreenComponent;", 0)};
    public static final StatusScreenHolder instance = new StatusScreenHolder();
    public static final LazyValue statusScreenComponentDelegate = RuntimeUtils.createProvider(new FenleLioDependencyFactory(16));

    public final StatusScreenComponent getStatusScreenComponent() {
        StatusScreenComponent statusScreenComponent = (StatusScreenComponent) statusScreenComponentDelegate.getValue(this, $$delegatedProperties[0]);
        // A null from the delegate is never handed back: the getter throws
        // IllegalArgumentException instead, so callers get either a component or an exception.
        if (statusScreenComponent != null) {
            return statusScreenComponent;
        }
        throw new IllegalArgumentException("Required value was null.");
    }

    public final void setStatusScreenComponent(StatusScreenComponent statusScreenComponent) {
        statusScreenComponentDelegate.setValue(this, $$delegatedProperties[0], statusScreenComponent);
    }
}
