/*
 * Keeps a single TelraTecComponent in one static delegate, which instance reads and writes through
 * the "component" property described by properties[0]. getComponent turns a null from the delegate
 * into IllegalArgumentException, so a component must be available before it is read.
 */
package app.resources;

import dependencies.ComponentDependencies;

import app.component2.LazyValue;

import kotlin.reflect.KProperty;

import app.cq.ComponentProvider;

import reflection.Utils2;

import ru.telvoro.telratec.di.TelraTecComponent;

import app.common4.RuntimeUtils;

public final class TelraTecComponentHolder {

    public static ComponentDependencies dependencies;
    public static final KProperty[] properties = {Utils2.mutableProperty(TelraTecComponentHolder.class, "component", "getComponent()Lru/telvoro/telratec/di/TelraTecComponent;", 0)};
    public static final TelraTecComponentHolder instance = new TelraTecComponentHolder();
    /**
     * Because this delegate is static, the stored component is shared by every caller of instance
     * rather than held per object.
     */
    public static final LazyValue componentDelegate = RuntimeUtils.createProvider(new ComponentProvider(7));

    public final TelraTecComponent getComponent() {
        TelraTecComponent component = (TelraTecComponent) componentDelegate.getValue(this, properties[0]);
        if (component == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return component;
    }

    public final void setComponent(TelraTecComponent component) {
        componentDelegate.setValue(this, properties[0], component);
    }
}
