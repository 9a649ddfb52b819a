/*
 * Exposes a DalvaRoComponent through a singleton holder. componentDelegate is built once, at class
 * initialization, by RuntimeUtils.createProvider around a ComponentFactory3 created with 17.
 * getComponent reads it with the property reference stored in componentProperties. A null result
 * is turned into an exception, so callers never receive null. appComponent is a separate mutable
 * static that any code can assign.
 */
package app.bravitro.registration;

import app.component2.LazyValue;

import app.bridge3.CoreModuleDependenciesFactory;

import app.di.factory2.ComponentFactory3;

import kotlin.reflect.KProperty;

import reflection.PropertyReferences;

import app.common4.RuntimeUtils;

import ru.telvoro.dalvaro.di.DalvaRoComponent;

public final class BraviTroComponentHolder {

    /**
     * Describes the dalvaRoComponent property and its getter signature. getComponent passes it to
     * the delegate's getValue.
     */
    public static final KProperty[] componentProperties = {PropertyReferences.property(BraviTroComponentHolder.class, "dalvaRoComponent", "getDalvaRoComponent()Lru/telvoro/dalvaro/di/DalvaRoComponent;", 0)};

    public static final BraviTroComponentHolder INSTANCE = new BraviTroComponentHolder();

    public static CoreModuleDependenciesFactory appComponent;

    public static final LazyValue componentDelegate = RuntimeUtils.createProvider(new ComponentFactory3(17));

    public final DalvaRoComponent getComponent() {
        KProperty property = componentProperties[0];
        // The cast throws ClassCastException if the delegate yields something other than a
        // DalvaRoComponent.
        DalvaRoComponent value = (DalvaRoComponent) componentDelegate.getValue(this, property);
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }
}
