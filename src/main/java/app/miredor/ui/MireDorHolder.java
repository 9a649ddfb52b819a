/*
 * Keeps a single process-wide MireDorComponent behind a delegated property. setMireDorComponent
 * stores the component and requireComponent reads it back, failing when nothing is there. Both
 * methods go through the same KProperty descriptor and LazyValue.
 */
package app.miredor.ui;

import app.bridge3.ServiceModuleFactory;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.di.providers.ServiceProvider;

import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.miredor.di.MireDorComponent;

public final class MireDorHolder {
    public static final KProperty[] propertyDelegates = {Utils2.mutableProperty(MireDorHolder.class, "mireDorComponent", "getMireDorComponent()Lru/telvoro/miredor/di/MireDorComponent;", 0)};
    public static final MireDorHolder INSTANCE = new MireDorHolder();
    public static final LazyValue componentDelegate = RuntimeUtils.createProvider(new ServiceProvider(21));
    public static ServiceModuleFactory componentHolder;

    public final MireDorComponent requireComponent() {
        // Static fields initialize in declaration order, so propertyDelegates is filled before the
        // delegate is ever read.
        KProperty kProperty = propertyDelegates[0];
        MireDorComponent mireDorComponent = (MireDorComponent) componentDelegate.getValue(this, kProperty);
        if (mireDorComponent != null) {
            return mireDorComponent;
        }
        // A null from the delegate becomes IllegalArgumentException rather than being returned, so
        // callers never receive null.
        throw new IllegalArgumentException("Required value was null.");
    }

    public final void setMireDorComponent(MireDorComponent component) {
        componentDelegate.setValue(this, propertyDelegates[0], component);
    }
}
