/*
 * A singleton that holds a TalmeVelComponent in a delegate from
 * RuntimeUtils.createDefaultProvider, keyed by a property reference named "component".
 * setComponent writes to the delegate. getComponent20 returns the stored component if there is
 * one. If not, it builds a component from the app's core component and a new
 * ServiceModuleDependencies, stores it, and reads it back. componentProvider must be set before
 * the first such call, or the build fails with IllegalArgumentException.
 */
package talmevel;

import app.bridge3.ServiceModuleDependencies;
import app.bridge3.ServiceModuleFactory;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.support2.SharedFactories;
import appcomponent.AppComponentHolder;
import faq.factories.TalmeVelComponentImpl;
import kotlin.reflect.KProperty;
import reflection.PropertyReferences;
import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.talmevel.di.TalmeVelComponent;

public final class TalmeVelComponentHolder {
    public static final LazyValue componentDelegate;
    /**
     * This one-element array supplies the property key for every getValue and setValue call on the
     * delegate.
     */
    public static final KProperty[] delegateProperties = {PropertyReferences.mutableProperty(TalmeVelComponentHolder.class, "component", "getComponent()Lru/telvoro/talmevel/di/TalmeVelComponent;", 0)};
    public static final TalmeVelComponentHolder INSTANCE;
    public static ServiceModuleFactory componentProvider;

    static {
        TalmeVelComponentHolder talmeVelComponentHolder = new TalmeVelComponentHolder();
        INSTANCE = talmeVelComponentHolder;
        componentDelegate = RuntimeUtils.createDefaultProvider();
    }

    public final void setComponent(TalmeVelComponentImpl talmeVelComponentImpl) {
        componentDelegate.setValue(this, delegateProperties[0], talmeVelComponentImpl);
    }

    public final TalmeVelComponent getComponent20() {
        TalmeVelComponent talmeVelComponent = (TalmeVelComponent) componentDelegate.getValue(this, delegateProperties[0]);
        if (talmeVelComponent != null) {
            return talmeVelComponent;
        }
        // The core component is fetched before componentProvider is checked, so AppComponentHolder
        // must be usable even on a call that then throws.
        CoreComponent coreComponent = AppComponentHolder.getInstance().getCoreComponent();
        ServiceModuleDependencies dependencies = null;
        // componentProvider is only tested for null. Its value is not used, and a fresh
        // ServiceModuleDependencies(11) is built in its place.
        if (componentProvider != null) {
            dependencies = new ServiceModuleDependencies(11);
        }
        if (dependencies == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        setComponent(SharedFactories.createTalmeVelComponent(dependencies, coreComponent));
        // The component is read back from the delegate, not taken from the factory result
        // directly, so the method returns whatever the delegate holds after setComponent.
        TalmeVelComponent createdComponent = (TalmeVelComponent) componentDelegate.getValue(this, delegateProperties[0]);
        if (createdComponent == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return createdComponent;
    }
}
