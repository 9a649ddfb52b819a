/*
 * Exposes a QualeTraComponent through the singleton INSTANCE or the static getQualeTraComponent.
 * The value comes from componentDelegate, built from ComponentInitializer(0) and queried with
 * INSTANCE and the one property reference in properties. Static fields initialize in textual
 * order, so properties is set before any getter can index it.
 */
package app.torratix;

import ru.telvoro.core.di.ModuleDependenciesProvider;
import app.bridge3.CoreModuleDependenciesFactory;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.qualetra.di.QualeTraComponent;

public final class QualeTraComponentProvider {
    public static ModuleDependenciesProvider dependenciesProvider;
    public static final KProperty[] properties = {RuntimeUtils.propertyReference(QualeTraComponentProvider.class, "cCInstalmentComponent",
            "getCCInstalmentComponent()Lru/telvoro/qualetra/di/QualeTraComponent;", 0)};
    public static final QualeTraComponentProvider INSTANCE = new QualeTraComponentProvider();
    public static final LazyValue componentDelegate = Utils2.createLazyValue(new ComponentInitializer(0));

    public final QualeTraComponent getCCInstalmentComponent() {
        KProperty property = properties[0];
        QualeTraComponent value = (QualeTraComponent) componentDelegate.getValue(this, property);
        // A null from the delegate becomes an IllegalArgumentException, so callers receive either
        // a non-null component or an exception.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }

    /**
     * Static access to the same component, for callers that do not hold INSTANCE.
     */
    public static QualeTraComponent getQualeTraComponent() {
        return INSTANCE.getCCInstalmentComponent();
    }
}
