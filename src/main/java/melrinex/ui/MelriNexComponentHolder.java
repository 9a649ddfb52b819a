/*
 * Holds a MelriNexComponent in a static property delegate and creates it when first asked for.
 * getComponent returns a stored non-null value. Otherwise, when componentFactory is set, it builds
 * one with AppHelpers.createComponent from a new DependencyProvider and AppComponentHolder's
 * CoreComponent, stores it through setComponent and reads it back. With neither a stored value nor
 * a factory, it throws IllegalArgumentException.
 */
package melrinex.ui;

import app.bridge3.DependencyProvider;
import app.bridge3.ServiceModuleFactory;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import delegate.DelegateFactory;
import app.core.di.AppHelpers;
import melrinex.factory.MelriNexComponentImpl;
import appcomponent.AppComponentHolder;

import kotlin.reflect.KProperty;

import ru.telvoro.core.CoreApplication;
import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.melrinex.di.MelriNexComponent;

public final class MelriNexComponentHolder {
    public static ServiceModuleFactory componentFactory;

    /**
     * The single KProperty named component is the key for every getValue and setValue call on
     * componentDelegate, so both methods address one slot.
     */
    public static final KProperty[] properties = {RuntimeUtils.mutableProperty(MelriNexComponentHolder.class, "component", "getComponent()Lru/telvoro/melrinex/di/MelriNexComponent;", 0)};
    public static final MelriNexComponentHolder instance;
    public static final LazyValue componentDelegate;

    static {
        MelriNexComponentHolder melriNexComponentHolder = new MelriNexComponentHolder();
        instance = melriNexComponentHolder;
        componentDelegate = DelegateFactory.createDefaultProvider();
    }

    public final MelriNexComponent getComponent() {
        KProperty prop = properties[0];
        LazyValue propertyDelegate = componentDelegate;
        MelriNexComponent melriNexComponent = (MelriNexComponent) propertyDelegate.getValue(this, prop);
        if (melriNexComponent != null) {
            return melriNexComponent;
        }
        CoreApplication application = CoreApplication.instance;
        CoreComponent dependencies = AppComponentHolder.getInstance().getCoreComponent();
        DependencyProvider provider = null;
        // Only whether componentFactory is null matters, since the factory itself is never passed
        // on; when it is null, control reaches the final throw.
        if (componentFactory != null) {
            provider = new DependencyProvider(15);
        }
        if (provider != null) {
            MelriNexComponentImpl melriNexComponent2 = AppHelpers.createComponent(provider, dependencies);
            setComponent(melriNexComponent2);
            // The result is reread from the delegate rather than taken from the local, so if the
            // delegate does not keep the stored value, this throws.
            MelriNexComponent component = (MelriNexComponent) propertyDelegate.getValue(this, properties[0]);
            if (component == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            return component;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    public final void setComponent(MelriNexComponentImpl melriNexComponentImpl) {
        KProperty prop = properties[0];
        componentDelegate.setValue(this, prop, melriNexComponentImpl);
    }
}
