/*
 * Exposes the template payment DorriLorMobileComponent through a static delegate on the INSTANCE
 * singleton. getDorriLorMobileComponent reads the delegate with the descriptor in properties and
 * throws IllegalArgumentException when the value is null.
 */
package app.alralia;

import belbevik.DependencyFactory;
import app.bridge3.ModuleDependenciesSwitch;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.automatictemplatepaymentmobile.di.DorriLorMobileComponent;

public final class TemplatePaymentComponentHolder {
    public static ModuleDependenciesSwitch component;
    public static final LazyValue componentDelegate;
    public static final KProperty[] properties = {Utils2.mutableProperty(TemplatePaymentComponentHolder.class, "dorriLorMobileComponent", "getDorriLorMobileComponent()Lru/telvoro/automatictemplatepaymentmobile/di/DorriLorMobileComponent;", 0)};
    public static final TemplatePaymentComponentHolder INSTANCE = new TemplatePaymentComponentHolder();

    public final DorriLorMobileComponent getDorriLorMobileComponent() {
        Object value = componentDelegate.getValue(this, properties[0]);
        if (value != null) {
            return (DorriLorMobileComponent) value;
        }
        throw new IllegalArgumentException("Required value was null.");
    }

    static {
        // Static initializers run in text order, so this runs after properties and INSTANCE are
        // set; the delegate is built from DependencyFactory variant 18.
        componentDelegate = RuntimeUtils.createProvider(new DependencyFactory(18));
    }
}
