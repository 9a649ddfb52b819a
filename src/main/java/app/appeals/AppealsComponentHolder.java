/*
 * Provides one lazily created AppealsComponent through a static singleton. The static block builds
 * a one-entry property descriptor, then INSTANCE, then a LazyValue from
 * RuntimeUtils.createProvider. getAppealsComponent reads that LazyValue with the descriptor and
 * refuses a null result.
 */
package app.appeals;

import app.bridge3.ModuleDependenciesSwitch;
import app.torratix.DependencyProvider;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.appeals.di.AppealsComponent;

public final class AppealsComponentHolder {
    public static ModuleDependenciesSwitch component;
    public static final KProperty[] $$delegatedProperties;
    public static final AppealsComponentHolder INSTANCE;
    public static final LazyValue appealsComponentLazy;

    public final AppealsComponent getAppealsComponent() {
        // The static block fills this one-entry array before INSTANCE is built, so it is set
        // before any instance can call this getter.
        KProperty property = $$delegatedProperties[0];
        AppealsComponent value = (AppealsComponent)appealsComponentLazy.getValue(this, property);
        // A null from the lazy value is turned into an IllegalArgumentException instead of being
        // returned to the caller.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }

    static {
        $$delegatedProperties = new KProperty[]{Utils2.mutableProperty(AppealsComponentHolder.class, "appealsComponent", "getAppealsComponent()Lru/telvoro/appeals/di/AppealsComponent;", 0)};
        INSTANCE = new AppealsComponentHolder();
        appealsComponentLazy = RuntimeUtils.createProvider(new DependencyProvider(19));
    }

}
