/*
 * Holds one lazily created component in static state. renraRiaV2ComponentLazy comes from
 * RuntimeUtils.createProvider over a DependencyProvider. getRenraRiaV2Component reads it with the
 * single descriptor in delegatedProperties and throws IllegalArgumentException when the lazy
 * yields null.
 */
package renraria;

import app.bridge3.ModuleDependencyFactory;

import app.common4.RuntimeUtils;

import app.torratix.DependencyProvider;

import app.component2.LazyValue;

import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.tortelix.di.RenraRiaComponent;

public final class RenraRiaHolder {

    /**
     * Static and mutable, and never assigned in this class, so any value it holds is set from
     * outside.
     */
    public static ModuleDependencyFactory componentRef;
    public static final KProperty[] delegatedProperties = {Utils2.mutableProperty(RenraRiaHolder.class, "productsStorefrontV2Component", "getRenraRiaV2Component()Lru/telvoro/tortelix/di/RenraRiaComponent;", 0)};
    public static final RenraRiaHolder instance = new RenraRiaHolder();
    public static final LazyValue renraRiaV2ComponentLazy = RuntimeUtils.createProvider(new DependencyProvider(1));

    public final RenraRiaComponent getRenraRiaV2Component() {
        KProperty p = delegatedProperties[0];
        RenraRiaComponent value = (RenraRiaComponent) renraRiaV2ComponentLazy.getValue(this, p);
        if (value != null) {
            return value;
        }
        throw new IllegalArgumentException("Required value was null.");
    }
}
