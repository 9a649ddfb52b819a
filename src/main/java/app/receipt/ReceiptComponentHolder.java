/*
 * Holds one receipt dependency component behind a lazy delegate on a static instance. The delegate
 * comes from RuntimeUtils.createProvider with ComponentFactory2 selector 23, and a single
 * KProperty descriptor serves it. The getter reads through the delegate and rejects null. The
 * setter writes through the same delegate with the same descriptor at index 0.
 */
package app.receipt;

import app.bridge3.LoanModuleFactory;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.di6.ComponentFactory2;

import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.receipt.di.ReceiptComponent;

public final class ReceiptComponentHolder {
    public static LoanModuleFactory componentProvider;
    public static final KProperty[] delegates;
    public static final ReceiptComponentHolder instance;
    public static final LazyValue receiptComponent$delegate;

    static {
        KProperty[] kPropertyArr = {Utils2.mutableProperty(ReceiptComponentHolder.class, "receiptComponent", "getReceiptComponent()Lru/telvoro/receipt/di/ReceiptComponent;", 0)};
        delegates = kPropertyArr;
        ReceiptComponentHolder receiptComponentHolder = new ReceiptComponentHolder();
        instance = receiptComponentHolder;
        receiptComponent$delegate = RuntimeUtils.createProvider(new ComponentFactory2(23));
    }

    public ReceiptComponentHolder() {
    }

    public final ReceiptComponent getReceiptComponent2() {
        KProperty kProperty = delegates[0];
        LazyValue lazyValue = receiptComponent$delegate;
        // The cast happens before the null check; casting null does not throw, so the check below
        // sees it.
        ReceiptComponent receiptComponent = (ReceiptComponent) lazyValue.getValue(this, kProperty);
        if (receiptComponent == null) {
            // The getter never returns null; a null delegate value becomes an
            // IllegalArgumentException.
            throw new IllegalArgumentException("Required value was null.");
        }
        return receiptComponent;
    }

    public final void setReceiptComponent2(ReceiptComponent component) {
        // Uses delegates[0], the same descriptor the getter uses, so both calls refer to the one
        // property.
        receiptComponent$delegate.setValue(this, delegates[0], component);
    }
}
