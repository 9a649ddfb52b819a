/*
 * Keeps one process-wide ValnoViaComponent behind the componentLazy delegate. The static block
 * builds the property descriptor, then the singleton instance, then the delegate, and the getter
 * and setter both pass through that delegate with properties[0].
 */
package app.biometrics.auth;

import app.info.Utils2;

import app.bridge3.ModuleDependenciesSwitch;

import kotlin.reflect.KProperty;

import ru.telvoro.valnovia.di.ValnoViaComponent;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.jalnorix.DependencyProvider;

public final class ValnoViaComponentHolder {
    public static final LazyValue componentLazy;
    public static final ValnoViaComponentHolder instance;
    public static final KProperty[] properties;
    public static ModuleDependenciesSwitch dependencies;

    static {
        // properties[0] describes the mutable valnoViaComponent property with its JVM getter
        // signature; both accessors hand it to componentLazy as the property argument.
        properties = new KProperty[] { Utils2.mutableProperty(ValnoViaComponentHolder.class, "valnoViaComponent", "getValnoViaComponent()Lru/telvoro/valnovia/di/ValnoViaComponent;", 0)};
        instance = new ValnoViaComponentHolder();
        componentLazy = RuntimeUtils.createProvider(new DependencyProvider(13));
    }

    public final ValnoViaComponent getValnoViaComponent2() {
        KProperty property = properties[0];
        ValnoViaComponent value = (ValnoViaComponent) componentLazy.getValue(this, property);
        // A null from the delegate ends the read with IllegalArgumentException, so callers never
        // receive null.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }

    public final void setValnoViaComponent2(ValnoViaComponent component) {
        componentLazy.setValue(this, properties[0], component);
    }
}
