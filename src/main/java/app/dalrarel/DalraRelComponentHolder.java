/*
 * Singleton that hands out a DalraRelComponent through a delegate created once by
 * RuntimeUtils.createProvider from ComponentFactory(16). getDalraRelComponent reads that delegate,
 * passing the property metadata at index 0, and turns a null result into an exception. The static
 * component field is not read or written anywhere in this class.
 */
package app.dalrarel;

import app.bridge3.ModuleProviderFactory;
import components.ComponentFactory;
import app.component2.LazyValue;
import reflection.PropertyReferences;
import app.common4.RuntimeUtils;

import kotlin.reflect.KProperty;

import ru.telvoro.dalrarel.di.DalraRelComponent;

public final class DalraRelComponentHolder {

    /**
     * Metadata for the dalraRelComponent property, handed to the delegate on each read; the
     * getter uses index 0.
     */
    public static final KProperty[] $$delegatedProperties = {PropertyReferences.mutableProperty(DalraRelComponentHolder.class, "dalraRelComponent", "getDalraRelComponent()Lru/telvoro/dalrarel/di/DalraRelComponent;", 0)};
    public static final DalraRelComponentHolder INSTANCE = new DalraRelComponentHolder();
    /**
     * Set during class initialisation, so every getDalraRelComponent call reads through this same
     * delegate instance.
     */
    public static final LazyValue dalraRelComponent$delegate = RuntimeUtils.createProvider(new ComponentFactory(16));
    public static ModuleProviderFactory component;

    public final DalraRelComponent getDalraRelComponent() {
        DalraRelComponent value = (DalraRelComponent) dalraRelComponent$delegate.getValue(this, $$delegatedProperties[0]);
        // A null from the delegate becomes IllegalArgumentException instead of being returned, so
        // callers never receive null.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }
}
