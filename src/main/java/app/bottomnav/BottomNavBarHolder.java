/*
 * Keeps one bottom navigation bar component for the whole process behind the static INSTANCE.
 * Reads and writes both go through a single LazyValue delegate built from DependencyFactory kind
 * 21. The getter turns a null result into an exception rather than returning it.
 */
package app.bottomnav;

import ru.telvoro.core.di.ModuleDependenciesProvider;
import app.info.Utils2;

import app.bridge3.ModuleDependenciesSwitch;

import kotlin.reflect.KProperty;

import ru.telvoro.bottomnavbar.di.BottomNavBarComponent;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import belbevik.DependencyFactory;

public final class BottomNavBarHolder {
    public static ModuleDependenciesProvider dependencies;

    /**
     * Entry 0 is the metadata handed to the delegate on both get and set, so the two accessors
     * address the same stored property.
     */
    public static final KProperty[] delegatedProperties = {Utils2.mutableProperty(BottomNavBarHolder.class, "bottomNavBarComponent", "getBottomNavBarComponent()Lru/telvoro/bottomnavbar/di/BottomNavBarComponent;", 0)};
    public static final BottomNavBarHolder INSTANCE = new BottomNavBarHolder();
    public static final LazyValue bottomNavBarComponentDelegate = RuntimeUtils.createProvider(new DependencyFactory(21));

    public final BottomNavBarComponent getBottomNavBarComponent2() {
        KProperty kProperty = delegatedProperties[0];
        BottomNavBarComponent value = (BottomNavBarComponent) bottomNavBarComponentDelegate.getValue(this, kProperty);
        // Callers never receive null; a missing component fails here with
        // IllegalArgumentException.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }

    /** Stores the component; null clears it, and the next read builds a new one. */
    public final void setBottomNavBarComponent(BottomNavBarComponent value) {
        bottomNavBarComponentDelegate.setValue(this, delegatedProperties[0], value);
    }
}
