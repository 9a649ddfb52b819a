/*
 * Singleton holder whose static initializer runs once at class load. It builds the reflective
 * property descriptor array for component and a componentDelegate lazy value created from a
 * ServiceProvider through RuntimeUtils.createProvider. The component field itself is a plain
 * mutable static that starts null.
 */
package app.openloan.res;

import app.bridge3.ModuleFactory;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.di.providers.ServiceProvider;
import app.info.Utils2;

import kotlin.reflect.KProperty;

public final class OpenLoanComponentHolder {
    public static final KProperty[] $$delegatedProperties;
    public static final LazyValue componentDelegate;
    public static final OpenLoanComponentHolder INSTANCE = new OpenLoanComponentHolder();
    public static ModuleFactory component;

    static {
        KProperty[] kPropertyArr = {Utils2.mutableProperty(OpenLoanComponentHolder.class, "component", "getComponent()Lru/telvoro/openloan/di/OpenLoanComponent;", 0)};
        $$delegatedProperties = kPropertyArr;
        componentDelegate = RuntimeUtils.createProvider(new ServiceProvider(25));
    }
}
