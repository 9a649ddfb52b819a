/*
 * Holds one process-wide QualeTraComponent behind a delegate. It is created through
 * RuntimeUtils.createProvider from a ComponentFactory2 and read through getQualeTraComponent using
 * the property entry at index 0.
 */
package app.qualetra;

import ru.telvoro.ccinstallmentv2.di.QualeTraComponent;

import app.bridge3.CoreModuleDependenciesFactory;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import accruals.ComponentFactory2;

import app.info.Utils2;

import kotlin.reflect.KProperty;

public final class QualeTraHolder {
    /**
     * A public static field with no initialiser, so it is null until some code assigns it.
     */
    public static CoreModuleDependenciesFactory dependenciesFactory;
    /**
     * Single property entry at index 0, for the qualeTraComponent property backed by
     * qualeTraComponent$delegate below.
     */
    public static final KProperty[] $$delegatedProperties = {Utils2.propertyReference(QualeTraHolder.class, "qualeTraComponent",
            "getQualeTraComponent()Lru/telvoro/ccinstallmentv2/di/QualeTraComponent;", 0)};
    public static final QualeTraHolder INSTANCE = new QualeTraHolder();
    /**
     * Static fields initialise in order, so $$delegatedProperties and INSTANCE already exist when
     * this line runs.
     */
    public static final LazyValue qualeTraComponent$delegate = RuntimeUtils.createProvider(new ComponentFactory2(18));

    public final QualeTraComponent getQualeTraComponent() {
        // Passes this holder and the property entry to the delegate, then casts the result to
        // QualeTraComponent.
        return (QualeTraComponent) qualeTraComponent$delegate.getValue(this, $$delegatedProperties[0]);
    }
}
