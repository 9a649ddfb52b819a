/*
 * Keeps one shared VellaVioComponent behind a LazyValue delegate, reached through the singleton
 * instance. The setter stores a component through the delegate and the getter reads it back,
 * throwing IllegalArgumentException if the delegate yields null. The static block fills properties
 * before componentDelegate is created, because both accessors pass properties[0] to the delegate.
 */
package app.bralavel;

import belbevik.DependencyFactory;

import app.bridge3.LoanModuleFactory;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.vellavio.di.VellaVioComponent;

public final class VellaVioProvider {
    public static LoanModuleFactory componentFactory;
    public static final KProperty[] properties;

    public static final VellaVioProvider instance;
    public static final LazyValue componentDelegate;

    public final VellaVioComponent getVellaVioComponent() {
        VellaVioComponent component =
                (VellaVioComponent) componentDelegate.getValue(this, properties[0]);
        // Callers get either a non-null component or an exception; null is never returned.
        if (component == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return component;
    }

    public final void setVellaVioComponent(VellaVioComponent component) {
        componentDelegate.setValue(this, properties[0], component);
    }

    static {
        KProperty[] kProperties = new KProperty[1];
        // The descriptor names the vellaVioComponent property and its getter signature, and is
        // passed to every getValue and setValue call.
        kProperties[0] = Utils2.mutableProperty(VellaVioProvider.class,
                "vellaVioComponent",
                "getVellaVioComponent()Lru/telvoro/vellavio/di/VellaVioComponent;",
                0);
        properties = kProperties;
        instance = new VellaVioProvider();
        componentDelegate = RuntimeUtils.createProvider(new DependencyFactory(15));
    }
}
