/*
 * Keeps one lazily created EltaVoComponent behind a property-delegate object. getComponent reads
 * the delegate and, on a null result, passes the dependencies from dependenciesProvider and the
 * app's core component to d_2.o, stores the returned value, and returns what the delegate then
 * holds. dependenciesProvider must be assigned before the first call that finds no stored value.
 */
package app.componentholder;

import app.bridge3.ModuleFactory;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import appcomponent.AppComponentHolder;
import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.core.CoreApplication;
import ru.telvoro.eltavo.PassportDependencies;
import ru.telvoro.eltavo.di.EltaVoComponent;

public final class EltaVoHolder {

    /**
     * Read only when no component is stored yet; null here, or a null from getDependencies, makes
     * getComponent throw IllegalArgumentException.
     */
    public static ModuleFactory dependenciesProvider;

    public static final KProperty[] delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        // Single descriptor for the component property; getComponent passes it as the key to every
        // getValue and setValue call on the delegate.
        properties[0] = Utils2.mutableProperty(EltaVoHolder.class, "component", "getComponent()Lru/telvoro/eltavo/di/EltaVoComponent;", 0);
        delegatedProperties = properties;
    }

    public static final EltaVoHolder instance = new EltaVoHolder();

    public static final LazyValue componentDelegate = RuntimeUtils.createDefaultProvider();

    public final EltaVoComponent getComponent() {
        var delegatedProperty = delegatedProperties[0];
        var delegate = componentDelegate;
        var value = (EltaVoComponent) delegate.getValue(this, delegatedProperty);
        if (value == null) {
            CoreApplication instance = CoreApplication.instance;

            final var coreComponent = AppComponentHolder.getAppComponent().getCoreComponent();
            var module = dependenciesProvider;
            var passportDependencies = module == null ? null : (PassportDependencies) module.getDependencies();
            if (passportDependencies == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            var component = com.bumptech.glide.d_2.o(passportDependencies, coreComponent);
            delegate.setValue(this, delegatedProperties[0], component);

            // Reads back through the delegate instead of returning component, so the result is
            // whatever the delegate holds after setValue.
            var result = (EltaVoComponent) delegate.getValue(this, delegatedProperties[0]);
            if (result == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            return result;
        } else {
            return value;
        }
    }
}
