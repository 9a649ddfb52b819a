/*
 * Supplies a single InsurancePolicyComponent through a lazily resolved delegate and forwards an
 * on/off flag to it. The delegate is built once, when the class initializes, from a
 * ServiceProvider via RuntimeUtils.createProvider.
 */
package insurance.resources;

import app.bridge3.ServiceModuleFactory;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.di.providers.ServiceProvider;

import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.insurancepolicy.di.InsurancePolicyComponent;

public final class InsurancePolicyHolder {
    /**
     * Describes the "component" property; getComponent hands this descriptor to the delegate's
     * getValue.
     */
    public static final KProperty[] delegatedProperties = new KProperty[] {Utils2.mutableProperty(InsurancePolicyHolder.class, "component", "getComponent()Lru/telvoro/insurancepolicy/di/InsurancePolicyComponent;", 0)};
    public static final InsurancePolicyHolder INSTANCE = new InsurancePolicyHolder();
    public static final LazyValue componentDelegate = RuntimeUtils.createProvider(new ServiceProvider(28));
    public static ServiceModuleFactory component;

    public final InsurancePolicyComponent getComponent() {
        LazyValue lazyValue = componentDelegate;
        KProperty kProperty = delegatedProperties[0];
        InsurancePolicyComponent insurancePolicyComponent = (InsurancePolicyComponent) lazyValue.getValue(this, kProperty);
        // A null from the delegate is never returned; it becomes an IllegalArgumentException.
        if (insurancePolicyComponent != null) {
            return insurancePolicyComponent;
        }
        throw new IllegalArgumentException("Required value was null.");
    }

    public final void setInsuranceEnabled(boolean insuranceEnabled) {
        // The flag goes to setLoading unchanged, so this throws whenever getComponent throws.
        getComponent().setLoading(insuranceEnabled);
    }
}
