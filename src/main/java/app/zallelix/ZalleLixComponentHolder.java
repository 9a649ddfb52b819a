/*
 * Gives access to a ZalleLixComponent. getComponent reads it from componentDelegate, passing this
 * holder and the one KProperty in componentProperties, and casts the result. The static
 * initializer builds INSTANCE, that property reference, a Kotlin lazy and the delegate; the last
 * two come from ServiceProvider variants 5 and 6.
 */
package app.zallelix;

import ru.telvoro.core.di.ModuleDependenciesProvider;
import app.bridge3.ModuleDependenciesFactory;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.di.providers.ServiceProvider;
import reflection.PropertyReferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;

import ru.telvoro.zallelix.di.ZalleLixComponent;

public final class ZalleLixComponentHolder {

    public static final ZalleLixComponentHolder INSTANCE;

    public static final KProperty[] componentProperties;

    public static final Lazy componentLazy;

    public static final LazyValue componentDelegate;

    public static ModuleDependenciesProvider dependenciesProvider;

    static
    {
        INSTANCE = new ZalleLixComponentHolder();

        // The third argument is the JVM descriptor of getComponent, which returns
        // ru/telvoro/zallelix/di/ZalleLixComponent.
        componentProperties = new KProperty[] {
            PropertyReferences.mutableProperty(ZalleLixComponentHolder.class, "component", "getComponent()Lru/telvoro/zallelix/di/ZalleLixComponent;", 0)
        };

        componentLazy = LazyKt.lazy(new ServiceProvider(5));
        componentDelegate = RuntimeUtils.createProvider(new ServiceProvider(6));
    }

    public final ZalleLixComponent getComponent() {
        KProperty property = componentProperties[0];
        Object value = componentDelegate.getValue(this, property);

        // A null from the delegate is turned into IllegalArgumentException rather than being
        // returned.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }

        return (ZalleLixComponent) value;
    }

}
