/*
 * Keeps a CertificateComponent in static fields behind the INSTANCE singleton, stored in a
 * LazyValue delegate built from ComponentFactory3. Reads and writes both go through that delegate
 * with the same KProperty reference, and getComponent refuses a null result instead of returning
 * it. The holder also exposes a state flow created with an initial value of 0 and a settable
 * sharedDependency.
 */
package certificate2;

import app.bridge3.ModuleProviderFactory;

import app.info.Utils2;

import app.component2.LazyValue;

import app.di.factory2.ComponentFactory3;

import kotlin.reflect.KProperty;

import ru.telvoro.brarivia.di.CertificateComponent;

import app.common4.RuntimeUtils;

import app.flow.FlowUtils;
import app.flow.MutableStateFlow2;

public final class CertificateComponentHolder {
    public static final KProperty[] delegatedProperties = {Utils2.propertyReference(CertificateComponentHolder.class,
            "component", "getComponent()Lru/telvoro/brarivia/di/CertificateComponent;", 0)};
    public static final CertificateComponentHolder INSTANCE = new CertificateComponentHolder();
    public static final MutableStateFlow2 stateFlow = FlowUtils.createStateFlow(0);
    public static ModuleProviderFactory sharedDependency;
    public static final LazyValue componentDelegate = RuntimeUtils.createProvider(new ComponentFactory3(21));

    public final CertificateComponent getComponent() {
        LazyValue lazyValue = componentDelegate;
        KProperty property = delegatedProperties[0];
        CertificateComponent component = (CertificateComponent) lazyValue.getValue(this, property);
        // A null from the delegate throws IllegalArgumentException rather than reaching callers.
        if (component == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return component;
    }

    public final void setComponent(CertificateComponent component) {
        componentDelegate.setValue(this, delegatedProperties[0], component);
    }
}
