/*
 * Holds the AlsoV2Component behind a lazily created delegate and exposes it through a getter that
 * rejects a missing value.
 */
package app.also;

import kotlin.reflect.KProperty;

import app.bridge3.ModuleDependenciesSwitch;
import app.common4.RuntimeUtils;
import app.component.DependencyProvider;
import app.component2.LazyValue;
import app.info.Utils2;

import ru.telvoro.miveto.di.AlsoV2Component;

public final class AlsoV2ComponentHolder {
    /**
     * Single property descriptor passed to the delegate on every read; index 0 is its only entry.
     */
    public static final KProperty[] properties = {Utils2.mutableProperty(AlsoV2ComponentHolder.class, "alsoV2Component", "getAlsoV2Component()Lru/telvoro/miveto/di/AlsoV2Component;", 0)};
    public static ModuleDependenciesSwitch componentLoader;
    public static final AlsoV2ComponentHolder INSTANCE = new AlsoV2ComponentHolder();
    public static final LazyValue componentDelegate = RuntimeUtils.createProvider(new DependencyProvider(17));

    public final AlsoV2Component getAlsoV2Component() {
        KProperty property = properties[0];
        AlsoV2Component alsoV2Component = (AlsoV2Component) componentDelegate.getValue(this, property);
        if (alsoV2Component != null) {
            return alsoV2Component;
        }
        // A null from the delegate means no component is available, so callers such as
        // AlsoContentRenderer.render get this exception instead of a null.
        throw new IllegalArgumentException("Required value was null.");
    }
}
