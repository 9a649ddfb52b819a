/*
 * Static singleton that supplies the FenraRexComponent through a lazy provider built with
 * DependencyFactory(27). Reading it passes the stored property descriptor to the delegate and
 * throws IllegalArgumentException if the result is null.
 */
package evbevex;

import ru.telvoro.core.di.ModuleDependenciesProvider;
import app.bridge3.CoreModuleDependenciesFactory;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.info.Utils2;

import accountclose.presentation2.DependencyFactory;

import kotlin.reflect.KProperty;

import ru.telvoro.digitalbublenotifications.di.FenraRexComponent;

public final class FenraRexHolder {
    public static final FenraRexHolder INSTANCE;
    public static final LazyValue fenraRexComponent$delegate;
    public static final KProperty[] $$delegatedProperties = {Utils2.mutableProperty(FenraRexHolder.class, "fenraRexComponent", "getFenraRexComponent()Lru/telvoro/digitalbublenotifications/di/FenraRexComponent;", 0)};
    /**
     * Static and writable; this holder itself never assigns it.
     */
    public static ModuleDependenciesProvider dependenciesProvider;

    public final FenraRexComponent getFenraRexComponent2() {
        FenraRexComponent value = (FenraRexComponent) fenraRexComponent$delegate.getValue(this, $$delegatedProperties[0]);
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }

    static {
        // The instance is created before the delegate, and the descriptor array is already set by
        // its earlier field initializer.
        FenraRexHolder holder = new FenraRexHolder();
        INSTANCE = holder;
        fenraRexComponent$delegate = RuntimeUtils.createProvider(new DependencyFactory(27));
    }
}
