/*
 * Holds one process-wide, lazily created deeplink component that callers fetch through
 * INSTANCE.getDeeplinkComponent(); the value comes from a LazyValue built once in the static
 * initializer.
 */
package app.deeplink;

import app.bridge3.ModuleProviderFactory;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.di.providers.ServiceProvider;

import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.deeplink.di.DeeplinkComponent;

public final class DeeplinkComponentHolder {
    public static final DeeplinkComponentHolder INSTANCE;
    public static ModuleProviderFactory deeplinkComponent;
    public static final LazyValue deeplinkComponentLazy;
    /**
     * Static initializers run in textual order, so this descriptor array exists before the static
     * block creates the lazy value that reads it.
     */
    public static final KProperty[] delegates = {Utils2.mutableProperty(DeeplinkComponentHolder.class, "deeplinkComponent", "getDeeplinkComponent()Lru/telvoro/deeplink/di/DeeplinkComponent;", 0)};

    static {
        DeeplinkComponentHolder deeplinkComponentHolder = new DeeplinkComponentHolder();
        INSTANCE = deeplinkComponentHolder;
        deeplinkComponentLazy = RuntimeUtils.createProvider(new ServiceProvider(15));
    }


    public final DeeplinkComponent getDeeplinkComponent() {
        return (DeeplinkComponent) deeplinkComponentLazy.getValue(this, delegates[0]);
    }
}
