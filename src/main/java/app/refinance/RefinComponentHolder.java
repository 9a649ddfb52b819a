/*
 * Holds one shared RefinComponent in a static lazy value, created through a provider built from a
 * ComponentFactory during class initialization. The getter reads it and rejects null, and the
 * setter replaces it. Both use the same single KProperty entry as the key for the lazy value.
 */
package app.refinance;

import app.bridge3.ModuleFactory;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import outline.ComponentFactory;

import kotlin.reflect.KProperty;

import reflection.PropertyReferences;

import ru.telvoro.refin.di.RefinComponent;

public final class RefinComponentHolder {

    public static final LazyValue refinComponentLazy;
    /**
     * A single property reference, shared by getRefinComponent and setRefinComponent as the key
     * for the lazy value.
     */
    public static final KProperty[] properties = {PropertyReferences.mutableProperty(RefinComponentHolder.class,
            "refinComponent", "getRefinComponent()Lru/telvoro/refin/di/RefinComponent;", 0)};

    public static final RefinComponentHolder instance = new RefinComponentHolder();

    public static ModuleFactory componentFactory;

    static {
        LazyValue lazyValue = RuntimeUtils.createProvider(new ComponentFactory(21));

        refinComponentLazy = lazyValue;
    }

    public final RefinComponent getRefinComponent() {
        KProperty property = properties[0];

        RefinComponent value = (RefinComponent) refinComponentLazy.getValue(this, property);

        // A null from the lazy value becomes an IllegalArgumentException, so the getter never
        // returns null.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }

    public final void setRefinComponent(RefinComponent component) {
        // Passes this holder and the same property entry the getter uses, so both accessors
        // address one slot.
        refinComponentLazy.setValue(this, properties[0], component);
    }
}
