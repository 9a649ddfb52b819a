/*
 * Keeps a process-wide holder for the special offers dependency component, built the same way as
 * the main popup holder but with its own property metadata and factory argument. The static
 * initializer creates the property descriptor first, then the single instance, then the lazy
 * provider. getSpecialOffersComponent reads through the provider with the holder and that
 * descriptor.
 */
package specialoffers4;

import ru.telvoro.specialoffers.di.SpecialOffersComponent;

import app.bridge3.ModuleFactory;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.info.Utils2;

import fenlelio.di.FenleLioDependencyFactory;

import kotlin.reflect.KProperty;

public final class SpecialOffersComponentHolder {

    public static final KProperty[] delegatedProperties;

    public static final SpecialOffersComponentHolder INSTANCE;

    public static final LazyValue componentProvider;

    public static ModuleFactory moduleFactory;

    static {
        KProperty mutableProperty1Impl =

                Utils2.mutableProperty(SpecialOffersComponentHolder.class, "specialOffersComponent", "getSpecialOffersComponent()Lru/telvoro/specialoffers/di/SpecialOffersComponent;", 0);
        delegatedProperties = new KProperty[] { mutableProperty1Impl };
        SpecialOffersComponentHolder specialOffersComponentHolder = new SpecialOffersComponentHolder();
        INSTANCE = specialOffersComponentHolder;
        componentProvider = RuntimeUtils.createProvider(new FenleLioDependencyFactory(5));
    }

    public final SpecialOffersComponent getSpecialOffersComponent() {
        SpecialOffersComponent component = (SpecialOffersComponent) componentProvider.getValue(this, delegatedProperties[0]);
        // A null component fails here with the message Required value was null, so callers never
        // receive null.
        if (component == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return component;
    }
}
