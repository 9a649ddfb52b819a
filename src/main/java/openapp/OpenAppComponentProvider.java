/*
 * Process-wide singleton that builds the open-app feature component from the core component and a
 * feature-actions object, then keeps it in a delegated property holder. Each call to
 * getOpenAppComponent2 builds a fresh component, stores it in the delegate and reads it back, so
 * dependenciesProvider must be set first.
 */
package openapp;

import ru.telvoro.core.di.ModuleDependenciesProvider;
import app.bridge3.FeatureActionsImpl;
import app.bridge3.ModuleDependencyFactory;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.ui.binding7.UiHelpers;
import appcomponent.AppComponentHolder;
import kotlin.reflect.KProperty;
import openapp.di.OpenAppComponentImpl;
import reflection.ReflectionHelper;
import ru.telvoro.core.CoreApplication;
import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.openapp.di.OpenAppComponent;

public final class OpenAppComponentProvider {

    /**
     * Must be non-null before getOpenAppComponent2 runs; otherwise that method throws
     * IllegalArgumentException.
     */
    public static ModuleDependenciesProvider dependenciesProvider;
    /**
     * Property reference passed as the key argument to every get and set on componentDelegate.
     */
    public static final KProperty[] $$delegatedProperties = {ReflectionHelper.mutablePropertyReference(OpenAppComponentProvider.class, "openAppComponent", "getOpenAppComponent()Lru/telvoro/openapp/di/OpenAppComponent;", 0)};
    public static final OpenAppComponentProvider INSTANCE;
    public static final LazyValue componentDelegate;

    public final OpenAppComponent getOpenAppComponent2() {
        CoreApplication application = CoreApplication.Companion.getInstance();
        CoreComponent coreComponent = AppComponentHolder.getInstance().getCoreComponent();
        FeatureActionsImpl featureActions = dependenciesProvider != null ? new FeatureActionsImpl(6) : null;
        if (featureActions == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        OpenAppComponentImpl openAppComponentImpl = UiHelpers.createOpenAppComponent(coreComponent, featureActions);
        // store the freshly built component in the delegate and read it back through it
        componentDelegate.setValue(this, $$delegatedProperties[0], openAppComponentImpl);
        OpenAppComponent value = (OpenAppComponent) componentDelegate.getValue(this, $$delegatedProperties[0]);
        // Guards against the delegate returning null, with the same IllegalArgumentException as
        // the earlier check.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }

    static {
        OpenAppComponentProvider openAppComponentProvider = new OpenAppComponentProvider();
        INSTANCE = openAppComponentProvider;
        // Created during class initialization, so the delegate exists before any method uses it.
        componentDelegate = RuntimeUtils.createDefaultProvider();
    }
}
