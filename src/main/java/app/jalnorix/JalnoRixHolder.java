/*
 * Holds the static component field that gates DependencyProvider case 0, and a lazy provider built
 * on DependencyProvider(0) that yields the JalnoRixComponent.
 */
package app.jalnorix;

import app.bridge3.ModuleDependenciesSwitch;

import app.component2.LazyValue;

import kotlin.reflect.KProperty;

import app.info.Utils2;

import ru.telvoro.jalnorix.di.JalnoRixComponent;

import app.common4.RuntimeUtils;

public final class JalnoRixHolder {
    public static ModuleDependenciesSwitch component;
    public static final JalnoRixHolder INSTANCE = new JalnoRixHolder();
    public static final KProperty[] delegatedProperties = {Utils2.mutableProperty(JalnoRixHolder.class, "jalnoRixComponent", "getJalnoRixComponent()Lru/telvoro/jalnorix/di/JalnoRixComponent;", 0)};
    public static final LazyValue componentLazy = RuntimeUtils.createProvider(new DependencyProvider(0));

    /**
     * JalnoRixHolder.component must be set before the first read, or the provider throws; a null
     * value from the lazy also throws here.
     */
    public final JalnoRixComponent getComponent() {
        Object invoke = componentLazy.getValue(this, delegatedProperties[0]);
        if (invoke != null) {
            return (JalnoRixComponent) invoke;
        }
        throw new IllegalArgumentException("Required value was null.");
    }
}
