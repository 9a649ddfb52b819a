/*
 * Supplies a RestructuringComponent through a static delegate created by
 * RuntimeUtils.createProvider over ComponentFactory3(28). Each getRestructuringComponent call
 * hands the delegate this object and the one property reference stored in delegatedProperties.
 */
package app.restructuring;

import ru.telvoro.core.di.ModuleDependenciesProvider;
import app.info.Utils2;

import app.bridge3.LoanModuleFactory;

import kotlin.reflect.KProperty;

import app.di.factory2.ComponentFactory3;

import ru.telvoro.elvaria.di.RestructuringComponent;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

public final class RestructuringComponentHolder {

    public static ModuleDependenciesProvider dependencies;

    /**
     * It names restructuringComponent with the getter's JVM signature, so renaming or retyping the
     * getter means updating this string.
     */
    public static final KProperty[] delegatedProperties = {Utils2.propertyReference(RestructuringComponentHolder.class, "restructuringComponent",
            "getRestructuringComponent()Lru/telvoro/elvaria/di/RestructuringComponent;", 0)};

    public static final RestructuringComponentHolder INSTANCE = new RestructuringComponentHolder();

    public static final LazyValue componentDelegate = RuntimeUtils.createProvider(new ComponentFactory3(28));

    public final RestructuringComponent getRestructuringComponent() {
        KProperty property = delegatedProperties[0];
        RestructuringComponent value = (RestructuringComponent) componentDelegate.getValue(this, property);
        // Null is rejected with an IllegalArgumentException rather than returned.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }
}
