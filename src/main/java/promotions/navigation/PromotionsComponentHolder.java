/*
 * A singleton holder that gives out the promotions DI component. The value comes from a LazyValue
 * created from DependencyProvider(5), read through a delegated property whose metadata sits in
 * $$delegatedProperties. getPromotionsComponent turns a null result into an exception.
 */
package promotions.navigation;

import app.bridge3.ModuleDependencyFactory;

import app.torratix.DependencyProvider;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.promotions.di.PromotionsComponent;

public final class PromotionsComponentHolder {

    public static ModuleDependencyFactory component;
    /**
     * Index 0 describes promotionsComponent and is the metadata passed to the lazy value's
     * getValue.
     */
    public static final KProperty[] $$delegatedProperties = {Utils2.mutableProperty(PromotionsComponentHolder.class, "promotionsComponent", "getPromotionsComponent()Lru/telvoro/promotions/di/PromotionsComponent;", 0)};

    public static final PromotionsComponentHolder INSTANCE = new PromotionsComponentHolder();

    /**
     * Built during class initialization, so the provider exists before any getPromotionsComponent
     * call.
     */
    public static final LazyValue promotionsComponentLazy = RuntimeUtils.createProvider(new DependencyProvider(5));

    public final PromotionsComponent getPromotionsComponent() {
        PromotionsComponent promotionsComponent = (PromotionsComponent) promotionsComponentLazy.getValue(this, $$delegatedProperties[0]);
        // A null component throws IllegalArgumentException with the message Required value was
        // null.
        if (promotionsComponent == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return promotionsComponent;
    }
}
