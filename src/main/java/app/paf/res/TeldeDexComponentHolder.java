/*
 * Keeps one process-wide TeldeDexComponent behind a property delegate and builds it the first time
 * it is read. getComponent reads the delegate; when the delegate is empty, it asks
 * dependenciesProvider for TeldeDexDependencies and combines them with the core component. It then
 * stores the result through setComponent and reads it back. dependenciesProvider must be assigned
 * before the first read, or that read throws IllegalArgumentException.
 */
package app.paf.res;

import appcomponent.AppComponentHolder;

import app.teldedex.TeldeDexComponentImpl;

import app.bridge3.ModuleFactory;

import app.component2.LazyValue;

import kotlin.reflect.KProperty;

import reflection.PropertyReferences;

import ru.telvoro.core.CoreApplication;
import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.teldedex.TeldeDexDependencies;
import ru.telvoro.teldedex.di.TeldeDexComponent;

import app.support2.NavigationHelper;

public final class TeldeDexComponentHolder {
    /**
     * Must be set before the first getComponent call; a null provider, or a null result from
     * create(), makes that call throw.
     */
    public static ModuleFactory dependenciesProvider;
    /**
     * Single property reference passed with every read and write of the delegate, so getComponent
     * and setComponent address the same slot.
     */
    public static final KProperty[] componentProperties = {PropertyReferences.mutableProperty(TeldeDexComponentHolder.class, "component",
            "getComponent()Lru/telvoro/teldedex/di/TeldeDexComponent;", 0)};
    public static final TeldeDexComponentHolder instance = new TeldeDexComponentHolder();
    public static final LazyValue componentDelegate = new LazyValue(null);

    public final TeldeDexComponent getComponent() {
        KProperty[] properties = componentProperties;
        KProperty property = properties[0];
        LazyValue delegate = componentDelegate;
        TeldeDexComponent teldeDexComponent = (TeldeDexComponent) delegate.getValue(this, property);
        if (teldeDexComponent == null) {
            CoreApplication coreApplication = CoreApplication.instance;
            CoreComponent coreComponent = AppComponentHolder.getInstance().getCoreComponent();
            ModuleFactory moduleFactory = dependenciesProvider;
            TeldeDexDependencies teldeDexDependencies;
            if (moduleFactory != null) {
                teldeDexDependencies = (TeldeDexDependencies) moduleFactory.create();
            } else {
                teldeDexDependencies = null;
            }
            if (teldeDexDependencies == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            setComponent(NavigationHelper.createComponent(coreComponent, teldeDexDependencies));
            // Re-reads the delegate rather than returning the newly built object, so the value
            // returned is the one the delegate now holds.
            TeldeDexComponent teldeDexComponent2 = (TeldeDexComponent) delegate.getValue(this, properties[0]);
            if (teldeDexComponent2 == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            return teldeDexComponent2;
        }
        return teldeDexComponent;
    }

    public final void setComponent(TeldeDexComponentImpl teldeDexComponent) {
        KProperty property = componentProperties[0];
        componentDelegate.setValue(this, property, teldeDexComponent);
    }
}
