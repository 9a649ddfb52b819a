/*
 * Supplies the PelbeDex dependency component on demand. getComponent reads the cached value
 * through componentDelegate. On a null read it builds a component from the core component and a
 * new BrokerDependencies2, stores it, and returns what the delegate then holds. componentFactory
 * has to be assigned before the first call; while it is null, building stops with
 * IllegalArgumentException.
 */
package app.pelbedex;

import app.bridge3.BrokerDependencies2;
import app.bridge3.ModuleDependenciesFactory;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.composeutil.ElnoLioHelpers;
import appcomponent.AppComponentHolder;
import app.reflection.PropertyReferences;

import pelbedex.di.PelbeDexComponentImpl;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.pelbedex.di.PelbeDexComponent;
import ru.telvoro.core.CoreApplication;
import ru.telvoro.core.di.CoreComponent;

/**
 * Keeps one lazily built PelbeDexComponent, stored in componentDelegate and reused by every
 * later call.
 */
public final class PelbeDexComponentProvider {
    /**
     * Tested only for null; the factory itself is not handed to BrokerDependencies2 or to
     * createTariffsComponent.
     */
    public static ModuleDependenciesFactory componentFactory;
    @NotNull
    public static final PelbeDexComponentProvider instance;
    /**
     * The single property reference used as the key argument for every get and set on the
     * delegate. It is initialized before the static block runs.
     */
    @NotNull
    public static final KProperty[] componentProperties = {PropertyReferences.mutableProperty(PelbeDexComponentProvider.class, "component", "getComponent()Lru/telvoro/pelbedex/di/PelbeDexComponent;", 0)};
    @NotNull
    public static final LazyValue componentDelegate;

    static {
        PelbeDexComponentProvider pelbeDexComponentProvider = new PelbeDexComponentProvider();
        instance = pelbeDexComponentProvider;
        componentDelegate = RuntimeUtils.createDefaultProvider();
    }

    public final PelbeDexComponent getComponent() {
        PelbeDexComponent value = (PelbeDexComponent) componentDelegate.getValue(this, componentProperties[0]);
        if (value == null) {
            BrokerDependencies2 dependencies = null;
            CoreApplication app = CoreApplication.instance;
            CoreComponent coreComponent = AppComponentHolder.getInstance().getCoreComponent();
            ModuleDependenciesFactory moduleDependenciesFactory = componentFactory;
            if (moduleDependenciesFactory != null) {
                dependencies = new BrokerDependencies2(22);
            }
            if (dependencies == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            PelbeDexComponentImpl pelbeDexComponentImpl = ElnoLioHelpers.createTariffsComponent(dependencies, coreComponent);
            componentDelegate.setValue(this, componentProperties[0], pelbeDexComponentImpl);
            // Read back after setValue, so the returned object is the one the delegate holds. A
            // null here also throws IllegalArgumentException.
            PelbeDexComponent component = (PelbeDexComponent) componentDelegate.getValue(this, componentProperties[0]);
            if (component == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            return component;
        } else {
            return value;
        }
    }
}
