/*
 * Holds the component graph for this module in a singleton. One LazyValue delegate, created once
 * at class initialisation from a DependencyFactory with argument 1, is read through the single
 * KProperty entry. getComponent throws IllegalArgumentException when the delegate yields null.
 */
package app.sollevo;

import ru.telvoro.core.di.ModuleDependenciesProvider;
import app.bridge3.CoreModuleDependenciesFactory;
import app.component2.LazyValue;
import app.common4.RuntimeUtils;
import app.info.Utils2;

import accountclose.presentation2.DependencyFactory;

import kotlin.reflect.KProperty;

import ru.telvoro.calviria.di.CalviRiaComponent;

public final class CalviRiaHolder {
    public static ModuleDependenciesProvider dependenciesProvider;
    /**
     * Only index 0 exists, and getComponent reads it.
     */
    public static final KProperty[] propertyDelegates = {Utils2.mutableProperty(CalviRiaHolder.class, "calviRiaComponent", "getCalviRiaComponent()Lru/telvoro/calviria/di/CalviRiaComponent;", 0)};
    public static final CalviRiaHolder INSTANCE = new CalviRiaHolder();
    public static final LazyValue calviRiaDelegate = RuntimeUtils.createProvider(new DependencyFactory(1));

    public final CalviRiaComponent getComponent() {
        KProperty property = propertyDelegates[0];
        CalviRiaComponent value = (CalviRiaComponent) calviRiaDelegate.getValue(this, property);
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }
}
