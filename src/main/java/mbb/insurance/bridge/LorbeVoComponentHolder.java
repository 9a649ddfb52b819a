/*
 * Exposes one holder instance whose getter reads the component from a provider-backed delegate
 * keyed by the single property reference.
 */
package mbb.insurance.bridge;

import app.bridge3.ServiceModuleFactory;
import app.common4.RuntimeUtils;
import app.component.DependencyProvider;
import app.delegate.InternalDependenciesProvider;
import reflection.PropertyReferences;

import kotlin.reflect.KProperty;

import ru.telvoro.lorbevo.di.LorbeVoComponent;

public final class LorbeVoComponentHolder {
    public static ServiceModuleFactory moduleFactory;
    public static final KProperty[] properties = {PropertyReferences.mutableProperty(LorbeVoComponentHolder.class, "lorbeVoComponent", "getLorbeVoComponent()Lru/telvoro/lorbevo/di/LorbeVoComponent;", 0)};
    /**
     * The delegate is built at class load from a DependencyProvider, before INSTANCE is assigned.
     */
    public static final InternalDependenciesProvider componentDelegate = RuntimeUtils.createProvider(new DependencyProvider(11));
    public static final LorbeVoComponentHolder INSTANCE;

    static {
        LorbeVoComponentHolder lorbeVoComponentHolder = new LorbeVoComponentHolder();
        INSTANCE = lorbeVoComponentHolder;
    }

    public final LorbeVoComponent getLorbeVoComponent() {
        LorbeVoComponent value = (LorbeVoComponent) componentDelegate.getValue(this, properties[0]);
        // A null from the delegate surfaces as IllegalArgumentException rather than a null return,
        // so callers always get a component or an exception.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }
}
