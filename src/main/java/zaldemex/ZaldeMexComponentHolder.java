/*
 * Keeps one ZaldeMexComponent behind a static LazyValue made by RuntimeUtils.createProvider from
 * DependencyFactory(10). The getter and setter both go through that LazyValue, passing the shared
 * instance and the zaldeMexComponent property entry. The getter rejects a null result.
 */
package zaldemex;

import app.bridge3.ModuleDependenciesFactory2;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.info.Utils2;

import belbevik.DependencyFactory;

import kotlin.reflect.KProperty;

import ru.telvoro.zaldemex.di.ZaldeMexComponent;

public final class ZaldeMexComponentHolder {

    /**
     * Entry 0 describes the zaldeMexComponent property and is passed to
     * componentLazy.getValue as the property being read.
     */
    public static final KProperty[] propertyDelegates = {Utils2.mutableProperty(ZaldeMexComponentHolder.class, "zaldeMexComponent", "getZaldeMexComponent()Lru/telvoro/zaldemex/di/ZaldeMexComponent;", 0)};
    /**
     * A single shared holder; getZaldeMexComponent2 reads componentLazy through this
     * instance.
     */
    public static final ZaldeMexComponentHolder instance = new ZaldeMexComponentHolder();

    /**
     * Static fields initialize in source order, so propertyDelegates and instance already exist
     * when this provider is created.
     */
    public static final LazyValue componentLazy = RuntimeUtils.createProvider(new DependencyFactory(10));
    public static ModuleDependenciesFactory2 componentProvider;

    public final ZaldeMexComponent getZaldeMexComponent2() {
        LazyValue lazyValue = componentLazy;
        KProperty property = propertyDelegates[0];
        Object value = lazyValue.getValue(this, property);
        ZaldeMexComponent component = (ZaldeMexComponent) value;
        // A null from componentLazy fails here with IllegalArgumentException, so callers of the
        // getter never receive null.
        if (component == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return component;
    }

    public final void setZaldeMexComponent2(ZaldeMexComponent component) {
        componentLazy.setValue(this, propertyDelegates[0], component);
    }
}
