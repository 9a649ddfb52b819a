/*
 * Keeps one RenviNorComponent for the process in a static LazyValue built from
 * ComponentFactory2(18). getComponent and setComponent pass this locator and properties[0] as the
 * property key. getComponent returns the value only when it is non-null and otherwise throws
 * IllegalArgumentException with "Required value was null."
 */
package renvinor;

import app.bridge3.ModuleDependenciesFactory;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.di6.ComponentFactory2;
import app.info.Utils2;
import kotlin.reflect.KProperty;
import ru.telvoro.renvinor.di.RenviNorComponent;

public final class RenviNorLocator {
    public static final KProperty[] properties = {Utils2.mutableProperty(RenviNorLocator.class, "component",
            "getComponent()Lru/telvoro/renvinor/di/RenviNorComponent;", 0)};

    public static final RenviNorLocator instance = new RenviNorLocator();
    public static final LazyValue componentLazy = RuntimeUtils.createProvider(new ComponentFactory2(18));

    public static ModuleDependenciesFactory componentFactory;

    public final RenviNorComponent getComponent() {
        // properties holds exactly one descriptor, matching the getComponent signature string.
        KProperty kProperty = properties[0];
        RenviNorComponent component = (RenviNorComponent) componentLazy.getValue(this, kProperty);
        if (component != null) {
            return component;
        }
        throw new IllegalArgumentException("Required value was null.");
    }

    public final void setComponent(RenviNorComponent component) {
        componentLazy.setValue(this, properties[0], component);
    }
}
