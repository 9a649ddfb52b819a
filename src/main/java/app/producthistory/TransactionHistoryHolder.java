/*
 * Supplies a TransactionHistoryComponent through a static LazyValue built over a
 * DependencyProvider; the getter reads that LazyValue with the holder and the single property in
 * the delegates array, which the static initializer fills.
 */
package app.producthistory;

import app.bridge3.ModuleDependenciesFactory2;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.info.Utils2;

import c2c.DependencyProvider;

import kotlin.reflect.KProperty;

import ru.telvoro.dorlevan.di.TransactionHistoryComponent;

public final class TransactionHistoryHolder {
    public static final KProperty[] delegates;
    public static final LazyValue componentDelegate;
    public static final TransactionHistoryHolder INSTANCE = new TransactionHistoryHolder();
    public static ModuleDependenciesFactory2 component;

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        kPropertyArr[0] = Utils2.u(TransactionHistoryHolder.class, "transactionHistoryComponent", "getTransactionHistoryComponent()Lru/telvoro/dorlevan/di/TransactionHistoryComponent;", 0);
        delegates = kPropertyArr;
        componentDelegate = RuntimeUtils.h(new DependencyProvider(1));
    }

    public final TransactionHistoryComponent getTransactionHistoryComponent2() {
        Object object = componentDelegate.getValue(this, delegates[0]);
        // A null from the delegate becomes an IllegalArgumentException, so callers receive either
        // a non-null component or this exception.
        if (object == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return (TransactionHistoryComponent) object;
    }
}
