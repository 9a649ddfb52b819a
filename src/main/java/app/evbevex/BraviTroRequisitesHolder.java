/*
 * Provides a lazily created BraviTroRequisitesComponent through a static singleton. The static
 * block builds a one-entry property descriptor, INSTANCE and a LazyValue from
 * RuntimeUtils.createProvider. The getter reads that LazyValue with the descriptor and rejects
 * null.
 */
package app.evbevex;

import app.bridge3.CoreModuleDependenciesFactory;
import app.torratix.DependencyProvider;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.digitalrublerequisites.di.BraviTroRequisitesComponent;

public final class BraviTroRequisitesHolder {
    public static CoreModuleDependenciesFactory component;
    public static final KProperty[] $$delegatedProperties;
    public static final BraviTroRequisitesHolder INSTANCE;
    public static final LazyValue componentLazy;

    public final BraviTroRequisitesComponent getBraviTroRequisitesComponent() {
        KProperty property = $$delegatedProperties[0];
        // getValue receives the holder itself and property descriptor 0, which the static block
        // assigns before INSTANCE exists. A null result is turned into an IllegalArgumentException
        // instead of being returned.
        BraviTroRequisitesComponent value = (BraviTroRequisitesComponent)componentLazy.getValue(this, property);
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }

    static {
        $$delegatedProperties = new KProperty[]{Utils2.mutableProperty(BraviTroRequisitesHolder.class, "braviTroRequisitesComponent", "getBraviTroRequisitesComponent()Lru/telvoro/digitalrublerequisites/di/BraviTroRequisitesComponent;", 0)};
        INSTANCE = new BraviTroRequisitesHolder();
        componentLazy = RuntimeUtils.createProvider(new DependencyProvider(21));
    }

}
