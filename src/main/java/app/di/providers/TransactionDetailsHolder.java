/*
 * Process-wide holder for a TransactionDetailsComponent kept in a delegate built by
 * RuntimeUtils.createProvider. The getter reads the value through the delegate and rejects null;
 * the setter writes through the same delegate and property.
 */
package app.di.providers;

import app.bridge3.ModuleDependenciesFactory2;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.transactiondetails.di.TransactionDetailsComponent;

public final class TransactionDetailsHolder {
    public static ModuleDependenciesFactory2 componentOwner;
    public static final LazyValue componentDelegate;
    public static final KProperty[] delegates;
    public static final TransactionDetailsHolder INSTANCE = new TransactionDetailsHolder();

    static {
        // One property reference describes the delegated property, and both accessors pass it to
        // the delegate.
        KProperty[] properties = new KProperty[1];
        properties[0] = Utils2.mutableProperty(TransactionDetailsHolder.class, "transactionDetailsComponent", "getTransactionDetailsComponent()Lru/telvoro/transactiondetails/di/TransactionDetailsComponent;", 0);
        delegates = properties;
        // The delegate is built from a SybeZaComponent2 created with argument 0.
        componentDelegate = RuntimeUtils.createProvider(new SybeZaComponent2(0));
    }

    public final TransactionDetailsComponent getTransactionDetailsComponent2() {
        KProperty property = delegates[0];
        Object value = componentDelegate.getValue(this, property);
        // A null from the delegate raises IllegalArgumentException before the cast is reached.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return (TransactionDetailsComponent) value;
    }

    public final void setTransactionDetailsComponent2(TransactionDetailsComponent component) {
        componentDelegate.setValue(this, delegates[0], component);
    }
}
