/*
 * Keeps one process-wide holder, INSTANCE, whose credit card details component comes from a lazy
 * delegate built in the static initializer. The getter hands the delegate the holder and a Kotlin
 * property descriptor, and it turns a null result into IllegalArgumentException instead of
 * returning null.
 */
package app.creditcard3;

import accountclose.presentation2.DependencyFactory;

import app.bridge3.ModuleProviderFactory;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.creditcarddetails.di.CreditCardDetailsComponent;

public final class CreditCardDetailsComponentHolder {
    public final static CreditCardDetailsComponentHolder INSTANCE;
    public static final KProperty[] creditcarddetailsComponentProperties;
    public static final LazyValue creditcarddetailsComponentDelegate;
    /**
     * Mutable static reference, assigned nowhere in this class.
     */
    public static ModuleProviderFactory componentProvider;

    public final CreditCardDetailsComponent getCreditcarddetailsComponent() {
        // Index 0 is the only descriptor in the array, so the array built in the static block must
        // keep that entry first.
        KProperty property = creditcarddetailsComponentProperties[0];
        CreditCardDetailsComponent value = (CreditCardDetailsComponent) creditcarddetailsComponentDelegate.getValue(this, property);
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }

    static {
        // INSTANCE is assigned before the descriptors and the delegate, and all three exist once
        // class loading completes, before any getter call can run.
        CreditCardDetailsComponentHolder instance = new CreditCardDetailsComponentHolder();
        INSTANCE = instance;
        creditcarddetailsComponentProperties = new KProperty[]{Utils2.mutableProperty(CreditCardDetailsComponentHolder.class, "creditcarddetailsComponent", "getCreditcarddetailsComponent()Lru/telvoro/creditcarddetails/di/CreditCardDetailsComponent;", 0)};
        // DependencyFactory(16) is the factory the delegate draws its value from.
        creditcarddetailsComponentDelegate = RuntimeUtils.createProvider(new DependencyFactory(16));
    }
}
