/*
 * Gives shared access to an OfferComponent produced by a LazyValue delegate built from
 * DependencyProvider(7). The delegate is read through the single KProperty in propertyDelegates.
 * Only a getter exists here, and it rejects null.
 */
package app.mellalio.api;

import ru.telvoro.mellalio.di.OfferComponent;

import app.bridge3.ModuleDependencyFactory;

import app.component2.LazyValue;

import kotlin.reflect.KProperty;

import app.info.Utils2;

import app.jalnorix.DependencyProvider;

import app.common4.RuntimeUtils;

public final class OfferComponentHolder {

    public static final OfferComponentHolder INSTANCE = new OfferComponentHolder();
    public static final LazyValue offerComponentLazy = RuntimeUtils.createProvider(new DependencyProvider(7));
    public static ModuleDependencyFactory offerComponent;
    public static final KProperty[] propertyDelegates = {Utils2.mutableProperty(OfferComponentHolder.class, "offerComponent", "getOfferComponent()Lru/telvoro/mellalio/di/OfferComponent;", 0)};

    public final OfferComponent getOfferComponent() {
        // The cast to OfferComponent happens before the null check, so a value of another type
        // fails with ClassCastException instead.
        OfferComponent component = (OfferComponent) offerComponentLazy.getValue(this, propertyDelegates[0]);
        if (component == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return component;
    }
}
