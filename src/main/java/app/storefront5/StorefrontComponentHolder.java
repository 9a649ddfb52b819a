/*
 * Holds the StorefrontComponent behind a delegate built by RuntimeUtils.createProvider from
 * ProviderFactory(21). Reads and writes both pass this holder and a property reference that
 * describes storefrontComponent. A read throws IllegalArgumentException when the delegate yields
 * null. The cast to StorefrontComponent happens only after that check.
 */
package app.storefront5;

import app.component2.LazyValue;

import kotlin.reflect.KProperty;

import app.bridge3.ModuleFactory;

import app.evlaren.di2.ProviderFactory;

import reflection.PropertyReferences;

import ru.telvoro.storefront.di.StorefrontComponent;

import app.common4.RuntimeUtils;

public final class StorefrontComponentHolder {
    public static ModuleFactory storefrontComponentOverride;
    public static final KProperty[] storefrontComponentProperties = {PropertyReferences.mutableProperty(StorefrontComponentHolder.class, "storefrontComponent", "getStorefrontComponent()Lru/telvoro/storefront/di/StorefrontComponent;", 0)};
    public static final StorefrontComponentHolder INSTANCE = new StorefrontComponentHolder();
    public static final LazyValue storefrontComponentDelegate = RuntimeUtils.createProvider(new ProviderFactory(21));

    public final StorefrontComponent getStorefrontComponent() {
        Object obj;
        obj = storefrontComponentDelegate.getValue(this, storefrontComponentProperties[0]);
        if (obj == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return (StorefrontComponent) obj;
    }

    public final void setStorefrontComponent(StorefrontComponent storefrontComponent) {
        // Writes through the same delegate, holder and property reference the getter reads with.
        // The value is passed on without any null check.
        storefrontComponentDelegate.setValue(this, storefrontComponentProperties[0], storefrontComponent);
    }
}
