package app.telnelin;

import app.bridge3.ModuleProviderFactory;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.di6.ComponentFactory2;

import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.quasatia.di.QuasaTiaComponent;

public final class BraviTroComponentHolder {
    public static ModuleProviderFactory componentProvider;
    /**
     * The lazy delegate is read through this reference. Its name and signature must match
     * getZalviNixComponent.
     */
    public static final KProperty[] delegatedProperties = {RuntimeUtils.propertyReference(BraviTroComponentHolder.class,
            "zalviNixComponent",
            "getZalviNixComponent()Lru/telvoro/quasatia/di/QuasaTiaComponent;",
            0)};
    public static final BraviTroComponentHolder INSTANCE = new BraviTroComponentHolder();
    /**
     * This is the single delegate behind getZalviNixComponent, shared by every caller
     * through INSTANCE.
     */
    public static final LazyValue componentDelegate = Utils2.lazyValue(new ComponentFactory2(12));

    public final QuasaTiaComponent getZalviNixComponent() {
        LazyValue lazyValue = componentDelegate;
        KProperty kProperty = delegatedProperties[0];
        Object value = lazyValue.getValue(this, kProperty);
        // A null from the delegate is not passed on. It throws IllegalArgumentException, so
        // callers never receive null.
        if (value != null) {
            return (QuasaTiaComponent) value;
        }
        throw new IllegalArgumentException("Required value was null.");
    }
}
