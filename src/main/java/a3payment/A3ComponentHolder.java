/*
 * Keeps a single process-wide holder for the payment feature's component, which is built lazily on
 * first read. Each component lives in its own delegate, keyed by the matching entry of the
 * property array. The first getA3Component call builds the component from the core component and a
 * fresh dependencies object, but only if componentProvider was set beforehand; otherwise it
 * throws. The setters let callers replace either stored component directly.
 */
package a3payment;

import a3payment.wiring.A3PaymentComponentImpl;

import app.actions3.UiHelpers;
import app.bridge3.DependenciesImpl;
import app.bridge3.ModuleDependenciesSwitch;
import app.common4.RuntimeUtils;
import appcomponent.AppComponentHolder;
import app.component2.LazyValue;
import reflection.PropertyReferences;

import kotlin.reflect.KProperty;

import ru.telvoro.a3payment.di.A3Component;
import ru.telvoro.core.CoreApplication;
import ru.telvoro.core.di.CoreComponent;

import template.TemplateComponentImpl;

public final class A3ComponentHolder {
    public static ModuleDependenciesSwitch componentProvider;
    /**
     * Entry 0 keys the payment component and entry 1 the template component in their delegates, so
     * these indexes must stay in step with the two delegates.
     */
    public static final KProperty[] properties = {PropertyReferences.mutableProperty(A3ComponentHolder.class, "a3Component",
            "getA3Component()Lru/telvoro/a3payment/di/A3Component;", 0),
            PropertyReferences.mutableProperty(A3ComponentHolder.class, "templateComponent",
            "getTemplateComponent()Lru/telvoro/a3/di/template/TemplateComponent;", 0)};
    public static final A3ComponentHolder INSTANCE;
    public static final LazyValue a3ComponentDelegate;
    public static final LazyValue templateComponentDelegate;

    static {
        A3ComponentHolder a3ComponentHolder;
        a3ComponentHolder = new A3ComponentHolder();
        INSTANCE = a3ComponentHolder;
        a3ComponentDelegate = RuntimeUtils.createDefaultProvider();
        templateComponentDelegate = RuntimeUtils.createDefaultProvider();
    }

    public final A3Component getA3Component() {
        KProperty[] kPropertyArr = A3ComponentHolder.properties;
        // A stored value, whether built earlier or passed to the setter, is returned at once
        // without rebuilding.
        A3Component aC = (A3Component)A3ComponentHolder.a3ComponentDelegate.getValue(this, kPropertyArr[0]);
        if (aC == null) {
            CoreApplication instance = CoreApplication.instance;
            AppComponentHolder componentHolder = AppComponentHolder.getInstance();
            CoreComponent appCoreComponent = componentHolder.getCoreComponent();
            A3PaymentComponentImpl a3PaymentComponentImpl = null;
            DependenciesImpl dependenciesImpl = null;
            // Dependencies are only built once a provider has been registered
            if (A3ComponentHolder.componentProvider != null) {
                dependenciesImpl = new DependenciesImpl(0);
            }
            // With no registered provider the build stops here with IllegalArgumentException, so
            // componentProvider must be assigned before the first read.
            if (dependenciesImpl == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            a3PaymentComponentImpl = UiHelpers.createA3Component(dependenciesImpl, appCoreComponent);
            // The built component is stored and then read back through the delegate, so the
            // returned value is whatever the delegate holds; a null read still fails.
            A3ComponentHolder.a3ComponentDelegate.setValue(this, kPropertyArr[0], a3PaymentComponentImpl);
            kPropertyArr = A3ComponentHolder.properties;
            aC = (A3Component) a3ComponentDelegate.getValue(this, kPropertyArr[0]);
            if (aC == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
        }
        return aC;
    }

    public final void setA3Component(A3Component a3Component) {
        A3ComponentHolder.a3ComponentDelegate.setValue(this, A3ComponentHolder.properties[0], a3Component);
    }

    public final void setTemplateComponent(TemplateComponentImpl templateComponentImpl) {
        A3ComponentHolder.templateComponentDelegate.setValue(this, A3ComponentHolder.properties[1], templateComponentImpl);
    }
}
