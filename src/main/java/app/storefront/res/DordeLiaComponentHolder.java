/*
 * A singleton that hands out a DordeLiaComponent created through a lazy component delegate built
 * from ComponentFactory3. getDordeLiaComponent passes the stored property reference to that
 * delegate and rejects a null result. As a result, callers of the getter either receive a
 * component or get an exception.
 */
package app.storefront.res;

import ru.telvoro.core.di.ModuleDependenciesProvider;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.di.factory2.ComponentFactory3;

import app.info.ComponentDelegates;

import kotlin.reflect.KProperty;

import ru.telvoro.dordelia.di.DordeLiaComponent;

public final class DordeLiaComponentHolder {
    public static ModuleDependenciesProvider componentProvider;
    /**
     * Passed to the delegate as the KProperty of the getter. The name and JVM signature string
     * must stay in step with getDordeLiaComponent.
     */
    public static final KProperty[] $$delegatedProperties = {RuntimeUtils.propertyReference(
            DordeLiaComponentHolder.class, "dordeLiaComponent",
            "getDordeLiaComponent()Lru/telvoro/dordelia/di/DordeLiaComponent;", 0)};
    public static final DordeLiaComponentHolder INSTANCE = new DordeLiaComponentHolder();
    /**
     * Built when the class loads. The factory is wrapped here and not called at this point.
     */
    public static final LazyValue componentDelegate = ComponentDelegates.lazyComponent(new ComponentFactory3(12));

    public final DordeLiaComponent getDordeLiaComponent() {
        KProperty property = $$delegatedProperties[0];
        DordeLiaComponent dordeLiaComponent =
                (DordeLiaComponent) componentDelegate.getValue(this, property);
        // A null from the delegate becomes an IllegalArgumentException with a generic message, so
        // this getter never returns null.
        if (dordeLiaComponent == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return dordeLiaComponent;
    }
}
