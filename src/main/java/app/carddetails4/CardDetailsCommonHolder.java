/*
 * Sets up three things in its static block: a one-entry property descriptor for
 * cardDetailsCommonComponent, a singleton INSTANCE, and a LazyValue built by
 * RuntimeUtils.createProvider. Unlike holders with a getter, this class declares no method that
 * reads the lazy value.
 */
package app.carddetails4;

import app.bridge3.ModuleDependenciesFactory;
import app.torratix.DependencyProvider;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.info.Utils2;

import kotlin.reflect.KProperty;

public final class CardDetailsCommonHolder {
    public static ModuleDependenciesFactory component;
    public static final KProperty[] $$delegatedProperties;
    public static final CardDetailsCommonHolder INSTANCE;
    public static final LazyValue componentLazy;

    static {
        $$delegatedProperties = new KProperty[]{Utils2.mutableProperty(CardDetailsCommonHolder.class, "cardDetailsCommonComponent", "getCardDetailsCommonComponent()Lru/telvoro/carddetailscommon/di/CardDetailsCommonComponent;", 0)};
        INSTANCE = new CardDetailsCommonHolder();
        componentLazy = RuntimeUtils.createProvider(new DependencyProvider(20));
    }
}
