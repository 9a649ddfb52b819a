/*
 * Singleton that exposes a SpecialOffersV2Component through a static delegate and keeps a settable
 * static LoanModuleFactory. The getter reads the delegate and casts its value, and it refuses a
 * null result.
 */
package app.specialoffers;

import app.bridge3.LoanModuleFactory;
import app.jalnorix.DependencyProvider;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.quabetra.di.SpecialOffersV2Component;

public final class SpecialOffersComponentHolder {
    public static final SpecialOffersComponentHolder INSTANCE = new SpecialOffersComponentHolder();
    public static LoanModuleFactory loanModuleFactory;
    /**
     * The property metadata is passed to the delegate's getValue call below, together with this
     * instance.
     */
    public static final KProperty[] $$delegatedProperties = {Utils2.mutableProperty(SpecialOffersComponentHolder.class, "specialOffersV2Component", "getSpecialOffersV2Component()Lru/telvoro/quabetra/di/SpecialOffersV2Component;", 0)};
    /**
     * The delegate is built from DependencyProvider(15) through RuntimeUtils.createProvider, once
     * when the class loads.
     */
    public static final LazyValue componentDelegate = RuntimeUtils.createProvider(new DependencyProvider(15));

    public SpecialOffersComponentHolder() {
        super();
    }

    public final SpecialOffersV2Component getSpecialOffersV2Component2() {
        Object value = componentDelegate.getValue(this, $$delegatedProperties[0]);
        // A null from the delegate becomes an IllegalArgumentException with the message "Required
        // value was null.", so callers get either a component or an exception, never null.
        if (value != null) {
            return (SpecialOffersV2Component) value;
        }
        throw new IllegalArgumentException("Required value was null.");
    }
}
