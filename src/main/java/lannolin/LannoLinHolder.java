/*
 * Holds a process-wide LannoLinComponent reached through a lazily built value and a static
 * dependencies provider. The static block builds the property descriptor before INSTANCE and
 * accrualsLazy, and getLannoLinComponent passes INSTANCE-side this plus that descriptor to
 * accrualsLazy.getValue. A null result is turned into an IllegalArgumentException rather than
 * returned to the caller.
 */
package lannolin;

import ru.telvoro.core.di.ModuleDependenciesProvider;
import ru.telvoro.lannolin.di.LannoLinComponent;

import app.bridge3.ModuleDependenciesSwitch;
import app.info.Utils2;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;

import accountclose.presentation2.DependencyFactory;

import kotlin.reflect.KProperty;

public final class LannoLinHolder {

    public static ModuleDependenciesProvider dependenciesProvider;

    public static final KProperty[] delegatedProperties;

    public static final LannoLinHolder INSTANCE;

    public static final LazyValue accrualsLazy;

    static {
        // Reflection descriptor for the mutable delegated property lannoLinComponent. Its
        // name and getter signature must stay in step with that property.
        delegatedProperties =
                new KProperty[]{Utils2.mutableProperty(LannoLinHolder.class, "lannoLinComponent", "getLannoLinComponent()Lru/telvoro/lannolin/di/LannoLinComponent;", 0)};
        INSTANCE = new LannoLinHolder();
        accrualsLazy = RuntimeUtils.createProvider(new DependencyFactory(10));
    }

    public final LannoLinComponent getLannoLinComponent() {
        // delegatedProperties holds exactly one descriptor, set in the static block, which class
        // initialization runs before any call here.
        LannoLinComponent component = (LannoLinComponent) accrualsLazy.getValue(this, delegatedProperties[0]);
        if (component == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return component;
    }
}
