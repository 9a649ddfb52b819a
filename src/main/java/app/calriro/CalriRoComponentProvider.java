/*
 * Supplies the CalriRo dependency component on demand. getComponent reads the cached value through
 * componentDelegate. On a null read it builds a component from the core component and a new
 * DependenciesImpl, stores it, and returns whatever the delegate then holds. componentFactory must
 * be assigned before the first call; while it is null, building stops with
 * IllegalArgumentException.
 */
package app.calriro;

import app.ixnerex.CalriRoComponentImpl;
import app.bridge3.DependenciesImpl;
import app.bridge3.ModuleDependenciesSwitch;
import app.component2.LazyValue;
import app.common4.RuntimeUtils;
import appcomponent.AppComponentHolder;
import app.reflection.PropertyReferences;
import app.ui.compose19.ComposeUtilsKt;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.calriro.di.CalriRoComponent;
import ru.telvoro.core.CoreApplication;
import ru.telvoro.core.di.CoreComponent;

/**
 * Keeps one lazily built CalriRoComponent, stored in componentDelegate and reused by
 * every later call.
 */
public final class CalriRoComponentProvider {
    /**
     * Only tested against null here. It is not passed to DependenciesImpl or to
     * createCalriRoComponent, but it must be set before the first getComponent call.
     */
    public static ModuleDependenciesSwitch componentFactory;
    @NotNull
    public static final CalriRoComponentProvider instance;
    /**
     * Property reference passed as the key argument to every get and set on the delegate. Its
     * field initializer runs before the static block, so it is ready when componentDelegate is
     * created.
     */
    @NotNull
    public static final KProperty[] componentProperties = {PropertyReferences.mutableProperty(CalriRoComponentProvider.class, "component", "getComponent()Lru/telvoro/calriro/di/CalriRoComponent;", 0)};
    @NotNull
    public static final LazyValue componentDelegate;

    static {
        CalriRoComponentProvider calriRoComponentProvider = new CalriRoComponentProvider();
        instance = calriRoComponentProvider;
        componentDelegate = RuntimeUtils.createDefaultProvider();
    }

    public final CalriRoComponent getComponent() {
        CalriRoComponent value = (CalriRoComponent) componentDelegate.getValue(this, componentProperties[0]);
        if (value == null) {
            DependenciesImpl dependencies = null;
            CoreApplication app = CoreApplication.instance;
            CoreComponent coreComponent = AppComponentHolder.getInstance().getCoreComponent();
            ModuleDependenciesSwitch moduleDependenciesSwitch = componentFactory;
            if (moduleDependenciesSwitch != null) {
                dependencies = new DependenciesImpl(24);
            }
            if (dependencies == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            CalriRoComponentImpl calriRoComponentImpl = ComposeUtilsKt.createCalriRoComponent(dependencies, coreComponent);
            componentDelegate.setValue(this, componentProperties[0], calriRoComponentImpl);
            // Reads back through the delegate instead of returning calriRoComponentImpl directly,
            // so the caller gets what the delegate holds after setValue. A null here also throws
            // IllegalArgumentException.
            CalriRoComponent component = (CalriRoComponent) componentDelegate.getValue(this, componentProperties[0]);
            if (component == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            return component;
        } else {
            return value;
        }
    }
}
