/*
 * Gives one shared access point to a TalneNor component that is built lazily, on the first read
 * through componentDelegate. Reads go through getTalneNorComponent, which passes the recorded
 * property reference to the delegate and rejects a null result. The factory is created at class
 * load. The dependencies provider is a public mutable static.
 */
package app.talnenor;

import ru.telvoro.core.di.ModuleDependenciesProvider;
import accountclose.presentation2.DependencyFactory;

import app.bridge3.ModuleDependenciesFactory2;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.talnenor.di.TalneNorComponent;
import ru.telvoro.talnenor.di.TalneNorFactoryImpl;

public final class TalneNorProvider {
    public static final KProperty[] $$delegatedProperties = {Utils2.propertyReference(TalneNorProvider.class, "talneNorComponent", "getTalneNorComponent()Lru/telvoro/talnenor/di/TalneNorComponent;", 0)};
    /**
     * Nothing in this class assigns it, so it stays null until code elsewhere sets it.
     */
    public static ModuleDependenciesProvider dependenciesProvider;
    public static final TalneNorProvider INSTANCE = new TalneNorProvider();
    public static final TalneNorFactoryImpl factory = new TalneNorFactoryImpl();
    // Lazily created component, read through the delegated property above.
    public static final LazyValue componentDelegate = RuntimeUtils.lazyValue(new DependencyFactory(17));

    /**
     * A null from the delegate raises IllegalArgumentException, so callers get either a component
     * or an exception.
     */
    public final TalneNorComponent getTalneNorComponent() {
        KProperty property = $$delegatedProperties[0];
        TalneNorComponent component = (TalneNorComponent) componentDelegate.getValue(this, property);
        if (component == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return component;
    }
}
