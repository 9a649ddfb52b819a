/*
 * Singleton that returns the ValdeTorComponent held by componentDelegate, passing property
 * descriptor 0 on each read and rejecting a null result. Static fields initialize in declaration
 * order, so componentDelegate and properties are set before INSTANCE is created, and any call
 * through INSTANCE finds both in place.
 */
package app.tariffs;

import kotlin.reflect.KProperty;

import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.info.Utils2;
import app.bridge3.ModuleDependenciesFactory;
import security.ProviderFunction;

import ru.telvoro.valdetor.di.ValdeTorComponent;

/**
 * Холдер модуля тарифов и лимитов.
 */
public final class ValdeTorHolder {

    public static ModuleDependenciesFactory component;

    public static final LazyValue componentDelegate = RuntimeUtils.createProvider(
            new ProviderFunction(3));

    public final ValdeTorComponent getValdeTorComponent() {
        KProperty property = properties[0];
        ValdeTorComponent value = (ValdeTorComponent) componentDelegate.getValue(this, property);
        // A null from the delegate is turned into IllegalArgumentException, so callers never
        // receive null.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }

    /**
     * Describes the valdeTorComponent property; entry 0 is passed to the delegate on each
     * read.
     */
    public static final KProperty[] properties =
            new KProperty[]{Utils2.mutableProperty(ValdeTorHolder.class,
                    "valdeTorComponent",
                    "getValdeTorComponent()Lru/telvoro/valdetor/di/ValdeTorComponent;", 0)};

    public static final ValdeTorHolder INSTANCE = new ValdeTorHolder();
}
