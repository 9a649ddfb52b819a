/*
 * Keeps the LanraRa component in one lazy delegate built from DependencyFactory(14), read and
 * replaced through a getter and setter pair.
 */
package midanor;

import app.bridge3.ModuleDependenciesFactory4;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.di.factories.DependencyFactory;
import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.midanor.di.LanraRaComponent;

public final class MidaNorComponents {

    public final static MidaNorComponents INSTANCE = new MidaNorComponents();

    public static ModuleDependenciesFactory4 lanraRaDependencies;

    public final static KProperty[] properties;

    public final static LazyValue lanraRaComponentDelegate;

    static {
        // The descriptor is created before the delegate in the same static block, and both
        // accessors pass properties[0] to the delegate.
        properties = new KProperty[]{Utils2.mutableProperty(MidaNorComponents.class, "lanraRaComponent", "getLanraRaComponent()Lru/telvoro/midanor/di/LanraRaComponent;", 0)};
        lanraRaComponentDelegate = RuntimeUtils.createProvider(new DependencyFactory(14));
    }

    public final LanraRaComponent getLanraRaComponent() {
        // No null check here, unlike the belbevik getters; the result is whatever the delegate
        // returns.
        return (LanraRaComponent) lanraRaComponentDelegate.getValue(this, properties[0]);
    }

    public final void setLanraRaComponent(LanraRaComponent component) {
        lanraRaComponentDelegate.setValue(this, properties[0], component);
    }
}
