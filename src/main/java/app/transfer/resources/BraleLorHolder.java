/*
 * A single holder instance serves one BraleLorComponent from a lazily provided value and refuses
 * to hand back null. getBraleLorComponent reads componentLazy through the stored property
 * descriptor and checks the result. The public dependencies field is declared here without being
 * set.
 */
package app.transfer.resources;

import ru.telvoro.core.di.ModuleDependenciesProvider;
import app.bridge3.ModuleDependenciesFactory2;
import app.common4.RuntimeUtils;
import app.component.DependencyProvider;
import app.component2.LazyValue;
import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.bralelor.di.BraleLorComponent;

public final class BraleLorHolder {
    /**
     * Entry 0 describes the braleLorComponent property and is passed to componentLazy.getValue on
     * each read.
     */
    public static final KProperty[] propertyDelegates = {Utils2.mutableProperty(BraleLorHolder.class, "braleLorComponent", "getBraleLorComponent()Lru/telvoro/bralelor/di/BraleLorComponent;", 0)};
    public static final BraleLorHolder instance = new BraleLorHolder();
    /**
     * The value comes from RuntimeUtils.createProvider over DependencyProvider(18) and is read
     * only through getBraleLorComponent.
     */
    public static final LazyValue componentLazy = RuntimeUtils.createProvider(new DependencyProvider(18));
    public static ModuleDependenciesProvider dependencies;

    public final BraleLorComponent getBraleLorComponent() {
        KProperty<?> property = propertyDelegates[0];
        BraleLorComponent braleLorComponent = (BraleLorComponent) componentLazy.getValue(this, property);
        // A null component throws IllegalArgumentException, so callers of this method never
        // receive null.
        if (braleLorComponent == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return braleLorComponent;
    }
}
