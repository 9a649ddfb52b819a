/*
 * Holds two lazily created dependency-injection components as static singletons, read through
 * Kotlin-style property delegates keyed by reflected property references. The static block builds
 * the property array, then the instance, then both lazy delegates, so the array is ready before
 * any delegate is read. The getter passes entry 0 of that array to the first delegate and rejects
 * a null result, and the setter writes through the same delegate with the same property.
 */
package app.ui.resources;

import app.bridge3.ModuleDependenciesFactory2;

import app.component2.LazyValue;

import app.di6.ComponentFactory2;

import app.common4.RuntimeUtils;

import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.cytelix.di.CyteLixComponent;

public final class CyteLixComponents {
    public static final LazyValue cyteLixComponentDelegate;
    public static final LazyValue cyteLixIndicatorComponentDelegate;
    /**
     * Not assigned in the static block, so it starts as null.
     */
    public static ModuleDependenciesFactory2 componentHolder;
    public static final KProperty[] delegatedProperties;
    public static final CyteLixComponents INSTANCE;

    static {
        // The array order must match the reads: index 0 is cyteLixComponent and index 1 is
        // cyteLixIndicatorComponent.
        delegatedProperties = new KProperty[]{RuntimeUtils.propertyReference(CyteLixComponents.class, "cyteLixComponent",
                "getCyteLixComponent()Lru/telvoro/cytelix/di/CyteLixComponent;", 0),
                RuntimeUtils.propertyReference(CyteLixComponents.class, "cyteLixIndicatorComponent",
                "getCyteLixIndicatorComponent()Lru/telvoro/cytelix/di/CyteLixIndicatorComponent;", 0)};
        INSTANCE = new CyteLixComponents();
        cyteLixComponentDelegate = Utils2.lazyValue(new ComponentFactory2(13));
        cyteLixIndicatorComponentDelegate = Utils2.lazyValue(new ComponentFactory2(14));
    }

    /**
     * Throws IllegalArgumentException instead of returning null.
     */
    public final CyteLixComponent getCyteLixComponent2()
    {
        KProperty property = delegatedProperties[0];
        CyteLixComponent value = (CyteLixComponent) cyteLixComponentDelegate.getValue(this, property);
        if(value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }

    public final void setCyteLixComponent2(CyteLixComponent component) {
        cyteLixComponentDelegate.setValue(this, delegatedProperties[0], component);
    }
}
